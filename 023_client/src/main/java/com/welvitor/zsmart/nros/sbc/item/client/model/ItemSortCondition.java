/*
 * Extends the item search condition with one int priceSort value, which as a primitive defaults to
 * 0, so an unset value looks the same as an explicit 0.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModelProperty;

public class ItemSortCondition extends ItemCondition{

    @ApiModelProperty(value = "排序", dataType = "int",  example = "1", required = false,  position = 10)
    private int priceSort;

    public int getPriceSort() {
        return priceSort;
    }

    public void setPriceSort(final int priceSort) {
        this.priceSort = priceSort;
    }
}
