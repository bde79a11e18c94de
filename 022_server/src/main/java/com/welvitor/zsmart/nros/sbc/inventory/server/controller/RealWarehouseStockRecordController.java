/*
 * Serves real-warehouse stock records over REST by implementing RealWarehouseStockRecordRest. Each
 * method except the import passes its argument straight to the injected record service and wraps
 * the result. List results go through Pages.of; every other result goes through
 * ResponseMsg.buildSuccess, so even a null service result comes back as a success. Only
 * importRecordDetails does work of its own: it parses an uploaded Excel sheet into detail rows
 * before calling the service. Service exceptions are not caught here, apart from the IOException
 * handled in the import.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.controller;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.metadata.Sheet;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseStockRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.RealWarehouseStockRecordRest;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailExportDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailImportDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RecordOpeParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.utils.excel.ExcelListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
public class RealWarehouseStockRecordController implements RealWarehouseStockRecordRest {

    /**
     * The only collaborator of every endpoint. It is set by Spring field injection, so an instance
     * built outside the container keeps it null and any call throws NullPointerException.
     */
    @Autowired
    private RealWarehouseStockRecordService recordService;

    @Override
    public ResponseMsg<Integer> getCount(RealWarehouseStockRecordQuery query) {
        return ResponseMsg.buildSuccess(recordService.getCount(query));
    }

    @Override
    @SuppressWarnings("unchecked")
    public ResponseMsg<List<RealWarehouseStockRecordDTO>> getRealWarehouseStockRecords(RealWarehouseStockRecordQuery query) {
        // Takes the same query type as getCount, so a client can count and list with one query
        // object. Unlike the count, the result is wrapped with Pages.of.
        return Pages.of(recordService.getRealWarehouseStockRecords(query));
    }

    @Override
    public ResponseMsg<Integer> updateRealWarehouseStockRecord(RealWarehouseStockRecordParam param) {
        // The service method called is updateRealWarehouseRecord, and its Integer result is passed
        // back unchanged.
        return ResponseMsg.buildSuccess(recordService.updateRealWarehouseRecord(param));
    }

    @Override
    public ResponseMsg<String> addPosSyncRecord(RealWarehouseStockRecordParam param) {
        // This endpoint and the add, change and sync endpoints after it up to syncJDEStock all
        // take the same param type and return the service's String. The controller validates
        // nothing, so every check on param fields must live in the service.
        return ResponseMsg.buildSuccess(recordService.addPosSyncRecord(param));
    }

    @Override
    public ResponseMsg<String> addRetailPurchaseRecord(RealWarehouseStockRecordParam param) {
        return ResponseMsg.buildSuccess(recordService.addRetailPurchaseRecord(param));
    }

    @Override
    public ResponseMsg<String> addDetailSaleRecord(RealWarehouseStockRecordParam param) {
        return ResponseMsg.buildSuccess(recordService.addDetailSaleRecord(param));
    }

    @Override
    public ResponseMsg<String> addDetailReverseRecord(RealWarehouseStockRecordParam param) {
        return ResponseMsg.buildSuccess(recordService.addDetailReverseRecord(param));
    }

    @Override
    public ResponseMsg<String> fullChange(RealWarehouseStockRecordParam param) {
        return ResponseMsg.buildSuccess(recordService.fullChange(param));
    }

    @Override
    public ResponseMsg<String> increseChange(RealWarehouseStockRecordParam param) {
        return ResponseMsg.buildSuccess(recordService.increseChange(param));
    }

    @Override
    public ResponseMsg<String> syncJDEStock(RealWarehouseStockRecordParam param) {
        return ResponseMsg.buildSuccess(recordService.syncJDEStock(param));
    }

    @Override
    public ResponseMsg<RealWarehouseStockRecordDTO> getRealWarehouseStockRecord(String realWarehouseStockRecordCode) {
        return ResponseMsg.buildSuccess(recordService.getRealWarehouseStockRecord(realWarehouseStockRecordCode));
    }

    @Override
    public ResponseMsg<String> realWarehouseRecordCheckHandle(RecordOpeParam recordOpeParam) {
        // The check handle maps to checkRealWarehouseStockRecords and the sure handle below maps
        // to confirmRealWarehouseStockRecords. They are independent calls, so nothing here forces
        // a check to happen before a confirm.
        return ResponseMsg.buildSuccess(recordService.checkRealWarehouseStockRecords(recordOpeParam));
    }

    @Override
    public ResponseMsg<String> realWarehouseRecordSureHandle(RecordOpeParam recordOpeParam) {
        return ResponseMsg.buildSuccess(recordService.confirmRealWarehouseStockRecords(recordOpeParam));
    }

    @Override
    public ResponseMsg shipmentNotify(String outRecordCode, List<String> shipmentNoList) {
        // Returns a raw ResponseMsg. Both arguments go through as received, so a null or empty
        // shipmentNoList reaches the service unchecked.
        return ResponseMsg.buildSuccess(recordService.shipmentNotify(outRecordCode, shipmentNoList));
    }

    @Override
    public ResponseMsg<List<RealWarehouseStockRecordDetailExportDTO>> exportRecordDetails(RealWarehouseStockRecordQuery query) {
        // The export rows are returned as response data; no spreadsheet is written here.
        return ResponseMsg.buildSuccess(recordService.getExportRecordDetails(query));
    }

    @Override
    public ResponseMsg importRecordDetails(MultipartFile file) {
        // The listener collects each parsed row. Its list is read only after readBySax has
        // returned.
        ExcelListener listener = new ExcelListener();
        // try-with-resources closes the upload stream whether parsing finishes or throws.
        try (InputStream in = file.getInputStream()) {
            // Sheet(1, 1, type) reads the first sheet, treats one row as the header and maps every
            // later row onto the import DTO's fields. For example, a header plus three data rows
            // yields three DTOs.
            EasyExcelFactory.readBySax(in, new Sheet(1, 1, RealWarehouseStockRecordDetailImportDTO.class), listener);
        } catch (IOException e) {
            // Only an IOException becomes a fail response, using the fixed code "105001" and the
            // exception message. Exceptions of other types raised during parsing propagate to the
            // caller.
            return ResponseMsg.buildFail("105001", e.getMessage());
        }
        // The listener's list is not typed as the import DTO, so each element is cast; an element
        // of any other type would throw ClassCastException. A sheet with only a header gives an
        // empty list, which is still passed to importDetails.
        List<RealWarehouseStockRecordDetailImportDTO> rows = listener.getDataList().stream()
                .map(RealWarehouseStockRecordDetailImportDTO.class::cast).collect(Collectors.toList());
        return ResponseMsg.buildSuccess(recordService.importDetails(rows));
    }

    @Override
    public ResponseMsg syncStockForTest(JSONObject requestData) {
        // The raw JSONObject reaches the service without any checks.
        return ResponseMsg.buildSuccess(recordService.syncStockForTest(requestData));
    }

    @Override
    public ResponseMsg<Integer> updateRealWarehouseStockRecordWithDetail(RealWarehouseStockRecordParam param) {
        // Despite the endpoint name, this calls checkStockRecordAndAddRealStock and returns its
        // Integer.
        return ResponseMsg.buildSuccess(recordService.checkStockRecordAndAddRealStock(param));
    }
}
