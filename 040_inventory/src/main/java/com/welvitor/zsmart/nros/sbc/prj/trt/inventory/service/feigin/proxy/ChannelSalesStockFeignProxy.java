package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy;

import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.ChannelSalesStockRest;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 渠道可售库存Rest方法
 *
 */
@FeignClient("trtinventory/nrosapi/inventory/v1")
public interface ChannelSalesStockFeignProxy extends ChannelSalesStockRest {
}
