/*
 * Lombok @Data bean with one shop, channel and SKU's sales stock counts (available, locked, sold
 * and safe quantities) and a warning string, plus BaseModel's common fields.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class ChannelSalesStockBO extends BaseModel {
    private String                 channelCode;
    private String                 shopCode;
    private String                 skuCode;
    private Integer                availableQty;
    private Integer                lockQty;
    /** 已销售数量 */
    private Integer                soldQty;
    private Integer                safeQty;
    private String                 warning;
}
