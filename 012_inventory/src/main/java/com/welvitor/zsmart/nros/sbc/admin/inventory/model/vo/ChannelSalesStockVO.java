/*
 * Holds the channel sales stock for one shop, channel and SKU: available, locked, safety and sold
 * quantities, a warning flag and display names.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChannelSalesStockVO extends BaseModel implements Serializable {
    private String channelCode;
    private String shopCode;
    private String skuCode;
    private Integer availableQty;
    private Integer lockQty;
    private Integer safeQty;
    private Integer soldQty;
    /**
     * This is a String code, as WarningEnum's values are; warningName holds its display text.
     */
    private String warning;
    private String warningName;
    private String channelName;
    private String skuName;
    private String shopName;
    private String standard;
}
