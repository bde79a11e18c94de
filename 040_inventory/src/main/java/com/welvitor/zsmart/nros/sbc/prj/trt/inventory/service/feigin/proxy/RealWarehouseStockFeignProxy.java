package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy;

import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.RealWarehouseStockRest;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 实体仓库存Rest方法
 *
 */
@FeignClient(name = "trtinventory", path = "/nrosapi/inventory/v1")
public interface RealWarehouseStockFeignProxy extends RealWarehouseStockRest {
}
