/*
 * Holds one stock change for a SKU in a shop on a channel: the quantity before and after, the
 * amount changed and a change type code, with accessors from Lombok's @Data.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class ChannelSalesStockChangeRecordParam extends BaseModel {

    /**
     * 卖家（店铺）编码
     */
    private String shopCode;

    /**
     * 渠道编码
     */
    private String channelCode;

    /**
     * 商品编码
     */
    private String skuCode;

    /**
     * 变化前库存
     */
    private Integer beforeChangeQty;

    /**
     * 变化后库存
     */
    private Integer afterChangeQty;

    /**
     * 变化库存数量
     */
    private Integer changeQty;

    /**
     * 库存变化类型
     */
    private Integer stockType;
}
