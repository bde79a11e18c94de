/*
 * Declares endpoints under /real-warehouse-stock-record for real-warehouse stock records. They
 * cover counting and querying, fetching one record by code, and updating. Records can also be
 * created or changed from several sources: POS sync, retail purchase, sale and reverse, full and
 * increse changes, and the JDE sync. Each of these source endpoints takes a
 * RealWarehouseStockRecordParam body marked @NotNull and returns a String payload. Check and
 * confirm actions take a RecordOpeParam. Details can be exported as JSON or imported from an
 * uploaded file.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api.rest;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailExportDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RecordOpeParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordQuery;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * Every method path is joined to this prefix, so for example getCount answers POST
 * /real-warehouse-stock-record/count.
 */
@RequestMapping("/real-warehouse-stock-record")
public interface RealWarehouseStockRecordRest {

    /**
     * Takes the same RealWarehouseStockRecordQuery as /query and the export endpoint, so one
     * filter object can drive the count, the listing and the export.
     */
    @PostMapping("/count")
    ResponseMsg<Integer> getCount(@RequestBody RealWarehouseStockRecordQuery query);

    @PostMapping("/query")
    ResponseMsg<List<RealWarehouseStockRecordDTO>>
        getRealWarehouseStockRecords(@RequestBody RealWarehouseStockRecordQuery realWarehouseStockRecordQuery);

    @PutMapping("/update")
    ResponseMsg<Integer>
        updateRealWarehouseStockRecord(RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    /**
     * This endpoint and the six below it share one body type and one return type, so only the path
     * tells them apart.
     */
    @PostMapping("/pos-sync-record")
    ResponseMsg<String> addPosSyncRecord(
        @RequestBody @NotNull RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    @PostMapping("/retail-purchase-record")
    ResponseMsg<String> addRetailPurchaseRecord(
        @RequestBody @NotNull RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    @PostMapping("/retail-sale-record")
    ResponseMsg<String> addDetailSaleRecord(
        @RequestBody @NotNull RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    @PostMapping("/retail-reverse-record")
    ResponseMsg<String> addDetailReverseRecord(
        @RequestBody @NotNull RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    @PostMapping("/retail-full-change")
    ResponseMsg<String> fullChange(@RequestBody @NotNull RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    @PostMapping("/retail-increse-change")
    ResponseMsg<String> increseChange(
        @RequestBody @NotNull RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    @PostMapping("/sync-jde-stock")
    ResponseMsg<String> syncJDEStock(@RequestBody @NotNull RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    /**
     * The record code comes from the last path segment and is bound by the variable name
     * realWarehouseStockRecord_code.
     */
    @GetMapping("/real-warehouse-record/{realWarehouseStockRecord_code}")
    ResponseMsg<RealWarehouseStockRecordDTO> getRealWarehouseStockRecord(
        @PathVariable(name = "realWarehouseStockRecord_code") String realWarehouseStockRecordCode);

    /**
     * Check and confirm take the same RecordOpeParam and differ only by path, so the caller
     * chooses the action by URL.
     */
    @PutMapping("/real-warehouse-record/check")
    ResponseMsg<String> realWarehouseRecordCheckHandle(@RequestBody RecordOpeParam recordOpeParam);

    @PutMapping("/real-warehouse-record/confirm")
    ResponseMsg<String> realWarehouseRecordSureHandle(@RequestBody RecordOpeParam recordOpeParam);

    /**
     * Both values are request parameters, not a body. Spring requires each one by default, so a
     * call missing either is rejected before the method runs. shipmentNoList binds from repeated
     * parameters or from a comma-separated value.
     */
    @PostMapping("/orderSend")
    ResponseMsg shipmentNotify(@RequestParam(name = "out_record_code") String outRecordCode,
        @RequestParam(name = "shipmentNoList") List<String> shipmentNoList);

    /**
     * consumes limits this mapping to JSON requests, so a request with another content type does
     * not match it. The response is a list of RealWarehouseStockRecordDetailExportDTO rows.
     */
    @PostMapping(value = "export-record-detail",consumes = {MediaType.APPLICATION_JSON_VALUE})
    ResponseMsg<List<RealWarehouseStockRecordDetailExportDTO>> exportRecordDetails(@RequestBody @NotNull RealWarehouseStockRecordQuery realWarehouseStockRecordQuery);

    /**
     * Accepts only multipart form data, and the upload must be in the part named file.
     */
    @PostMapping(value = "import-record-detail", consumes = {MediaType.MULTIPART_FORM_DATA_VALUE})
    ResponseMsg importRecordDetails(@RequestPart("file") MultipartFile file );

    /**
     * Takes an untyped JSONObject, so no binding type here checks the fields of the body.
     */
    @PostMapping("/sync-stock-for-test")
    ResponseMsg syncStockForTest(@RequestBody JSONObject requestData);

    /**
     * Takes a RealWarehouseStockRecordParam as a JSON body under its own path, separate from
     * /update.
     */
    @PutMapping("update-realwarehousestockrecord-with-details")
    ResponseMsg<Integer> updateRealWarehouseStockRecordWithDetail(@RequestBody RealWarehouseStockRecordParam param);
}
