/*
 * Filter criteria for the SKU lines of a virtual warehouse move record, keyed by record code, SKU
 * code and quantity.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

@Data
public class VirtualWarehouseMoveRecordDetailQuery extends BaseQuery {

    /**
     * 单号
     */
    private String recordCode;


    /**
     * 商品编码
     */
    private String skuCode;

    /**
     * 商品数量
     */
    private Integer skuQty;

}
