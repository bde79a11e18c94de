/*
 * Declares the contract for real warehouse stock records. It covers listing records, creating
 * purchase, sale and reverse records from one RealWarehouseStockRecordParam type, and looking a
 * record up by its code. Check and confirm steps are driven by RecordOpeParam, and record details
 * can be exported and imported. Several methods return a raw ResponseMsg with no type argument, so
 * callers get no compile-time type for its payload.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RecordOpeParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordQuery;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface RealWarehouseStockRecordService {

    public ResponseMsg<List<RealWarehouseStockRecordDTO>> getStockRecordListWithPage(
            RealWarehouseStockRecordQuery query);

    /**
     * These three creation methods share one param type and all return a String, so the record
     * kind comes from which method is called, not from the type of the argument.
     */
    public String addRetailPurchaseRecord(RealWarehouseStockRecordParam param);

    public String addDetailSaleRecord(RealWarehouseStockRecordParam param);

    public String addDetailReverseRecord(RealWarehouseStockRecordParam param);

    public RealWarehouseStockRecordDTO getRealWarehouseStockRecordByRecordCode(String recordCode);

    /**
     * The check and sure handles both take RecordOpeParam and return a String; their signatures
     * are identical, so the compiler does not tell them apart.
     */
    public String realWarehouseRecordCheckHandle(RecordOpeParam param);

    public String realWarehouseRecordSureHandle(RecordOpeParam param);

    /**
     * Takes a record code plus a list of further codes and returns a raw ResponseMsg.
     */
    public ResponseMsg shipmentNotify(String recordCode, List<String> codes);

    public ResponseMsg exportRecordDetails(RealWarehouseStockRecordQuery query);

    /**
     * Reads the upload through Spring's MultipartFile, which holds the uploaded content and its
     * metadata.
     */
    public ResponseMsg importRecordDetails(MultipartFile file);

    /**
     * Declared without public, but interface methods are public anyway, so this changes nothing
     * for callers.
     */
    Integer updateRealWarehouseStockAndDetail(RealWarehouseStockRecordParam param);
}
