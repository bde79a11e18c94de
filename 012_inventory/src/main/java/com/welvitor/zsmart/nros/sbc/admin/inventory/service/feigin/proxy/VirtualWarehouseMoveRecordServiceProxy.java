/*
 * Declarative Feign client that inherits the VirtualWarehouseMoveRecordRest operations and sends
 * them to trtinventory under /nrosapi/inventory/v1.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy;

import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.VirtualWarehouseMoveRecordRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "trtinventory", path = "/nrosapi/inventory/v1")
public interface VirtualWarehouseMoveRecordServiceProxy extends VirtualWarehouseMoveRecordRest {

}
