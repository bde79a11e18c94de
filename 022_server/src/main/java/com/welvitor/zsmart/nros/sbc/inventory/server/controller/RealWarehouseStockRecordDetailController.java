/*
 * Exposes purchase-record details over REST by implementing RealWarehouseStockRecordDetailRest.
 * Each method forwards to the injected detail service and wraps its result with
 * ResponseMsg.buildSuccess. Service exceptions propagate uncaught.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseStockRecordDetailService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.RealWarehouseStockRecordDetailRest;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordDetailParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RealWarehouseStockRecordDetailController implements RealWarehouseStockRecordDetailRest {

    @Autowired
    private RealWarehouseStockRecordDetailService recordDetailService;

    @Override
    public ResponseMsg<String> addPurchaseRecordDetail(RealWarehouseStockRecordDetailParam param) {
        return ResponseMsg.buildSuccess(recordDetailService.addPurchaseRecordDetail(param));
    }

    @Override
    public ResponseMsg<List<RealWarehouseStockRecordDetailDTO>> getPurchaseRecordDetail(String recordCode) {
        // Looks details up by record code through findPurchaseRecordByRecordCode. The list goes
        // through buildSuccess, not Pages.of as the list endpoints in the other controllers do.
        return ResponseMsg.buildSuccess(recordDetailService.findPurchaseRecordByRecordCode(recordCode));
    }
}
