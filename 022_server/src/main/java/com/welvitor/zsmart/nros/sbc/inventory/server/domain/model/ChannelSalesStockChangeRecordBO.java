/*
 * Lombok @Data bean logging one change to a shop, channel and SKU's available quantity, with the
 * before, after and change amounts and a stock type code.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class ChannelSalesStockChangeRecordBO extends BaseModel {
    private String    shopCode;
    private String    channelCode;
    private String    skuCode;
    /** 修改前可用数量 */
    private Integer       beforeChangeQty;
    /** 修改后可用数量 */
    private Integer afterChangeQty;
    /** 修改可用数量 */
    private Integer changeQty;
    private Integer                stockType;
}
