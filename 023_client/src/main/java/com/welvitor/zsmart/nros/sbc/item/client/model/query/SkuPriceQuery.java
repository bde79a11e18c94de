/*
 * Price lookup for several SKUs at once under one channel, member level and store, without paging.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import java.util.List;
import lombok.Data;

@Data
public class SkuPriceQuery implements java.io.Serializable {
    private String channel;
    private String level;
    private String store;
    private List<SkuUnitQuery> skuCodeList;
}
