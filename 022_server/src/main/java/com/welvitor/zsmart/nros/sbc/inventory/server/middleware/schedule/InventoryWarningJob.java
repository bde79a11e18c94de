/*
 * Runs the stock warning pass in two steps, first for channel sales stock and then for real
 * warehouse stock, logging the count each service returns. The same local variable holds both
 * counts in turn.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.schedule;

import com.welvitor.zsmart.nros.sbc.inventory.client.api.ChannelSalesStockService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseStockService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;

@Configuration
public class InventoryWarningJob {
    private static final Logger log = LoggerFactory.getLogger(InventoryWarningJob.class);
    @Autowired
    private ChannelSalesStockService channelSalesStockService;
    @Autowired
    private RealWarehouseStockService realWarehouseStockService;

    public void inventoryWarningService(){
        log.info("begin--进行虚仓库存预警操作job" );
        // An exception in the channel step leaves the method, so the real warehouse step does not
        // run.
        Integer count=channelSalesStockService.inventoryWarning();
        log.info("end--虚拟库存预警操作数量count={}",count);

        log.info("begin--进行实仓库存预警操作job" );
        count=realWarehouseStockService.inventoryWarning();
        log.info("end--实仓库存预警操作数量count={}",count);
    }
}
