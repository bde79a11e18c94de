/*
 * Holds filter values for stock change records of a virtual warehouse; Lombok @Data generates
 * every accessor.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

@Data
public class VirtualWarehouseStockChangeRecordQuery extends BaseQuery {

    private String recordCode;

    private String virtualWarehouseCode;

    private String skuCode;

    private Integer stockType;

}
