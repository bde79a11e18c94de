/*
 * Declarative Feign client that inherits the VirtualWarehouseStockRest operations; the stock
 * service implementation calls through it.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy;

import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.VirtualWarehouseStockRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "trtinventory", path = "/nrosapi/inventory/v1")
public interface VirtualWarehouseStockServiceProxy extends VirtualWarehouseStockRest {

}
