/*
 * Serializable parameter object for a warehouse sourcing rule, holding a config ID plus the IDs,
 * codes and names of counter, store, organization, warehouse, item and channel.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates accessors, equals, hashCode and toString; equals and hashCode compare only
 * fields declared here, not those of BaseModel.
 */
@Data
public class WarehouseSourcingRuleParam extends BaseModel implements Serializable {

    /** 配置ID */
    private Long configId;
    /** 柜台--柜台ID */
    private Long counterId;
    /** 柜台--柜台名称 */
    private String counterName;
    /** 门店ID */
    private Long storeId;
    /** 门店名称 */
    private String storeName;
    /** 组织ID */
    private Long orgId;
    /** 组织名称 */
    private String orgName;
    /** 仓库ID */
    private Long stockLocationId;
    /** 仓库编码 */
    private String stockLocationCode;
    /** 仓库名称 */
    private String stockLocationName;
    /** 商品编码 */
    private String itemCode;
    /** 商品名称 */
    private String itemName;
    /** 渠道编码 */
    private String channelCode;
    /** 渠道名称 */
    private String channelName;

    private static final long serialVersionUID = 1L;
}
