/*
 * Holds filter values for detail lines of a virtual warehouse stock record; Lombok @Data generates
 * the accessors.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

@Data
public class VirtualWarehouseStockRecordDetailQuery extends BaseQuery {

    //虚仓流水编号
    private String recordCode;
    //商品编号
    private String skuCode;
    //可用库存
    private Integer skuQty;

    private String detailRecordCode;
}
