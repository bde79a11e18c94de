/*
 * Declares two endpoints under /record-detail: one adds a stock record detail, and one lists the
 * details of a record by its code.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordDetailParam;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/record-detail")
public interface RealWarehouseStockRecordDetailRest {

    /**
     * Posting to the root path adds one detail, and the result comes back as a String payload.
     */
    @PostMapping("/")
    ResponseMsg<String> addPurchaseRecordDetail(RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailParam);

    /**
     * The record code is the last path segment, for example GET /record-detail/record_code/{code},
     * and the result is a list of detail DTOs.
     */
    @GetMapping("/record_code/{record_code}")
    ResponseMsg<List<RealWarehouseStockRecordDetailDTO>> getPurchaseRecordDetail(
        @PathVariable(name = "record_code") String recordCode);

}
