/*
 * Builds one stock sync request from every row that F58A4021DOMapper returns and sends it to the
 * real-warehouse stock record service. The job reads the rows, maps each to a SKU-and-quantity
 * pair, puts all pairs under one fixed warehouse code, and makes one proxy call.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.job;

import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.OrderSkuParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper.F58A4021DOMapper;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.model.F58A4021DO;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy.RealWarehouseStockRecordServiceProxy;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * JDE库存同步
 */
@Component
public class SyncJDEStockJob {

    private static final Logger log = LoggerFactory.getLogger(SyncJDEStockJob.class);

    @Autowired
    private F58A4021DOMapper f58A4021DOMapper;

    @Autowired
    private RealWarehouseStockRecordServiceProxy realWarehouseStockRecordServiceProxy;

    public void syncJDEStockJob() {
        F58A4021DO query = new F58A4021DO();
        // The query object has no fields set.
        List<F58A4021DO> f58A4021DOS = f58A4021DOMapper.select(query);
        // An empty result counts as a failure: it is logged as an error and no sync request is
        // sent.
        if (CollectionUtils.isEmpty(f58A4021DOS)) {
            log.error("JDE同步库存查询出错");
            return;
        }
        RealWarehouseStockRecordParam realWarehouseStockRecord = new RealWarehouseStockRecordParam();
        List<OrderSkuParam> orderSkuQtys = new ArrayList<>();
        // Each row becomes its own entry, so a SKU that appears on two rows is sent twice and not
        // summed.
        for (F58A4021DO f58A4021DO : f58A4021DOS) {
            OrderSkuParam orderSkuParam = new OrderSkuParam();
            orderSkuParam.setSkuCode(f58A4021DO.getZtlitm());
            orderSkuParam.setQty(f58A4021DO.getZtuorg());
            orderSkuQtys.add(orderSkuParam);
        }
        // Every row goes to the one warehouse code "ygz_01", whatever the source row holds.
        realWarehouseStockRecord.setInRealWarehouseCode("ygz_01");
        realWarehouseStockRecord.setOrderSkuQtys(orderSkuQtys);
        // All entries go out in a single call.
        realWarehouseStockRecordServiceProxy.syncJDEStock(realWarehouseStockRecord);
    }
}
