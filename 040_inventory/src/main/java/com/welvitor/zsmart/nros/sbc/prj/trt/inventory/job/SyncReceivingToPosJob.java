/*
 * Runs the job that syncs store receiving orders to POS. It writes a start log line with the
 * current time, delegates all the work to InventoryCenterService.updateAndSyncToPos, then writes
 * an end log line; the class is a Spring configuration with scheduling enabled.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.job;

import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.InventoryCenterService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;

@Configuration
@EnableScheduling
public class SyncReceivingToPosJob {

    private static final Logger log = LoggerFactory.getLogger(SyncReceivingToPosJob.class);

    @Autowired
    private InventoryCenterService inventoryCenterService;


    public void syncStoreReceivingToPos() {
        log.info("Start -- 门店收货单同步至POS任务-{}", DateUtil.getCurrentDateTime());
        // If this call throws, the end log line is not written.
        inventoryCenterService.updateAndSyncToPos();
        log.info("end -- 门店收货单同步至POS任务-{}", DateUtil.getCurrentDateTime());
    }
}
