package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy;

import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.RealWarehouseStockRecordRest;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 实体仓库存流水Rest方法
 *
 */
@FeignClient("trtinventory/nrosapi/inventory/v1")
public interface RealWarehouseStockRecordServiceProxy extends RealWarehouseStockRecordRest {
}
