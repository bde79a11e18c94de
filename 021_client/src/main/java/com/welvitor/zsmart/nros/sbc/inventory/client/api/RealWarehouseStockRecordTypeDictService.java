/*
 * Empty interface that declares no methods, so it serves only as a type.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api;

public interface RealWarehouseStockRecordTypeDictService {
}
