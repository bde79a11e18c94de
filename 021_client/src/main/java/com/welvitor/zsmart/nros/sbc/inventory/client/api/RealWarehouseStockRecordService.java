package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailExportDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailImportDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RecordOpeParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordQuery;

import java.util.List;

/**
 * Service for real warehouse stock records, covering purchase, sale, reverse, in and out records,
 * full and incremental stock changes, import, export and record review.
 */
public interface RealWarehouseStockRecordService {


    /**
     * 新增零售采购单
     *
     * @param realWarehouseStockRecordParam
     * @return String
     */
    String addRetailPurchaseRecord(RealWarehouseStockRecordParam realWarehouseStockRecordParam);


    /**
     * 根据仓店库存流水编码更新库存流水以及库存流水详情记录
     *
     * @param realWarehouseStockRecordParam
     * @return Integer
     */
    Integer updateRealWarehouseRecord(RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    /**
     * 新增销售流水
     *
     * @param realWarehouseStockRecordParam
     * @return String
     */
    String addDetailSaleRecord(RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    /**
     * 新增逆向流水
     *
     * @param realWarehouseStockRecordParam
     * @return String
     */
    String addDetailReverseRecord(RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    /**
     * 全量变更库存
     *
     * @param realWarehouseStockRecordParam
     * @return String
     */
    String fullChange(RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    /**
     * 增量变更库存
     *
     * @param realWarehouseStockRecordParam
     * @return String
     */
    String increseChange(RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    /**
     * 从excel导入明细
     *
     * @param importDetails
     * @return String
     */
    String importDetails(List<RealWarehouseStockRecordDetailImportDTO> importDetails);

    /**
     * 同步JDE库存
     *
     * @param realWarehouseStockRecordParam
     * @return String
     */
    String syncJDEStock(RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    /**
     * 新增实物仓库出库流水
     *
     * @return int
     */
    int addOutRecord(RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    /**
     * 新增实物仓库入库流水
     *
     * @return int
     */
    int addInRecord(RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    /**
     * 审核实物仓调整单流水
     *
     * @param recordOpeParam
     * @return String
     */
    String checkRealWarehouseStockRecords(RecordOpeParam recordOpeParam);


    /**
     * 完结实物仓店调整单流水
     *
     * @param recordOpeParam
     * @return String
     */
    String confirmRealWarehouseStockRecords(RecordOpeParam recordOpeParam);


    /**
     * 根据record_code 查询流水表
     *
     * @param recordCode
     * @return RealWarehouseStockRecordDTO
     */
    RealWarehouseStockRecordDTO findByRecordCode(String recordCode);

    /**
     * 根据仓店库存流水编码查询仓店库存流水表
     *
     * @param recordCode
     * @return RealWarehouseStockRecordDTO
     */
    RealWarehouseStockRecordDTO getRealWarehouseStockRecord(String recordCode);

    /**
     * 根据查询条件返回实物仓库存流水记录条数
     *
     * @param realWarehouseStockRecordQuery
     * @return int
     */
    int getCount(RealWarehouseStockRecordQuery realWarehouseStockRecordQuery);

    /**
     * 根据查询条件返回实物仓库存流水记录
     *
     * @param realWarehouseStockRecordQuery
     * @return PageInfo
     */
    PageInfo getRealWarehouseStockRecords(RealWarehouseStockRecordQuery realWarehouseStockRecordQuery);

    /**
     * 发货通知
     *
     * @return String
     */
    String shipmentNotify(String recordCode, List<String> modifiers);


    /**
     * Returns the record details shaped for export, filtered by the same query type used for
     * paging.
     */
    List<RealWarehouseStockRecordDetailExportDTO> getExportRecordDetails(RealWarehouseStockRecordQuery query);

    /**
     * 新增实物仓库POS同步流水（POS中台使用）
     *
     * @return String
     */
    String addPosSyncRecord(RealWarehouseStockRecordParam realWarehouseStockRecordParam);

    // Test Functions
    String syncStockForTest(JSONObject requestMap);

    /**
     * 判断流水对应的唯一key是否存在，不存在则新增库存流水
     * @param realWarehouseStockRecordParam
     * @return
     */
    Integer checkStockRecordAndAddRealStock(RealWarehouseStockRecordParam realWarehouseStockRecordParam);
}
