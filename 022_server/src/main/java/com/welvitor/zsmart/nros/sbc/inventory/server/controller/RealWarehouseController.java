/*
 * Exposes real warehouse reads and writes over REST by passing each call to the real warehouse
 * service. The list endpoint is the only paged one and goes through Pages.of to return page index,
 * size and total with the rows; count, single lookups by code, id or shop code, save, update and
 * delete each wrap the service's answer with ResponseMsg.buildSuccess.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.RealWarehouseRest;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RealWarehouseController implements RealWarehouseRest {

    @Autowired
    private RealWarehouseService realWarehouseService;

    @Override
    public ResponseMsg<Integer> getRealWarehouseCount(RealWarehouseQuery query) {
        // Takes the same query type as the list endpoint but answers with a plain Integer count.
        return ResponseMsg.buildSuccess(realWarehouseService.getRealWarehouseCount(query));
    }

    @Override
    public ResponseMsg<List<RealWarehouseDTO>> getRealWarehouseList(RealWarehouseQuery query) {
        return Pages.of(realWarehouseService.getRealWarehouseList(query));
    }

    @Override
    public ResponseMsg<RealWarehouseDTO> getRealWarehouseByCode(String realWarehouseCode) {
        return ResponseMsg.buildSuccess(realWarehouseService.getRealWarehouseByCode(realWarehouseCode));
    }

    @Override
    public ResponseMsg<RealWarehouseDTO> getRealWarehouseById(Long id) {
        return ResponseMsg.buildSuccess(realWarehouseService.getRealWarehouseById(id));
    }

    @Override
    public ResponseMsg<RealWarehouseDTO> getRealWarehouseByShopCode(String shopCode) {
        return ResponseMsg.buildSuccess(realWarehouseService.getRealWarehouseByShopCode(shopCode));
    }

    @Override
    public ResponseMsg<String> saveRealWarehouse(RealWarehouseParam param) {
        // Save answers with a String from the service, while update and delete answer with an
        // Integer.
        return ResponseMsg.buildSuccess(realWarehouseService.saveRealWarehouse(param));
    }

    @Override
    public ResponseMsg<Integer> updateRealWarehouse(RealWarehouseParam param) {
        return ResponseMsg.buildSuccess(realWarehouseService.updateRealWarehouse(param));
    }

    @Override
    public ResponseMsg<Integer> deleteRealWarehouse(Long id) {
        // Delete goes by database id only; there is no delete by code in this controller.
        return ResponseMsg.buildSuccess(realWarehouseService.deleteRealWarehouse(id));
    }
}
