/*
 * Keeps per-warehouse, per-SKU stock rows and their change-history entries in step. Each
 * stock-changing method looks up a row by warehouse code and SKU code and works out before, change
 * and after amounts for the available, locked or outbound quantity. It then raises the "version"
 * counter kept in the row's extInfo JSON, writes the row back through the stock repository, and
 * saves change records tagged with a stock type. Inbound flows add to available stock, or insert a
 * zero-filled row when none exists. Outbound flows move quantity between available, locked and
 * outbound, guarded by non-negative checks and by the negative-stock flag of the outbound
 * warehouse, read through the warehouse domain. The remaining methods pass straight through to
 * repository queries.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.constant.Constant;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseStockConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseStockRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.StockTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockChangeRecordBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealWarehouseStockChangeRecordRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealWarehouseStockRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * A Spring component whose four collaborators are injected by field; none of its own state
 * survives between calls, since every method works from rows it reads fresh from the repositories.
 */
@Component
public class RealWarehouseStockDomain {

    /**
     * Reads and writes the stock rows; every quantity change in this class goes through its
     * select, update and insert methods.
     */
    @Autowired
    private RealWarehouseStockRepository realWarehouseStockRepository;

    /**
     * Persists the change-history entries; each flow hands it a list built either for one detail
     * line or for the whole document.
     */
    @Autowired
    private RealWarehouseStockChangeRecordRepository realWarehouseStockChangeRecordRepository;

    /**
     * Looked up for the outbound warehouse to read its negative-stock flag; a value of 1 lets
     * available stock be written below zero in the flows that consult it.
     */
    @Autowired
    private RealWarehouseDomain realWarehouseDomain;

    /**
     * Used only by deductStockFromLocked2Out, to write the document's status before any stock
     * moves.
     */
    @Autowired
    private RealWarehouseStockRecordDomain realWarehouseStockRecordDomain;

     /**
      * Returns whatever the repository gives; the stock-changing methods below treat a null result
      * as "no row for this warehouse and SKU".
      */
     public RealWarehouseStockDTO selectByRealWarehouseCodeAndSkuCode(RealWarehouseStockQuery query) {
         return realWarehouseStockRepository.selectByRealWarehouseCodeAndSkuCode(query);
     }

     /**
      * Inserts the converted param as it stands: no default quantities, warning or version are
      * filled in here, unlike the insert branches of the sync methods.
      */
     public int insertRealWarehouseStockE(RealWarehouseStockParam realWarehouseStockParam) {
         RealWarehouseStockBO realWarehouseStockBO = RealWarehouseStockConvertor.INSTANCE.paramToBO(realWarehouseStockParam);
         return realWarehouseStockRepository.insertRealWarehouseStockE(realWarehouseStockBO);
     }

     /**
      * Writes the param's values over a stored row while carrying the stored version forward by
      * one. The row named by the param's id must exist and hold extInfo, because both are read
      * without a null check.
      */
     public int updateByRealWarehouseStockDO(RealWarehouseStockParam realWarehouseStockParam) {
         RealWarehouseStockBO realWarehouseStockBO = RealWarehouseStockConvertor.INSTANCE.paramToBO(realWarehouseStockParam);
         RealWarehouseStockQuery query = new RealWarehouseStockQuery();
         query.setId(realWarehouseStockParam.getId());
         // Only the id is set on this query, so the lookup here is by id rather than by warehouse
         // and SKU code.
         RealWarehouseStockDTO realWarehouseStockDTO = realWarehouseStockRepository.selectByRealWarehouseCodeAndSkuCode(query);
         JSONObject jsonObject = realWarehouseStockDTO.getExtInfo();
         // A missing key and an empty string both count as no version, and either case publishes
         // an error with an empty code.
         if (null == jsonObject.getString("version") || "".equals(jsonObject.getString("version"))) {
             ExceptionHandler.publish("", "版本号不能为空！");
         }
         // Example: a stored "version" of 7 is written as 8. The BO's extInfo is replaced by the
         // stored JSON, so any extInfo the caller sent is dropped.
         int version = jsonObject.getIntValue("version");
         jsonObject.put("version", ++version);
         realWarehouseStockBO.setExtInfo(jsonObject);
         // The update count from the repository is returned unchanged to the caller.
         return realWarehouseStockRepository.updateByRealWarehouseStockDO(realWarehouseStockBO);
     }

     /**
      * Converts every param and passes the whole list, together with one warehouse code, to a
      * single repository batch call. The count it returns is whatever that call reports.
      */
     public int updateBatchDecrAvailableAndIncrLockStock(String realWarehouseCode, List<RealWarehouseStockParam> realWarehouseStockParams) {
         List<RealWarehouseStockBO> realWarehouseStockBOList = realWarehouseStockParams.stream().map(s -> RealWarehouseStockConvertor.INSTANCE.paramToBO(s)).collect(Collectors.toList());
         return realWarehouseStockRepository.updateBatchDecrAvailableAndIncrLockStock(realWarehouseCode, realWarehouseStockBOList);
     }

     /**
      * For each detail of a document, adds skuQty to the available stock of the inbound warehouse.
      * When no row exists yet it inserts one, then saves one available-type change record for that
      * detail. Records are saved detail by detail inside the loop, not once at the end.
      */
     public void addRealWarehouseStock(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
         // One timestamp is taken before the loop, so every record written by this call carries
         // the same time.
         Date now = DateUtil.getNow();
         for (RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailParam : realWarehouseStockRecordParam.getRecordDetails()) {
             RealWarehouseStockQuery query = new RealWarehouseStockQuery();
             // Only the inbound code is used here; unlike the sync methods there is no fallback to
             // the outbound code.
             query.setRealWarehouseCode(realWarehouseStockRecordParam.getInRealWarehouseCode());
             query.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
             RealWarehouseStockDTO stockDTO = realWarehouseStockRepository.selectByRealWarehouseCodeAndSkuCode(query);
             // A fresh list per detail, so each saveAll call below carries exactly one record.
             List<RealWarehouseStockChangeRecordBO> realWarehouseStockChangeRecordBOs = new ArrayList<>();
             if (stockDTO != null) {
                 int availableQtyBefore = stockDTO.getAvailableQty();
                 int availableQtyChange = realWarehouseStockRecordDetailParam.getSkuQty();
                 // Example: available 10 and skuQty 4 gives 14. No bound is checked, so a negative
                 // skuQty lowers the stored amount by its size.
                 int availableQtyAfter = availableQtyBefore + availableQtyChange;
                 RealWarehouseStockBO realWarehouseStockBO = RealWarehouseStockConvertor.INSTANCE.dtoToBo(stockDTO);
                 JSONObject jsonObject = realWarehouseStockBO.getExtInfo();
                 if (null == jsonObject.getString("version") || "".equals(jsonObject.getString("version"))) {
                     ExceptionHandler.publish("", "版本号不能为空！");
                 }
                 int version = jsonObject.getIntValue("version");
                 jsonObject.put("version", ++version);
                 realWarehouseStockBO.setExtInfo(jsonObject);
                 realWarehouseStockBO.setAvailableQty(availableQtyAfter);
                 realWarehouseStockRepository.updateByRealWarehouseStockDO(realWarehouseStockBO);

                 RealWarehouseStockChangeRecordBO realWarehouseStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
                 realWarehouseStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                 realWarehouseStockChangeRecordBO.setRealWarehouseCode(realWarehouseStockRecordParam.getInRealWarehouseCode());
                 realWarehouseStockChangeRecordBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                 realWarehouseStockChangeRecordBO.setBeforeChangeQty(availableQtyBefore);
                 realWarehouseStockChangeRecordBO.setAfterChangeQty(availableQtyAfter);
                 realWarehouseStockChangeRecordBO.setChangeQty(availableQtyChange);
                 // On this branch the shared timestamp goes into gmtModified, and status is not
                 // set. The insert branch below sets gmtCreate and status instead.
                 realWarehouseStockChangeRecordBO.setGmtModified(now);
                 realWarehouseStockChangeRecordBO.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                 realWarehouseStockChangeRecordBOs.add(realWarehouseStockChangeRecordBO);
             } else {
                 // The new row starts with available equal to skuQty and with locked, outbound,
                 // in-transit, unused and safe quantities all at 0. Its extInfo is not set here.
                 RealWarehouseStockBO stockBO = new RealWarehouseStockBO();
                 stockBO.setAvailableQty(realWarehouseStockRecordDetailParam.getSkuQty());
                 stockBO.setLockQty(0);
                 stockBO.setOutQty(0);
                 stockBO.setOnroadQty(0);
                 stockBO.setUnusedQty(0);
                 stockBO.setWarning(Constant.WARNING_TYPE_NEGETIVE);
                 stockBO.setSafeQty(0);
                 stockBO.setRealWarehouseCode(realWarehouseStockRecordParam.getInRealWarehouseCode());
                 stockBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                 realWarehouseStockRepository.insertRealWarehouseStockDO(stockBO);
                 RealWarehouseStockChangeRecordBO realWarehouseStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
                 realWarehouseStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                 realWarehouseStockChangeRecordBO.setRealWarehouseCode(realWarehouseStockRecordParam.getInRealWarehouseCode());
                 realWarehouseStockChangeRecordBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                 // Before is 0 because the row did not exist; after and change both equal skuQty.
                 realWarehouseStockChangeRecordBO.setBeforeChangeQty(0);
                 realWarehouseStockChangeRecordBO.setAfterChangeQty(realWarehouseStockRecordDetailParam.getSkuQty());
                 realWarehouseStockChangeRecordBO.setChangeQty(realWarehouseStockRecordDetailParam.getSkuQty());
                 realWarehouseStockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
                 realWarehouseStockChangeRecordBO.setGmtCreate(now);
                 realWarehouseStockChangeRecordBO.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                 realWarehouseStockChangeRecordBOs.add(realWarehouseStockChangeRecordBO);
             }
             // Runs once per detail, for whichever branch was taken.
             realWarehouseStockChangeRecordRepository.saveAll(realWarehouseStockChangeRecordBOs);
         }
     }

     /**
      * Applies a signed quantity per detail to one warehouse. A positive amount adds to available
      * stock; a negative one takes it from available and adds it to outbound; zero on an existing
      * row changes nothing; a missing row is inserted. Records are collected over the whole
      * document and saved in one call, whose result is returned. When nothing was collected, for
      * example empty details or all zeros on existing rows, an error is published and 0 is
      * returned.
      */
     public int syncIncreseRealWarehouseStock(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
         List<RealWarehouseStockChangeRecordBO> realWarehouseStockChangeRecordBOs = new ArrayList<>();
         Integer recordType = realWarehouseStockRecordParam.getRecordType();
         // Holds the latest update count and is overwritten per detail; the value returned comes
         // from saveAll, not from here.
         int result = 0;
         for (RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailParam : realWarehouseStockRecordParam.getRecordDetails()) {
             RealWarehouseStockQuery query = new RealWarehouseStockQuery();
             // The inbound code is preferred, and when it is null or empty the outbound code is
             // used instead. This lets one method serve both inbound and outbound documents.
             query.setRealWarehouseCode(StringUtils.isEmpty(realWarehouseStockRecordParam.getInRealWarehouseCode()) ? realWarehouseStockRecordParam.getOutRealWarehouseCode() : realWarehouseStockRecordParam.getInRealWarehouseCode());
             query.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
             RealWarehouseStockDTO stockDTO = realWarehouseStockRepository.selectByRealWarehouseCodeAndSkuCode(query);
             if (null != stockDTO) {
                 int availableQtyBefore = stockDTO.getAvailableQty();
                 int availableQtyChange = realWarehouseStockRecordDetailParam.getSkuQty();
                 int availableQtyAfter = availableQtyBefore + availableQtyChange;
                 // On an existing row a change of exactly zero matches neither branch, so no
                 // update is written and no record is collected.
                 if (availableQtyChange > 0) {
                     RealWarehouseStockBO realWarehouseStockBO = RealWarehouseStockConvertor.INSTANCE.dtoToBo(stockDTO);
                     JSONObject jsonObject = realWarehouseStockBO.getExtInfo();
                     if (null == jsonObject.getString("version") || "".equals(jsonObject.getString("version"))) {
                         ExceptionHandler.publish("", "版本号不能为空！");
                     }
                     int version = jsonObject.getIntValue("version");
                     jsonObject.put("version", ++version);
                     realWarehouseStockBO.setExtInfo(jsonObject);
                     realWarehouseStockBO.setAvailableQty(availableQtyAfter);
                     if (null == stockDTO.getSafeQty()) {
                         ExceptionHandler.publish("105445", "安全库存不允许为空");
                     }
                     // Example: with safe 20, available 15 plus 3 gives 18, which is below safe,
                     // so the warning is WARNING_TYPE_POSITIVE. Plus 5 gives 20; equality is not
                     // below, so the warning is WARNING_TYPE_NEGETIVE.
                     if (availableQtyAfter < stockDTO.getSafeQty()) {
                         realWarehouseStockBO.setWarning(Constant.WARNING_TYPE_POSITIVE);
                     } else {
                         realWarehouseStockBO.setWarning(Constant.WARNING_TYPE_NEGETIVE);
                     }
                     // For a sell-in-warehouse document the incoming amount is also taken off
                     // outbound. Example: outQty 9 and change 3 gives 6.
                     if (RealWarehouseStockRecordTypeEnum.SELL_IN_WAREHOUSE.getValue() == recordType.intValue()) {
                         realWarehouseStockBO.setOutQty(stockDTO.getOutQty() - availableQtyChange);
                     }
                     result = realWarehouseStockRepository.updateByRealWarehouseStockDO(realWarehouseStockBO);
                     // A zero update count is treated as a failure and publishes error 105304.
                     if (result == 0) {
                         ExceptionHandler.publish("105304", "查询实体仓库库存失败，请检查参数");
                     }
                     RealWarehouseStockChangeRecordBO realWarehouseStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
                     realWarehouseStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                     // The record takes the inbound code exactly as given, even when the lookup
                     // fell back to the outbound code.
                     realWarehouseStockChangeRecordBO.setRealWarehouseCode(realWarehouseStockRecordParam.getInRealWarehouseCode());
                     realWarehouseStockChangeRecordBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                     realWarehouseStockChangeRecordBO.setBeforeChangeQty(availableQtyBefore);
                     realWarehouseStockChangeRecordBO.setAfterChangeQty(availableQtyAfter);
                     realWarehouseStockChangeRecordBO.setChangeQty(availableQtyChange);
                     realWarehouseStockChangeRecordBO.setGmtCreate(DateUtil.getNow());
                     realWarehouseStockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
                     realWarehouseStockChangeRecordBO.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                     realWarehouseStockChangeRecordBOs.add(realWarehouseStockChangeRecordBO);
                 } else if (availableQtyChange < 0) {
                     // The negative-stock flag is always read from the outbound warehouse,
                     // whichever code the lookup above used.
                     RealWarehouseDTO realWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
                     // Because of the short-circuit &&, the warehouse result is read only when the
                     // new amount is below zero. Example: available 2 and change -5 gives -3,
                     // which throws 105309 unless the flag is 1.
                     if (availableQtyAfter < 0 && realWarehouseDTO.getRealWarehouseIsNegative() != 1) {
                         throw new BusiException("105309", "实仓可用库存不足，操作失败");
                     }
                     RealWarehouseStockBO realWarehouseStockBO = RealWarehouseStockConvertor.INSTANCE.dtoToBo(stockDTO);
                     JSONObject jsonObject = realWarehouseStockBO.getExtInfo();
                     if (null == jsonObject.getString("version") || "".equals(jsonObject.getString("version"))) {
                         ExceptionHandler.publish("", "版本号不能为空！");
                     }
                     int version = jsonObject.getIntValue("version");
                     jsonObject.put("version", ++version);
                     realWarehouseStockBO.setExtInfo(jsonObject);
                     realWarehouseStockBO.setAvailableQty(availableQtyAfter);
                     // Subtracting a negative change adds to outbound. Example: outQty 4 and
                     // change -3 gives 7.
                     realWarehouseStockBO.setOutQty(stockDTO.getOutQty() - availableQtyChange);
                     if (null == stockDTO.getSafeQty()) {
                         ExceptionHandler.publish("105445", "安全库存不允许为空");
                     }
                     if (availableQtyAfter < stockDTO.getSafeQty()) {
                         realWarehouseStockBO.setWarning(Constant.WARNING_TYPE_POSITIVE);
                     } else {
                         realWarehouseStockBO.setWarning(Constant.WARNING_TYPE_NEGETIVE);
                     }
                     // Same zero-count rule as the positive branch.
                     result = realWarehouseStockRepository.updateByRealWarehouseStockDO(realWarehouseStockBO);
                     if (result == 0) {
                         ExceptionHandler.publish("105304", "查询实体仓库库存失败，请检查参数");
                     }
                     RealWarehouseStockChangeRecordBO realWarehouseStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
                     realWarehouseStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                     realWarehouseStockChangeRecordBO.setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
                     realWarehouseStockChangeRecordBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                     realWarehouseStockChangeRecordBO.setBeforeChangeQty(availableQtyBefore);
                     realWarehouseStockChangeRecordBO.setAfterChangeQty(availableQtyAfter);
                     realWarehouseStockChangeRecordBO.setChangeQty(0 - availableQtyChange);
                     realWarehouseStockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
                     realWarehouseStockChangeRecordBO.setGmtCreate(DateUtil.getNow());
                     realWarehouseStockChangeRecordBO.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                     realWarehouseStockChangeRecordBOs.add(realWarehouseStockChangeRecordBO);

                     int outQtyBefore = stockDTO.getOutQty();
                     int outQtyAfter = 0;
                     outQtyAfter = outQtyBefore - availableQtyChange;
                     RealWarehouseStockChangeRecordBO outStockChangeRecorBO = new RealWarehouseStockChangeRecordBO();
                     outStockChangeRecorBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                     outStockChangeRecorBO.setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
                     outStockChangeRecorBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                     outStockChangeRecorBO.setBeforeChangeQty(outQtyBefore);
                     outStockChangeRecorBO.setAfterChangeQty(outQtyAfter);
                     outStockChangeRecorBO.setChangeQty(0 - availableQtyChange);
                     outStockChangeRecorBO.setStatus(StatusEnum.ENABLE.getState());
                     outStockChangeRecorBO.setStockType(StockTypeEnum.OUT_QTY_TYPE.getValue());
                     outStockChangeRecorBO.setGmtCreate(DateUtil.getNow());
                     realWarehouseStockChangeRecordBOs.add(outStockChangeRecorBO);
                 }
             } else {
                 // Insert branch: the row gets available equal to skuQty, whatever its sign, with
                 // all other quantities and the safe quantity at 0.
                 RealWarehouseStockBO stockBO = new RealWarehouseStockBO();
                 stockBO.setAvailableQty(realWarehouseStockRecordDetailParam.getSkuQty());
                 stockBO.setLockQty(0);
                 stockBO.setOutQty(0);
                 stockBO.setOnroadQty(0);
                 stockBO.setUnusedQty(0);
                 stockBO.setWarning(Constant.WARNING_TYPE_NEGETIVE);
                 stockBO.setSafeQty(0);
                 // A new row is keyed by the same code used for the lookup, so it takes the
                 // outbound code when the inbound code is empty.
                 stockBO.setRealWarehouseCode(StringUtils.isEmpty(realWarehouseStockRecordParam.getInRealWarehouseCode()) ? realWarehouseStockRecordParam.getOutRealWarehouseCode() : realWarehouseStockRecordParam.getInRealWarehouseCode());
                 stockBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                 // The insert count is not checked, unlike the update count on the other branches.
                 realWarehouseStockRepository.insertRealWarehouseStockDO(stockBO);
                 RealWarehouseStockChangeRecordBO realWarehouseStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
                 realWarehouseStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                 realWarehouseStockChangeRecordBO.setRealWarehouseCode(realWarehouseStockRecordParam.getInRealWarehouseCode());
                 realWarehouseStockChangeRecordBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                 realWarehouseStockChangeRecordBO.setBeforeChangeQty(0);
                 realWarehouseStockChangeRecordBO.setAfterChangeQty(realWarehouseStockRecordDetailParam.getSkuQty());
                 realWarehouseStockChangeRecordBO.setChangeQty(realWarehouseStockRecordDetailParam.getSkuQty());
                 realWarehouseStockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
                 realWarehouseStockChangeRecordBO.setGmtCreate(DateUtil.getNow());
                 realWarehouseStockChangeRecordBO.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                 realWarehouseStockChangeRecordBOs.add(realWarehouseStockChangeRecordBO);
             }
         }
         // Every collected record from all details is saved in a single call, whose count is the
         // method's result.
         if (CollectionUtils.isNotEmpty(realWarehouseStockChangeRecordBOs)) {
             return realWarehouseStockChangeRecordRepository.saveAll(realWarehouseStockChangeRecordBOs);
         }
         // Reached only when no record was collected; the trailing return gives 0 to the caller.
         ExceptionHandler.publish("105410", "单据明细操作失败");
         return 0;
     }

     /**
      * Treats each skuQty as the target available amount rather than a change. A higher target
      * raises available stock; a lower one lowers it and adds the difference to outbound; an equal
      * target writes nothing; a missing row is inserted with the target. Records are saved per
      * detail.
      */
     public void syncAllRealWarehouseStock(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
         for (RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailParam : realWarehouseStockRecordParam.getRecordDetails()) {
             RealWarehouseStockQuery query = new RealWarehouseStockQuery();
             query.setRealWarehouseCode(StringUtils.isEmpty(realWarehouseStockRecordParam.getInRealWarehouseCode()) ? realWarehouseStockRecordParam.getOutRealWarehouseCode() : realWarehouseStockRecordParam.getInRealWarehouseCode());
             query.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
             RealWarehouseStockDTO stockDTO = realWarehouseStockRepository.selectByRealWarehouseCodeAndSkuCode(query);
             // A fresh list per detail, saved at the end of each loop pass.
             List<RealWarehouseStockChangeRecordBO> realWarehouseStockChangeRecordBOs = new ArrayList<>();
             if (null != stockDTO) {
                 int availableQtyBefore = stockDTO.getAvailableQty();
                 // Example: stored 30 with a target of 25 takes the decrease branch with change 5;
                 // a target of 40 takes the increase branch with change 10.
                 int availableQtyAfter = realWarehouseStockRecordDetailParam.getSkuQty();
                 // Always computed as the larger amount minus the smaller, so the change stays
                 // non-negative on both branches.
                 int availableQtyChange = 0;
                 int outQtyBefore = stockDTO.getOutQty();
                 if (availableQtyAfter > availableQtyBefore) {
                     // 增加库存
                     availableQtyChange = availableQtyAfter - availableQtyBefore;
                     RealWarehouseStockBO realWarehouseStockBO = RealWarehouseStockConvertor.INSTANCE.dtoToBo(stockDTO);
                     JSONObject jsonObject = realWarehouseStockBO.getExtInfo();
                     if (null == jsonObject.getString("version") || "".equals(jsonObject.getString("version"))) {
                         ExceptionHandler.publish("", "版本号不能为空！");
                     }
                     int version = jsonObject.getIntValue("version");
                     jsonObject.put("version", ++version);
                     realWarehouseStockBO.setExtInfo(jsonObject);
                     realWarehouseStockBO.setAvailableQty(availableQtyAfter);
                     // Compares against the safe quantity carried on the BO. Strictly above gives
                     // WARNING_TYPE_NEGETIVE; equal or below gives WARNING_TYPE_POSITIVE. Example:
                     // safe 10 and available 10 gives POSITIVE.
                     if (realWarehouseStockBO.getAvailableQty() > realWarehouseStockBO.getSafeQty()) {
                         realWarehouseStockBO.setWarning(Constant.WARNING_TYPE_NEGETIVE);
                     } else {
                         realWarehouseStockBO.setWarning(Constant.WARNING_TYPE_POSITIVE);
                     }
                     // The update count is not checked in this method.
                     realWarehouseStockRepository.updateByRealWarehouseStockDO(realWarehouseStockBO);
                     RealWarehouseStockChangeRecordBO realWarehouseStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
                     realWarehouseStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                     // Increase records take the inbound code as given, not the fallback code used
                     // for the lookup.
                     realWarehouseStockChangeRecordBO.setRealWarehouseCode(realWarehouseStockRecordParam.getInRealWarehouseCode());
                     realWarehouseStockChangeRecordBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                     realWarehouseStockChangeRecordBO.setBeforeChangeQty(availableQtyBefore);
                     realWarehouseStockChangeRecordBO.setAfterChangeQty(availableQtyAfter);
                     realWarehouseStockChangeRecordBO.setChangeQty(availableQtyChange);
                     realWarehouseStockChangeRecordBO.setGmtCreate(DateUtil.getNow());
                     realWarehouseStockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
                     realWarehouseStockChangeRecordBO.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                     realWarehouseStockChangeRecordBOs.add(realWarehouseStockChangeRecordBO);
                 } else if (availableQtyAfter < availableQtyBefore) {

                     // 扣减库存
                     availableQtyChange = availableQtyBefore - availableQtyAfter;
                     // As in syncIncreseRealWarehouseStock, the flag comes from the outbound
                     // warehouse and is read only when the target is below zero.
                     RealWarehouseDTO realWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
                     // Example: a target of -2 throws 105309 unless the outbound warehouse's flag
                     // is 1.
                     if (availableQtyAfter < 0 && realWarehouseDTO.getRealWarehouseIsNegative() != 1) {
                         throw new BusiException("105309", "实仓可用库存不足，操作失败");
                     }
                     RealWarehouseStockBO realWarehouseStockBO = RealWarehouseStockConvertor.INSTANCE.dtoToBo(stockDTO);
                     JSONObject jsonObject = realWarehouseStockBO.getExtInfo();
                     if (null == jsonObject.getString("version") || "".equals(jsonObject.getString("version"))) {
                         ExceptionHandler.publish("", "版本号不能为空！");
                     }
                     int version = jsonObject.getIntValue("version");
                     jsonObject.put("version", ++version);
                     realWarehouseStockBO.setExtInfo(jsonObject);
                     realWarehouseStockBO.setAvailableQty(availableQtyAfter);  // 更新可用库存
                     // Example: available 30 to 25 gives change 5, so outQty 4 becomes 9.
                     realWarehouseStockBO.setOutQty(outQtyBefore + availableQtyChange);  // 更新出库数量
                     if (realWarehouseStockBO.getAvailableQty() > realWarehouseStockBO.getSafeQty()) {
                         realWarehouseStockBO.setWarning(Constant.WARNING_TYPE_NEGETIVE);
                     } else {
                         realWarehouseStockBO.setWarning(Constant.WARNING_TYPE_POSITIVE);
                     }
                     realWarehouseStockRepository.updateByRealWarehouseStockDO(realWarehouseStockBO);
                     RealWarehouseStockChangeRecordBO realWarehouseStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
                     realWarehouseStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                     // Decrease records name the outbound warehouse.
                     realWarehouseStockChangeRecordBO.setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
                     realWarehouseStockChangeRecordBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                     realWarehouseStockChangeRecordBO.setBeforeChangeQty(availableQtyBefore);
                     realWarehouseStockChangeRecordBO.setAfterChangeQty(availableQtyAfter);
                     realWarehouseStockChangeRecordBO.setChangeQty(availableQtyChange);
                     realWarehouseStockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
                     realWarehouseStockChangeRecordBO.setGmtCreate(DateUtil.getNow());
                     realWarehouseStockChangeRecordBO.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                     realWarehouseStockChangeRecordBOs.add(realWarehouseStockChangeRecordBO);

                     // 出库数量
                     RealWarehouseStockChangeRecordBO outStockChangeRecorBO = new RealWarehouseStockChangeRecordBO();
                     outStockChangeRecorBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                     outStockChangeRecorBO.setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
                     outStockChangeRecorBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                     outStockChangeRecorBO.setBeforeChangeQty(outQtyBefore);
                     outStockChangeRecorBO.setAfterChangeQty(outQtyBefore + availableQtyChange);
                     outStockChangeRecorBO.setChangeQty(availableQtyChange);
                     outStockChangeRecorBO.setStatus(StatusEnum.ENABLE.getState());
                     outStockChangeRecorBO.setStockType(StockTypeEnum.OUT_QTY_TYPE.getValue());
                     outStockChangeRecorBO.setGmtCreate(DateUtil.getNow());
                     realWarehouseStockChangeRecordBOs.add(outStockChangeRecorBO);
                 }
             } else {
                 // Insert branch: the target becomes the starting available amount, with every
                 // other quantity at 0.
                 RealWarehouseStockBO stockBO = new RealWarehouseStockBO();
                 stockBO.setAvailableQty(realWarehouseStockRecordDetailParam.getSkuQty());
                 stockBO.setLockQty(0);
                 stockBO.setOutQty(0);
                 stockBO.setOnroadQty(0);
                 stockBO.setUnusedQty(0);
                 stockBO.setWarning(Constant.WARNING_TYPE_NEGETIVE);
                 stockBO.setSafeQty(0);
                 stockBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                 // The row is keyed by the same fallback code as the lookup.
                 stockBO.setRealWarehouseCode(StringUtils.isEmpty(realWarehouseStockRecordParam.getInRealWarehouseCode()) ? realWarehouseStockRecordParam.getOutRealWarehouseCode() : realWarehouseStockRecordParam.getInRealWarehouseCode());
                 realWarehouseStockRepository.insertRealWarehouseStockDO(stockBO);
                 RealWarehouseStockChangeRecordBO realWarehouseStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
                 realWarehouseStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                 // The record takes the inbound code as given.
                 realWarehouseStockChangeRecordBO.setRealWarehouseCode(realWarehouseStockRecordParam.getInRealWarehouseCode());
                 realWarehouseStockChangeRecordBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                 realWarehouseStockChangeRecordBO.setBeforeChangeQty(0);
                 realWarehouseStockChangeRecordBO.setAfterChangeQty(realWarehouseStockRecordDetailParam.getSkuQty());
                 realWarehouseStockChangeRecordBO.setChangeQty(realWarehouseStockRecordDetailParam.getSkuQty());
                 realWarehouseStockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
                 realWarehouseStockChangeRecordBO.setGmtCreate(DateUtil.getNow());
                 realWarehouseStockChangeRecordBO.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                 realWarehouseStockChangeRecordBOs.add(realWarehouseStockChangeRecordBO);
             }
             // The list is empty only when the target equalled the stored amount, and then nothing
             // is saved.
             if (CollectionUtils.isNotEmpty(realWarehouseStockChangeRecordBOs)) {
                 realWarehouseStockChangeRecordRepository.saveAll(realWarehouseStockChangeRecordBOs);
             }
         }
     }


    /**
     * Writes one available-type change record per detail, from the stored amount and the target in
     * skuQty. All records are saved in one call at the end. The stock row itself is not written by
     * this method. Every detail must match an existing row, because the lookup result is read
     * without a null check.
     */
    public void syncAdjustRealWarehouseStock(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
        // Shared across all details, so one saveAll call covers the whole document.
        List<RealWarehouseStockChangeRecordBO> realWarehouseStockChangeRecordBOs = new ArrayList<>();
        for (RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailParam : realWarehouseStockRecordParam.getRecordDetails()) {
            RealWarehouseStockQuery query = new RealWarehouseStockQuery();
            query.setRealWarehouseCode(StringUtils.isEmpty(realWarehouseStockRecordParam.getInRealWarehouseCode()) ? realWarehouseStockRecordParam.getOutRealWarehouseCode() : realWarehouseStockRecordParam.getInRealWarehouseCode());
            query.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
            // Uses the same inbound-then-outbound fallback for the warehouse code as the other
            // sync methods.
            RealWarehouseStockDTO stockDTO = realWarehouseStockRepository.selectByRealWarehouseCodeAndSkuCode(query);
            // 可用库存
            int availableQtyBefore = stockDTO.getAvailableQty();
            int availableQtyAfter = realWarehouseStockRecordDetailParam.getSkuQty();
            // Math.abs keeps only the magnitude: 30 to 25 and 25 to 30 both record a change of 5,
            // and direction shows only in before and after.
            int availableQtyChange = Math.abs(availableQtyAfter - availableQtyBefore);
            RealWarehouseStockChangeRecordBO realWarehouseStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
            realWarehouseStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
            // The record takes the same fallback code as the lookup.
            realWarehouseStockChangeRecordBO.setRealWarehouseCode(StringUtils.isEmpty(realWarehouseStockRecordParam.getInRealWarehouseCode()) ? realWarehouseStockRecordParam.getOutRealWarehouseCode() : realWarehouseStockRecordParam.getInRealWarehouseCode());
            realWarehouseStockChangeRecordBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
            realWarehouseStockChangeRecordBO.setBeforeChangeQty(availableQtyBefore);
            realWarehouseStockChangeRecordBO.setAfterChangeQty(availableQtyAfter);
            realWarehouseStockChangeRecordBO.setChangeQty(availableQtyChange);
            realWarehouseStockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
            realWarehouseStockChangeRecordBO.setGmtCreate(DateUtil.getNow());
            realWarehouseStockChangeRecordBO.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
            realWarehouseStockChangeRecordBOs.add(realWarehouseStockChangeRecordBO);
        }
        // The list is empty only when the document has no details.
        if (CollectionUtils.isNotEmpty(realWarehouseStockChangeRecordBOs)) {
            realWarehouseStockChangeRecordRepository.saveAll(realWarehouseStockChangeRecordBOs);
        }
    }

     /**
      * Dispatches on deductType: 1 moves available to outbound, 2 moves locked to outbound, 0
      * moves available to locked, and any other value throws 105312. The three targets are called
      * on this, not through the Spring proxy, so they run inside the transaction opened for this
      * method, which rolls back on any thrown exception.
      */
     @Transactional(rollbackFor = Exception.class)
     public void deductRealWarehouseStock(RealWarehouseStockRecordParam realWarehouseStockRecordParam, int deductType) {

         if (deductType == 1) { // 可用转出库
             deductStockFromAvailable2Out(realWarehouseStockRecordParam);
         } else if (deductType == 2) { // 已锁定转出库
             deductStockFromLocked2Out(realWarehouseStockRecordParam);
         } else if (deductType == 0) { //可用转已锁定
             deductStockFromAvailable2Lock(realWarehouseStockRecordParam);
         }else {
             throw new BusiException("105312","实仓库存操作类型不存在，操作失败");
         }
     }

     /**
      * Moves each detail's quantity from available to outbound in the outbound warehouse, writing
      * the row and then saving an available-type record and an outbound-type record. A missing row
      * throws 105311. When this method opens the transaction itself, a throw on a later detail
      * rolls back the rows and records already written for earlier details.
      */
     @Transactional(rollbackFor = Exception.class)
     public void deductStockFromAvailable2Out(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
         // Looked up once, before the loop, for the whole document. It is read only when a detail
         // would take available stock below zero.
         RealWarehouseDTO realWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(
             realWarehouseStockRecordParam.getOutRealWarehouseCode());
         // One timestamp shared by every record of this call.
         Date now = DateUtil.getNow();
         for (RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailParam : realWarehouseStockRecordParam
             .getRecordDetails()) {
             List<RealWarehouseStockChangeRecordBO> realWarehouseStockChangeRecordBOs = new ArrayList<>();
             RealWarehouseStockQuery query = new RealWarehouseStockQuery();
             // Only the outbound code is used; there is no fallback to the inbound code in the
             // deduct and release methods.
             query.setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
             query.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
             RealWarehouseStockDTO stockDTO = realWarehouseStockRepository.selectByRealWarehouseCodeAndSkuCode(query);
             if (stockDTO != null) {
                 // 可用库存
                 int availableQtyBefore = stockDTO.getAvailableQty();
                 int availableQtyChange = realWarehouseStockRecordDetailParam.getSkuQty();
                 // Example: available 12 and skuQty 5 gives 7, while outbound 3 becomes 8.
                 int availableQtyAfter = availableQtyBefore - availableQtyChange;
                 // 出库库存
                 int outQtyBefore = stockDTO.getOutQty();
                 int outQtyChange = realWarehouseStockRecordDetailParam.getSkuQty();
                 int outQtyAfter = outQtyBefore + outQtyChange;
                 int outQty = stockDTO.getOutQty().intValue() + realWarehouseStockRecordDetailParam.getSkuQty().intValue();
                 // Below zero is allowed only when the flag is 1. Example: available 5 and skuQty
                 // 8 gives -3, which throws 105309 unless the flag is 1; with the flag, -3 is
                 // written and outbound grows by 8.
                 if (availableQtyAfter < 0 && realWarehouseDTO.getRealWarehouseIsNegative() != 1) {
                     throw new BusiException("105309", "实仓可用库存不足，操作失败");
                 } else {
                     RealWarehouseStockBO realWarehouseStockBO = RealWarehouseStockConvertor.INSTANCE
                         .dtoToBo(stockDTO);
                     JSONObject jsonObject = realWarehouseStockBO.getExtInfo();
                     if (null == jsonObject.getString("version") || "".equals(jsonObject.getString("version"))) {
                         ExceptionHandler.publish("", "版本号不能为空！");
                     }
                     int version = jsonObject.getIntValue("version");
                     jsonObject.put("version", ++version);
                     realWarehouseStockBO.setExtInfo(jsonObject);
                     realWarehouseStockBO.setAvailableQty(availableQtyAfter);
                     realWarehouseStockBO.setOutQty(outQtyAfter);
                     // The update count is not checked.
                     realWarehouseStockRepository.updateByRealWarehouseStockDO(realWarehouseStockBO);
                 }

                 // 可用转出库
                 RealWarehouseStockChangeRecordBO realWarehouseStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
                 realWarehouseStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                 realWarehouseStockChangeRecordBO
                     .setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
                 realWarehouseStockChangeRecordBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                 realWarehouseStockChangeRecordBO.setBeforeChangeQty(availableQtyBefore);
                 realWarehouseStockChangeRecordBO.setAfterChangeQty(availableQtyAfter);
                 realWarehouseStockChangeRecordBO.setChangeQty(availableQtyChange);
                 realWarehouseStockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
                 realWarehouseStockChangeRecordBO.setGmtCreate(now);
                 realWarehouseStockChangeRecordBO.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                 realWarehouseStockChangeRecordBOs.add(realWarehouseStockChangeRecordBO);

                 //出库记录
                 RealWarehouseStockChangeRecordBO outStockChangeRecorBO = new RealWarehouseStockChangeRecordBO();
                 outStockChangeRecorBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                 outStockChangeRecorBO
                     .setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
                 outStockChangeRecorBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                 outStockChangeRecorBO.setBeforeChangeQty(outQtyBefore);
                 outStockChangeRecorBO.setAfterChangeQty(outQtyAfter);
                 outStockChangeRecorBO.setChangeQty(outQtyChange);
                 outStockChangeRecorBO.setStatus(StatusEnum.ENABLE.getState());
                 outStockChangeRecorBO.setStockType(StockTypeEnum.OUT_QTY_TYPE.getValue());
                 outStockChangeRecorBO.setGmtCreate(now);
                 realWarehouseStockChangeRecordBOs.add(outStockChangeRecorBO);
                 // Saves this detail's two records before the next detail is read.
                 realWarehouseStockChangeRecordRepository.saveAll(realWarehouseStockChangeRecordBOs);
             } else {
                 // A detail with no stock row aborts the whole document.
                 throw new BusiException("105311", "实仓未找到库存记录，操作失败");
             }
         }
     }

     /**
      * Marks the document with the outbound status through the record domain, then, for each
      * detail, moves skuQty from locked to outbound in the outbound warehouse. The status write
      * comes before any stock check, so a later throw depends on transaction rollback to undo it.
      */
     @Transactional(rollbackFor = Exception.class)
     public void deductStockFromLocked2Out(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
         // One timestamp shared by every record of this call.
         Date now = DateUtil.getNow();
         //更新状态
         realWarehouseStockRecordParam.setRecordStatus(RecordStatusEnum.OUTED_STATUS.getValue());
         // The status is set on the caller's own param object before it is passed on, so the
         // caller sees the changed status after return.
         realWarehouseStockRecordDomain.updateByRealWarehouseStockRecord(realWarehouseStockRecordParam);

         for (RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailParam : realWarehouseStockRecordParam
             .getRecordDetails()) {
             List<RealWarehouseStockChangeRecordBO> realWarehouseStockChangeRecordBOs = new ArrayList<>();
             RealWarehouseStockQuery query = new RealWarehouseStockQuery();
             // Looks up by outbound code only.
             query.setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
             query.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
             RealWarehouseStockDTO stockDTO = realWarehouseStockRepository.selectByRealWarehouseCodeAndSkuCode(query);
             if (stockDTO != null) {
                 //锁定数量
                 int lockQtyBefore = stockDTO.getLockQty();
                 int lockQtyChange = realWarehouseStockRecordDetailParam.getSkuQty();
                 int lockQtyAfter = lockQtyBefore - lockQtyChange;

                 int outQtyBefore = stockDTO.getOutQty();
                 int outQtyChange = realWarehouseStockRecordDetailParam.getSkuQty();
                 int outQtyAfter = outQtyBefore + outQtyChange;
                 // Example: locked 6 and skuQty 4 gives locked 2 and outbound raised by 4. skuQty
                 // 7 gives -1 and throws 105310. The negative-stock flag is not consulted in this
                 // flow.
                 if (lockQtyAfter >= 0) {
                     RealWarehouseStockBO realWarehouseStockBO = RealWarehouseStockConvertor.INSTANCE
                         .dtoToBo(stockDTO);
                     JSONObject jsonObject = realWarehouseStockBO.getExtInfo();
                     if (null == jsonObject.getString("version") || "".equals(jsonObject.getString("version"))) {
                         ExceptionHandler.publish("", "版本号不能为空！");
                     }
                     int version = jsonObject.getIntValue("version");
                     jsonObject.put("version", ++version);
                     realWarehouseStockBO.setExtInfo(jsonObject);
                     realWarehouseStockBO.setLockQty(lockQtyAfter);
                     realWarehouseStockBO.setOutQty(outQtyAfter);
                     // Locked and outbound are written together with the raised version in one
                     // update.
                     realWarehouseStockRepository.updateByRealWarehouseStockDO(realWarehouseStockBO);

                     //锁定数量记录
                     RealWarehouseStockChangeRecordBO availableStockChangeRecordE = new RealWarehouseStockChangeRecordBO();
                     // Despite its variable name, this record is tagged with the lock stock type.
                     availableStockChangeRecordE.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                     availableStockChangeRecordE.setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
                     availableStockChangeRecordE.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                     availableStockChangeRecordE.setBeforeChangeQty(lockQtyBefore);
                     availableStockChangeRecordE.setAfterChangeQty(lockQtyAfter);
                     availableStockChangeRecordE.setChangeQty(lockQtyChange);
                     availableStockChangeRecordE.setStatus(StatusEnum.ENABLE.getState());
                     availableStockChangeRecordE.setGmtCreate(now);
                     availableStockChangeRecordE.setStockType(StockTypeEnum.LOCK_QTY_TYPE.getValue());
                     realWarehouseStockChangeRecordBOs.add(availableStockChangeRecordE);

                     //出库数量记录
                     RealWarehouseStockChangeRecordBO outStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
                     outStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                     outStockChangeRecordBO.setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
                     outStockChangeRecordBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                     outStockChangeRecordBO.setBeforeChangeQty(outQtyBefore);
                     outStockChangeRecordBO.setAfterChangeQty(outQtyAfter);
                     outStockChangeRecordBO.setChangeQty(outQtyChange);
                     outStockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
                     outStockChangeRecordBO.setGmtCreate(now);
                     outStockChangeRecordBO.setStockType(StockTypeEnum.OUT_QTY_TYPE.getValue());
                     realWarehouseStockChangeRecordBOs.add(outStockChangeRecordBO);
                     // Saves the lock-type and outbound-type records for this detail.
                     realWarehouseStockChangeRecordRepository.saveAll(realWarehouseStockChangeRecordBOs);
                 } else {
                     // Locked stock may never go below zero here.
                     throw new BusiException("105310", "实仓已锁定库存不足，操作失败");
                 }
             }else {
                 // A missing row aborts the whole document.
                 throw new BusiException("105311", "实仓未找到库存记录，操作失败");
             }
         }
     }

     /**
      * Reverses the available-to-outbound move: for each detail it adds skuQty back to available
      * and takes it off outbound, then saves one record of each type. Only the new available
      * amount is checked; the outbound amount is written whatever its sign. Example: available 2,
      * outbound 5 and skuQty 3 gives available 5 and outbound 2.
      */
     @Transactional(rollbackFor = Exception.class)
     public void addStockFromAvailables2Outs(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
         // One timestamp shared by every record of this call.
         Date now = DateUtil.getNow();
         for (RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailParam : realWarehouseStockRecordParam
             .getRecordDetails()) {
             List<RealWarehouseStockChangeRecordBO> realWarehouseStockChangeRecordBOs = new ArrayList<>();
             RealWarehouseStockQuery query = new RealWarehouseStockQuery();
             query.setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
             query.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
             RealWarehouseStockDTO stockDTO = realWarehouseStockRepository.selectByRealWarehouseCodeAndSkuCode(query);
             if (stockDTO != null) {
                 // 可用库存
                 int availableQtyBefore = stockDTO.getAvailableQty();
                 int availableQtyChange = realWarehouseStockRecordDetailParam.getSkuQty();
                 // With a positive skuQty this rises, so the check below fails only from an
                 // already negative start. Example: available -4 and skuQty 3 gives -1, which
                 // throws.
                 int availableQtyAfter = availableQtyBefore + availableQtyChange;
                 // 出库库存
                 int outQtyBefore = stockDTO.getOutQty();
                 int outQtyChange = realWarehouseStockRecordDetailParam.getSkuQty();
                 // Example: outbound 1 and skuQty 3 gives -2, which is written as is.
                 int outQtyAfter = outQtyBefore - outQtyChange;
                 // No negative-stock flag is consulted; any negative result throws 105309.
                 if (availableQtyAfter >= 0) {
                     RealWarehouseStockBO realWarehouseStockBO = RealWarehouseStockConvertor.INSTANCE.dtoToBo(stockDTO);
                     JSONObject jsonObject = realWarehouseStockBO.getExtInfo();
                     if (null == jsonObject.getString("version") || "".equals(jsonObject.getString("version"))) {
                         ExceptionHandler.publish("", "版本号不能为空！");
                     }
                     int version = jsonObject.getIntValue("version");
                     jsonObject.put("version", ++version);
                     realWarehouseStockBO.setExtInfo(jsonObject);
                     realWarehouseStockBO.setAvailableQty(availableQtyAfter); //可用库存
                     realWarehouseStockBO.setOutQty(outQtyAfter); //出库库存
                     // The update count is not checked.
                     realWarehouseStockRepository.updateByRealWarehouseStockDO(realWarehouseStockBO);
                 } else {
                     throw new BusiException("105309", "实仓可用库存不足，操作失败");
                 }

                 // 可用库存增加记录
                 RealWarehouseStockChangeRecordBO availableStockChangeRecordE = new RealWarehouseStockChangeRecordBO();
                 availableStockChangeRecordE.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                 availableStockChangeRecordE
                     .setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
                 availableStockChangeRecordE.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                 availableStockChangeRecordE.setBeforeChangeQty(availableQtyBefore);
                 availableStockChangeRecordE.setAfterChangeQty(availableQtyAfter);
                 availableStockChangeRecordE.setChangeQty(availableQtyChange);
                 availableStockChangeRecordE.setStatus(StatusEnum.ENABLE.getState());
                 availableStockChangeRecordE.setGmtCreate(now);
                 availableStockChangeRecordE.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                 realWarehouseStockChangeRecordBOs.add(availableStockChangeRecordE);

                 //出库记录
                 RealWarehouseStockChangeRecordBO outStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
                 outStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                 outStockChangeRecordBO
                     .setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
                 outStockChangeRecordBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                 outStockChangeRecordBO.setBeforeChangeQty(outQtyBefore);
                 outStockChangeRecordBO.setAfterChangeQty(outQtyAfter);
                 outStockChangeRecordBO.setChangeQty(outQtyChange);
                 outStockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
                 outStockChangeRecordBO.setGmtCreate(now);
                 outStockChangeRecordBO.setStockType(StockTypeEnum.OUT_QTY_TYPE.getValue());
                 realWarehouseStockChangeRecordBOs.add(outStockChangeRecordBO);
                 // Saves this detail's available-type and outbound-type records together.
                 realWarehouseStockChangeRecordRepository.saveAll(realWarehouseStockChangeRecordBOs);
             }else {
                 // A missing row aborts the whole document.
                 throw new BusiException("105311", "实仓未找到库存记录，操作失败");
             }
         }
     }

     /**
      * For each detail, moves skuQty from available to locked in the outbound warehouse, then
      * saves an available-type record and a lock-type record. Available stock must stay at zero or
      * above, and the warehouse's negative-stock flag is not consulted.
      */
     @Transactional(rollbackFor = Exception.class)
     public void deductStockFromAvailable2Lock(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
         Date now = DateUtil.getNow();
         for (RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailParam : realWarehouseStockRecordParam
             .getRecordDetails()) {
             List<RealWarehouseStockChangeRecordBO> realWarehouseStockChangeRecordBOs = new ArrayList<>();
             RealWarehouseStockQuery query = new RealWarehouseStockQuery();
             query.setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
             query.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
             RealWarehouseStockDTO stockDTO = realWarehouseStockRepository.selectByRealWarehouseCodeAndSkuCode(query);
             if (stockDTO != null) {
                 RealWarehouseStockBO realWarehouseStockBO = RealWarehouseStockConvertor.INSTANCE.dtoToBo(stockDTO);
                 //扣减可用库存
                 int availableQtyBefore = stockDTO.getAvailableQty();
                 int availableQtyChange = realWarehouseStockRecordDetailParam.getSkuQty();
                 int availableQtyAfter = availableQtyBefore - availableQtyChange;
                 //增加锁定库存
                 int lockQtyBefore = stockDTO.getLockQty();
                 int lockQtyChange = realWarehouseStockRecordDetailParam.getSkuQty();
                 int lockQtyAfter = lockQtyBefore + lockQtyChange;
                 // Example: available 5, locked 1 and skuQty 3 gives available 2 and locked 4.
                 // skuQty 6 gives -1 and throws 105309.
                 if (availableQtyAfter >= 0) {
                     JSONObject jsonObject = realWarehouseStockBO.getExtInfo();
                     if (null == jsonObject.getString("version") || "".equals(jsonObject.getString("version"))) {
                         ExceptionHandler.publish("", "版本号不能为空！");
                     }
                     int version = jsonObject.getIntValue("version");
                     jsonObject.put("version", ++version);
                     realWarehouseStockBO.setExtInfo(jsonObject);
                     realWarehouseStockBO.setAvailableQty(availableQtyAfter);
                     realWarehouseStockBO.setLockQty(lockQtyAfter);
                     // Available and locked are written together with the raised version in one
                     // update.
                     realWarehouseStockRepository.updateByRealWarehouseStockDO(realWarehouseStockBO);
                 } else {
                     // A throw here leaves this detail's records unbuilt, and the transaction
                     // rollback undoes earlier details.
                     throw new BusiException("105309", "实仓可用库存不足，操作失败");
                 }

                 //实仓可用库存扣减记录
                 RealWarehouseStockChangeRecordBO availableStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
                 availableStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                 availableStockChangeRecordBO
                     .setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
                 availableStockChangeRecordBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                 availableStockChangeRecordBO.setBeforeChangeQty(availableQtyBefore);
                 availableStockChangeRecordBO.setAfterChangeQty(availableQtyAfter);
                 availableStockChangeRecordBO.setChangeQty(availableQtyChange);
                 availableStockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
                 availableStockChangeRecordBO.setGmtCreate(now);
                 availableStockChangeRecordBO.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                 realWarehouseStockChangeRecordBOs.add(availableStockChangeRecordBO);

                 //锁定库存增加记录
                 RealWarehouseStockChangeRecordBO outStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
                 // Despite its variable name, this record is tagged with the lock stock type.
                 outStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                 outStockChangeRecordBO
                     .setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
                 outStockChangeRecordBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                 outStockChangeRecordBO.setBeforeChangeQty(lockQtyBefore);
                 outStockChangeRecordBO.setAfterChangeQty(lockQtyAfter);
                 outStockChangeRecordBO.setChangeQty(lockQtyChange);
                 outStockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
                 outStockChangeRecordBO.setGmtCreate(now);
                 outStockChangeRecordBO.setStockType(StockTypeEnum.LOCK_QTY_TYPE.getValue());
                 realWarehouseStockChangeRecordBOs.add(outStockChangeRecordBO);
                 // Saves this detail's two records.
                 realWarehouseStockChangeRecordRepository.saveAll(realWarehouseStockChangeRecordBOs);
             }else {
                 throw new BusiException("105311", "实仓未找到库存记录，操作失败");
             }
         }
     }

     /**
      * Returns locked stock to available: for each detail in the outbound warehouse, skuQty is
      * taken off locked and added to available. It is the reverse of deductStockFromAvailable2Lock
      * and uses the same two record types.
      */
     @Transactional(rollbackFor = Exception.class)
     public void releaseStockFromLocked2Available(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
         Date now = DateUtil.getNow();
         for (RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailParam : realWarehouseStockRecordParam
             .getRecordDetails()) {
             List<RealWarehouseStockChangeRecordBO> realWarehouseStockChangeRecordBOs = new ArrayList<>();
             RealWarehouseStockQuery query = new RealWarehouseStockQuery();
             query.setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
             query.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
             RealWarehouseStockDTO stockDTO = realWarehouseStockRepository.selectByRealWarehouseCodeAndSkuCode(query);
             if (stockDTO != null) {
                 // Converted before the check, but written only when locked stays at zero or
                 // above.
                 RealWarehouseStockBO realWarehouseStockBO = RealWarehouseStockConvertor.INSTANCE.dtoToBo(stockDTO);
                 //实仓可用库存
                 int availableQtyBefore = stockDTO.getAvailableQty();
                 int availableQtyChange = realWarehouseStockRecordDetailParam.getSkuQty();
                 int availableQtyAfter = availableQtyBefore + availableQtyChange;
                 //实仓锁定库存
                 int lockQtyBefore = stockDTO.getLockQty();
                 int lockQtyChange = realWarehouseStockRecordDetailParam.getSkuQty();
                 int lockQtyAfter = lockQtyBefore - lockQtyChange;
                 // Example: locked 4, available 10 and skuQty 3 gives locked 1 and available 13.
                 // skuQty 5 gives -1 and throws 105310.
                 if (lockQtyAfter >= 0) {
                     JSONObject jsonObject = realWarehouseStockBO.getExtInfo();
                     if (null == jsonObject.getString("version") || "".equals(jsonObject.getString("version"))) {
                         ExceptionHandler.publish("", "版本号不能为空！");
                     }
                     int version = jsonObject.getIntValue("version");
                     jsonObject.put("version", ++version);
                     realWarehouseStockBO.setExtInfo(jsonObject);
                     realWarehouseStockBO.setAvailableQty(availableQtyAfter);
                     realWarehouseStockBO.setLockQty(lockQtyAfter);
                     // The update count is not checked.
                     realWarehouseStockRepository.updateByRealWarehouseStockDO(realWarehouseStockBO);
                 } else {
                     // Only the locked amount is guarded; the available amount is not checked on
                     // this path.
                     throw new BusiException("105310", "实仓已锁定库存不足，操作失败");
                 }

                 //实仓可用库存增加记录
                 RealWarehouseStockChangeRecordBO availableStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
                 availableStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                 availableStockChangeRecordBO
                     .setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
                 availableStockChangeRecordBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                 availableStockChangeRecordBO.setBeforeChangeQty(availableQtyBefore);
                 availableStockChangeRecordBO.setAfterChangeQty(availableQtyAfter);
                 availableStockChangeRecordBO.setChangeQty(availableQtyChange);
                 availableStockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
                 availableStockChangeRecordBO.setGmtCreate(now);
                 availableStockChangeRecordBO.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                 realWarehouseStockChangeRecordBOs.add(availableStockChangeRecordBO);

                 //实仓锁定库存扣减记录
                 RealWarehouseStockChangeRecordBO outStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
                 outStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                 outStockChangeRecordBO
                     .setRealWarehouseCode(realWarehouseStockRecordParam.getOutRealWarehouseCode());
                 outStockChangeRecordBO.setSkuCode(realWarehouseStockRecordDetailParam.getSkuCode());
                 outStockChangeRecordBO.setBeforeChangeQty(lockQtyBefore);
                 outStockChangeRecordBO.setAfterChangeQty(lockQtyAfter);
                 outStockChangeRecordBO.setChangeQty(lockQtyChange);
                 outStockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
                 outStockChangeRecordBO.setGmtCreate(now);
                 outStockChangeRecordBO.setStockType(StockTypeEnum.LOCK_QTY_TYPE.getValue());
                 realWarehouseStockChangeRecordBOs.add(outStockChangeRecordBO);
                 // Saves this detail's available-type and lock-type records.
                 realWarehouseStockChangeRecordRepository.saveAll(realWarehouseStockChangeRecordBOs);
             }else {
                 throw new BusiException("105311", "实仓未找到库存记录，操作失败");
             }
         }
     }

     /**
      * Splits the params into those matching an existing stock row and those that do not. The
      * matches go to one repository batch update, and the rest are inserted under the given
      * warehouse code. Returns the batch count plus the sum of the insert counts.
      */
     public int updateBatchIncrAvailableStock(String realWarehouseCode, List<RealWarehouseStockParam> queryList){
         //先查询是否实仓存在某个sku编码的库存
         List<String> realWarehouseCodes = new ArrayList<>();
         // Wraps the single warehouse code in a list so the batch query can be reused.
         realWarehouseCodes.add(realWarehouseCode);
         // Collects the SKU codes in param order; duplicates are passed on unchanged.
         List<String> skuCodes = queryList.stream().map(s -> s.getSkuCode()).collect(Collectors.toList());
         // One query fetches every stored row for this warehouse among those SKUs.
         List<RealWarehouseStockDTO> resultDTOSList = this.selectBatchByRealWarehouseCodesAndSkuCodes( realWarehouseCodes, skuCodes );
         List<RealWarehouseStockBO> resultList = new ArrayList<>();
         resultDTOSList.forEach(realWarehouseStockDTO -> {
             RealWarehouseStockBO realWarehouseStockBO1 = new RealWarehouseStockBO();
             // Spring's BeanUtils.copyProperties copies matching readable and writable properties
             // from each DTO onto a new BO.
             BeanUtils.copyProperties(realWarehouseStockDTO, realWarehouseStockBO1);
             resultList.add(realWarehouseStockBO1);
         });
         // Holds the params that matched a stored row and are sent to the batch update.
         List<RealWarehouseStockBO> updateEList = new ArrayList<>();
         //取出相同的库存数据并更新实体仓可用库存
         for (RealWarehouseStockParam realWarehouseStockParam :queryList) {
             RealWarehouseStockBO stockDO = RealWarehouseStockConvertor.INSTANCE.paramToBO(realWarehouseStockParam);
             // Matching uses List.contains, which calls RealWarehouseStockBO.equals, so what
             // counts as the same row depends on the fields that method compares.
             if (resultList.contains(stockDO)) {
                 updateEList.add(stockDO);
             }
         }
         //批量更新库存
         int updateNum=0;
         // The repository is not called when nothing matched, and the count then stays at 0.
         if (!updateEList.isEmpty()){
             // The warehouse code is passed separately from the BOs, which keep whatever code the
             // conversion gave them.
             updateNum= realWarehouseStockRepository.updateBatchIncrAvailableStock(realWarehouseCode, updateEList);
         }

         //不存在实仓库存，就插入数据
         for (RealWarehouseStockParam realWarehouseStockParam :queryList) {
             RealWarehouseStockBO realWarehouseStockBO = RealWarehouseStockConvertor.INSTANCE.paramToBO(realWarehouseStockParam);
             if (!resultList.contains(realWarehouseStockBO)) {
                 // Only the insert path sets the warehouse code on the BO; the other fields come
                 // as converted from the param.
                 realWarehouseStockBO.setRealWarehouseCode( realWarehouseCode);
                 // Example: three params, two matching, a batch count of 2 and one insert
                 // returning 1 gives 3.
                 updateNum+=realWarehouseStockRepository.insertRealWarehouseStockDO(realWarehouseStockBO);
             }
         }

         return updateNum;
     }

     public List<RealWarehouseStockDTO> selectBatchByRealWarehouseCodesAndSkuCodes(List<String> realWarehouseCodes, List<String> skuCodes) {
         return realWarehouseStockRepository.selectBatchByRealWarehouseCodesAndSkuCodes(realWarehouseCodes, skuCodes);
     }

     /**
      * Returns the repository's count for the query unchanged.
      */
     public int selectRealWarehouseStockCount(RealWarehouseStockQuery realWarehouseStockQuery) {
         return realWarehouseStockRepository.count(realWarehouseStockQuery);
     }

    /**
     * Returns the repository's PageInfo unchanged; any paging settings travel inside the query
     * object.
     */
    public PageInfo<RealWarehouseStockDTO> getRealWarehouseStockByPage(RealWarehouseStockQuery realWarehouseStockQuery) {
        return realWarehouseStockRepository.getRealWarehouseStockByPage(realWarehouseStockQuery);
    }

    /**
     * Returns the repository's list for the query unchanged.
     */
    public List<RealWarehouseStockDTO> getRealWarehouseStock(RealWarehouseStockQuery query) {
        return realWarehouseStockRepository.getRealWarehouseStock(query);
    }

    /**
     * Takes no arguments and returns the repository's Integer result as is.
     */
    public Integer inventoryWarning() {
        return realWarehouseStockRepository.inventoryWarning();
    }

    /**
     * Passes the warehouse code through and returns the repository's Integer result as is.
     */
    public Integer cleanRealWarehouseStock(String realWarehouseCode) {
        return realWarehouseStockRepository.cleanRealWarehouseStock(realWarehouseCode);
    }
}
