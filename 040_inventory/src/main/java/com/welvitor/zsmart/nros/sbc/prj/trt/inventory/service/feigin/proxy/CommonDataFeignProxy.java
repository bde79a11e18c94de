package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy;

import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.CommonDataRest;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 系统公共数据接口方法
 *
 */
@FeignClient("trtinventory/nrosapi/inventory/v1")
public interface CommonDataFeignProxy extends CommonDataRest {
}
