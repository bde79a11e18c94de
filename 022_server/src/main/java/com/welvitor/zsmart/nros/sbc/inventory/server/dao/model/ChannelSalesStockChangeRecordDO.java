/*
 * Holds one logged change to a shop channel's sales stock for a SKU, keeping the quantity before
 * and after the change, the change amount and the warehouse stock type.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, the generated equals and hashCode compare only the fields declared here
 * and ignore anything inherited from BaseModel.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ChannelSalesStockChangeRecordDO extends BaseModel {

    /**
     * 商店编号
     */
    private String shopCode;
    /**
     * 渠道编号
     */
    private String channelCode;
    /**
     * 规格编号
     */
    private String skuCode;
    /**
     * 库存变更前数量
     */
    private Integer beforeChangeQty;
    /**
     * 库存变更后数量
     */
    private Integer afterChangeQty;
    /**
     * 变更数量
     */
    private Integer changeQty;
    /**
     * 仓库库存类型
     */
    private Integer stockType;
}
