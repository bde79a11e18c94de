/*
 * Carries one sourcing rule row: its config ID, the counter, store and organization it applies to,
 * a warehouse given by ID, code and name, and item and channel codes, each with its name. Lombok
 * @Data supplies getters, setters, equals, hashCode and toString, and by default equals and
 * hashCode ignore the fields inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 寻源规则表
 * </p>
 *
 */
@Data
public class WarehouseSourcingRuleDTO extends BaseModel implements Serializable {
    /**
     * 寻源规则ID
     */
    private Long configId;

    /**
     * 柜台ID
     */
    private Long counterId;

    /**
     * 柜台名称
     */
    private String counterName;

    /**
     * 门店ID
     */
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 组织ID
     */
    private Long orgId;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 仓库ID
     */
    private Long stockLocationId;

    /**
     * 仓库编码
     */
    private String stockLocationCode;

    /**
     * 仓库名称
     */
    private String stockLocationName;

    /**
     * 商品编码
     */
    private String itemCode;

    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 渠道编码
     */
    private String channelCode;

    /**
     * 渠道名称
     */
    private String channelName;

    /**
     * Keep this value fixed across compatible field changes, or instances serialized earlier will
     * no longer deserialize.
     */
    private static final long serialVersionUID = 1L;

}
