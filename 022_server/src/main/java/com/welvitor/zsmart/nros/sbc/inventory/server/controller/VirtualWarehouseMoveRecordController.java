/*
 * Serves virtual-warehouse move records over REST from two independent Spring beans. The outer
 * controller implements VirtualWarehouseMoveRecordRest and forwards count, list, single read,
 * delete, add, update and handle calls to the move record service. The static nested
 * DetailController implements VirtualWarehouseMoveRecordDetailRest with its own injected detail
 * service. Being static, it shares no field or state with the outer bean. The listing is wrapped
 * with Pages.of and every other result with ResponseMsg.buildSuccess.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualWarehouseMoveRecordDetailService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualWarehouseMoveRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.VirtualWarehouseMoveRecordDetailRest;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.VirtualWarehouseMoveRecordRest;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class VirtualWarehouseMoveRecordController implements VirtualWarehouseMoveRecordRest {

    @Autowired
    private VirtualWarehouseMoveRecordService moveRecordService;

    @Override
    public ResponseMsg<Long> getCount(VirtualWarehouseMoveRecordQuery query) {
        // The count comes back as a Long here, where the other controllers' counts are Integer.
        return ResponseMsg.buildSuccess(moveRecordService.getVirtualWarehouseMoveRecordCount(query));
    }

    @Override
    public ResponseMsg<List<VirtualWarehouseMoveRecordDTO>> getVirtualWarehouseMoveRecords(VirtualWarehouseMoveRecordQuery query) {
        return Pages.of(moveRecordService.getVirtualWarehouseMoveRecords(query));
    }

    @Override
    public ResponseMsg<VirtualWarehouseMoveRecordDTO> getVirtualWarehouseMoveRecord(Long id) {
        // Single records are read and deleted by numeric id. The id is passed through without a
        // null check.
        return ResponseMsg.buildSuccess(moveRecordService.getVirtualWarehouseMoveRecord(id));
    }

    @Override
    public ResponseMsg<Integer> deleteVirtualWarehouseMoveRecord(Long id) {
        return ResponseMsg.buildSuccess(moveRecordService.deleteVirtualWarehouseMoveRecord(id));
    }

    @Override
    public ResponseMsg<Integer> addVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam param) {
        return ResponseMsg.buildSuccess(moveRecordService.addVirtualWarehouseMoveRecord(param));
    }

    @Override
    public ResponseMsg<Integer> updateVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam param) {
        return ResponseMsg.buildSuccess(moveRecordService.updateVirtualWarehouseMoveRecord(param));
    }

    @Override
    public ResponseMsg<Integer> handleVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam param) {
        // The handle endpoint calls handelVirtualWarehouseMoveRecord and passes its Integer back.
        return ResponseMsg.buildSuccess(moveRecordService.handelVirtualWarehouseMoveRecord(param));
    }

    /**
     * The move-record details under /api/v1/stock.
     */
    @RestController
    public static class DetailController implements VirtualWarehouseMoveRecordDetailRest {

        /**
         * Belongs to the nested bean only. The outer moveRecordService cannot be reached from here
         * because the class is static.
         */
        @Autowired
        private VirtualWarehouseMoveRecordDetailService moveRecordDetailService;

        @Override
        public ResponseMsg<Integer> addVirtualWarehouseMoveRecordDetail(List<VirtualWarehouseMoveRecordDetailParam> param) {
            // The whole list of detail params goes to the service in one call, which returns a
            // single Integer.
            return ResponseMsg.buildSuccess(moveRecordDetailService.addVirtualWarehouseMoveRecordDetails(param));
        }
    }
}
