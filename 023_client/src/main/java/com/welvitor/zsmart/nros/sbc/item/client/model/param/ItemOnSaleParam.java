/*
 * Pairs an on-sale flag with lists of ids and item codes.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import lombok.Data;

import java.util.List;

@Data
public class ItemOnSaleParam {

    private List<Long> ids;
    private String onSale;
    private List<String> itemCodes;

}
