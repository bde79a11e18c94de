/*
 * Filter for channel sales stock change records, narrowed by shop, channel, SKU and stock type;
 * Lombok equality ignores BaseQuery fields.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ChannelSalesStockChangeRecordQuery extends BaseQuery {
    private String shopCode;
    private String channelCode;
    private String skuCode;
    private Integer stockType;
}
