/*
 * Holds one channel sales stock change for a shop, channel and SKU, with before, after and changed
 * quantities. Display names sit alongside the codes.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChannelSalesStockChangeRecordVO extends BaseModel implements Serializable {
    private String shopCode;
    private String channelCode;
    private String skuCode;
    private Integer beforeChangeQty;
    private Integer afterChangeQty;
    private Integer changeQty;
    /**
     * This is an Integer code; stockTypeName carries its display text.
     */
    private Integer stockType;
    private String channelName;
    private String shopName;
    private String skuName;
    private String stockTypeName;
}
