/*
 * Declarative Feign client that inherits the CommonDataRest operations and calls trtinventory
 * under /nrosapi/inventory/v1.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy;

import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.CommonDataRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "trtinventory", path = "/nrosapi/inventory/v1")
public interface CommonDataServiceProxy  extends CommonDataRest {

}
