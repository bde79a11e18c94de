package com.welvitor.zsmart.nros.sbc.inventory.client.api.rest;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Description ： 虚拟仓库存变更记录 -- RestService
 */
@RequestMapping("/api/v1/stock")
public interface VirtualWarehouseStockChangeRecordRest {

}
