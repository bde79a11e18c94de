/*
 * Serves virtual warehouses over REST by implementing VirtualWarehouseRest, delegating every call
 * to the injected VirtualWarehouseService. The count and list endpoints take the same query type.
 * The list comes back through Pages.of and all other results through ResponseMsg.buildSuccess. No
 * input is checked here, and service exceptions propagate.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualWarehouseService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.VirtualWarehouseRest;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class VirtualWarehouseController implements VirtualWarehouseRest {

    @Autowired
    private VirtualWarehouseService virtualWarehouseService;

    @Override
    public ResponseMsg<Integer> getVirtualWarehouseCount(VirtualWarehouseQuery query) {
        return ResponseMsg.buildSuccess(virtualWarehouseService.getVirtualWarehouseCount(query));
    }

    @Override
    @SuppressWarnings("unchecked")
    public ResponseMsg<List<VirtualWarehouseDTO>> getVirtualWarehouseList(VirtualWarehouseQuery query) {
        // The list calls getVirtualWarehouseListWithDetails, not a plain list method, so each
        // entry carries whatever details that service method fills in.
        return Pages.of(virtualWarehouseService.getVirtualWarehouseListWithDetails(query));
    }

    @Override
    public ResponseMsg<List<VirtualWarehouseDTO>> getVirtualWarehouseListByRealWarehouseCodes(List<String> realWarehouseCodes) {
        // The code list is passed as received; any handling of null or empty lists is up to the
        // service.
        return ResponseMsg.buildSuccess(virtualWarehouseService.getVirtualWarehouseListByRealWarehouseCodes(realWarehouseCodes));
    }

    @Override
    public ResponseMsg<VirtualWarehouseDTO> getVirtualWarehousByCode(String virtualWarehouseCode) {
        return ResponseMsg.buildSuccess(virtualWarehouseService.getVirtualWarehousByCode(virtualWarehouseCode));
    }

    @Override
    public ResponseMsg<String> addVirtualWarehouse(VirtualWarehouseParam param) {
        // Adding returns the service's String while updating returns an Integer, and both are
        // passed through unchanged.
        return ResponseMsg.buildSuccess(virtualWarehouseService.addVirtualWarehouse(param));
    }

    @Override
    public ResponseMsg<Integer> updateVirtualWarehouse(VirtualWarehouseParam param) {
        return ResponseMsg.buildSuccess(virtualWarehouseService.updateVirtualWarehouse(param));
    }
}
