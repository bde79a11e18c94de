/*
 * Applies stock movements to per-SKU rows of a virtual warehouse, where each row holds available,
 * locked, used and sold quantities plus an extInfo JSON object carrying a version counter. A set
 * of thin methods passes queries, batch map updates and single-row writes straight to the
 * repositories, stamping the version on the way. The seven record-based operations (reduce, add,
 * lock, unlock, sell, sold return, deduct) share one path: validParam checks the request, details
 * fall back to those stored under the record code, each detail re-reads its row, an earlier queued
 * row for the same SKU is merged in, and the new quantities, a raised version and change-history
 * rows are staged. Nothing is written until the final call to batchVirtualStockAndChangeRecord,
 * which writes the staged rows first and the history only after a positive write count.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.annotation.LockRetry;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseStockConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseStockRecordDetailConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.StockTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockChangeRecordBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseStockChangeRecordRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseStockRecordDetailRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseStockRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Spring singleton bean whose only fields are injected collaborators and a logger, so every
 * staging list lives in the locals of one call and concurrent calls do not share in-memory state
 * here.
 */
@Component
public class VirtualWarehouseStockDomain {

    /**
     * Used only by validParam to log the whole request before it throws.
     */
    private static final Logger log = LoggerFactory.getLogger(VirtualWarehouseStockDomain.class);

    /**
     * Looked up by code in reduce, add, lock and unlock; a missing warehouse aborts those
     * operations, and reduce and lock also read its negative-stock flag.
     */
    @Autowired
    private VirtualWarehouseRepository virtualWarehouseRepository;

    /**
     * Source of every stock read and the target of every stock write in this class, including the
     * batch writes made at the end of the record-based operations.
     */
    @Autowired
    private VirtualWarehouseStockRepository virtualWarehouseStockRepository;

    /**
     * Read only when a request carries no detail lines, to load the lines stored under the
     * request's record code instead.
     */
    @Autowired
    private VirtualWarehouseStockRecordDetailRepository virtualWarehouseStockRecordDetailRepository;

    /**
     * Written only inside batchVirtualStockAndChangeRecord, after the stock write has returned a
     * positive count.
     */
    @Autowired
    private VirtualWarehouseStockChangeRecordRepository virtualWarehouseStockChangeRecordRepository;

    @Autowired
    private RedisTemplate redisTemplate;

    /**
     * 根据虚仓编码和商品编码查找仓库库存
     *
     * @param virtualWarehouseCode
     * @param skuCode
     * @return
     */
    public VirtualWarehouseStockDTO selectByVirtualWarehouseCodeAndSkuCode(String virtualWarehouseCode, String skuCode) {
        // Callers in this class treat a null result as "no stock row for this warehouse and SKU"
        // and throw 105318, except the two single-row lock and decrement methods, which go
        // straight on to getExtInfo.
        return virtualWarehouseStockRepository.getVirtualWarehouseStockByVirtualWarehouseCodeAndSkuCode(virtualWarehouseCode,skuCode);
    }

    public int insertVirtualWarehouseStock(VirtualWarehouseStockParam warehouseStockParam){
        // New rows always start with a version of 0; whatever extInfo the converted BO held is
        // replaced by a fresh object holding only that key.
        VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.paramToBO(warehouseStockParam);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("version",0);
        virtualWarehouseStockBO.setExtInfo(jsonObject);
        return  virtualWarehouseStockRepository.insert(virtualWarehouseStockBO);
    }

    public int updateByVirtualWarehouseStock(VirtualWarehouseStockParam param){
        VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.paramToBO(param);
        VirtualWarehouseStockQuery  query = new VirtualWarehouseStockQuery();
        query.setId(param.getId());
        // The current row is read by primary key to get its stored version; an id that matches no
        // row leaves the list empty and get(0) throws IndexOutOfBoundsException before any write.
        VirtualWarehouseStockDTO virtualWarehouseStockDTO = virtualWarehouseStockRepository.getVirtualWarehouseStockList(query).get(0);
        JSONObject jsonObject = virtualWarehouseStockDTO.getExtInfo();
        // The version read goes into the BO's version field and the value in extInfo is raised by
        // one, so stored 4 gives BO version "4" and extInfo version "5"; a number or a string both
        // parse through toString, while a non-numeric value throws NumberFormatException.
        if(jsonObject !=null && jsonObject.get("version")!=null){
            int version = Integer.parseInt(jsonObject.get("version").toString());
            virtualWarehouseStockBO.setVersion(String.valueOf(version));
            jsonObject.put("version",String.valueOf(version + 1));
            virtualWarehouseStockBO.setExtInfo(jsonObject);
        }else {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("version",0);
            virtualWarehouseStockBO.setExtInfo(jsonObject1);
        }
        // Selective update, so fields left null on the BO are expected to keep their stored
        // values.
        return virtualWarehouseStockRepository.updateByPrimaryKeySelective(virtualWarehouseStockBO);
    }


    public int lockSaleStockByVirtualWarehouseCodeAndSkuCode(VirtualWarehouseStockParam param){
        VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.paramToBO(param);
        // The row is found by warehouse code and SKU rather than by id; if none exists the DTO is
        // null and the next line throws NullPointerException.
        VirtualWarehouseStockDTO virtualWarehouseStockDTO = selectByVirtualWarehouseCodeAndSkuCode(param.getVirtualWarehouseCode(),param.getSkuCode());
        JSONObject jsonObject = virtualWarehouseStockDTO.getExtInfo();
        if(jsonObject !=null && jsonObject.get("version")!=null){
            int version = Integer.parseInt(jsonObject.get("version").toString());
            virtualWarehouseStockBO.setVersion(String.valueOf(version));
            jsonObject.put("version",String.valueOf(version + 1));
            virtualWarehouseStockBO.setExtInfo(jsonObject);
        }else {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("version",0);
            virtualWarehouseStockBO.setExtInfo(jsonObject1);
        }
        // The quantity arithmetic is left to the repository method, which receives the
        // param-derived BO; this method only attaches the version read and the raised extInfo
        // version.
        return virtualWarehouseStockRepository.lockSaleStockByVirtualWarehouseCodeAndSkuCode(virtualWarehouseStockBO);
    }

    public int decrSaleStockByVirtualWarehouseCodeAndSkuCode(VirtualWarehouseStockParam param){
        VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.paramToBO(param);
        // Same version handling as the lock method above, with the decrement itself done by the
        // repository; a missing row gives a NullPointerException at getExtInfo.
        VirtualWarehouseStockDTO virtualWarehouseStockDTO = selectByVirtualWarehouseCodeAndSkuCode(param.getVirtualWarehouseCode(), param.getSkuCode());
        JSONObject jsonObject = virtualWarehouseStockDTO.getExtInfo();
        if(jsonObject !=null && jsonObject.get("version")!=null){
            int version = Integer.parseInt(jsonObject.get("version").toString());
            virtualWarehouseStockBO.setVersion(String.valueOf(version));
            jsonObject.put("version",String.valueOf(version + 1));
            virtualWarehouseStockBO.setExtInfo(jsonObject);
        }else {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("version",0);
            virtualWarehouseStockBO.setExtInfo(jsonObject1);
        }
        return virtualWarehouseStockRepository.decrSaleStockByVirtualWarehouseCodeAndSkuCode(virtualWarehouseStockBO);
    }

    /**
     * Batch map-driven updates; the keys the map must carry and how many rows change are decided
     * by the repository, and the returned int is its affected-row count.
     */
    public int updateBatchDecrSaleStock(Map<String, Object> queryMap){
        return virtualWarehouseStockRepository.updateBatchDecrSaleStock(queryMap);
    }

    public int updateBatchDecrLockIncrAvailableStock(Map<String, Object> queryMap){
        return virtualWarehouseStockRepository.updateBatchDecrLockIncrAvailableStock(queryMap);
    }

    public int updateBatchIncrLockDecrAvailableStock(Map<String, Object> queryMap){
        return virtualWarehouseStockRepository.updateBatchIncrLockDecrAvailableStock(queryMap);
    }

    public int updateBatchIncrAvailableStock(Map<String, Object> queryMap){
        return virtualWarehouseStockRepository.updateBatchIncrAvailableStock(queryMap);
    }

    /**
     * Converts each row found to a DTO one by one, so an empty result gives an empty list and the
     * order follows the repository's result.
     */
    public List<VirtualWarehouseStockDTO> selectBatchStock(Map<String, Object> queryMap){
        List<VirtualWarehouseStockDO> virtualWarehouseStockDOList = virtualWarehouseStockRepository.selectBatchStock(queryMap);
        return virtualWarehouseStockDOList.stream().map(s ->VirtualWarehouseStockConvertor.INSTANCE.doToDTO(s)).collect(Collectors.toList());
    }

    public PageInfo selectVirtualWarehouseStockDOByCondition(VirtualWarehouseStockQuery query){
        // Returns the repository's paged result unchanged, as a raw PageInfo with no element type.
        return virtualWarehouseStockRepository.selectVirtualWarehouseStockListWithPage(query);
    }

    public long selectVirtualWarehouseStockCount(VirtualWarehouseStockQuery query){
        // Counts rows under the same query type used for paging, so a caller can size results
        // without fetching them.
        return virtualWarehouseStockRepository.getCount(query);
    }

    /**
     * 扣减可用库存
     * <p>1.根据入参获取查询库存记录的入参
     * <p>2.遍历所有明细项进行扣减
     * @param stockRecord
     */
    public void reduceVirtualWarehouseAvailableStock(VirtualWarehouseStockRecordParam stockRecord){
        // Validation runs before the fallback below, so only detail lines sent in the request are
        // checked for negative quantities; lines loaded by record code are used as stored.
        validParam(stockRecord);
        VirtualWarehouseStockBO virtualWarehouseStockBO = null;
        List<VirtualWarehouseStockRecordDetailParam> stockRecordDetails = stockRecord.getRecordDetails();
        // 根据仓库库存入参，查询库存单项数据
        if(CollectionUtils.isEmpty(stockRecordDetails) || stockRecordDetails.size() <= 0){
            // When the request has no details, those stored under the record code are used; if
            // that list is empty too, the loop does nothing and the batch helper throws 105303
            // because nothing was written.
            List<VirtualWarehouseStockRecordDetailDTO> stockRecordDetailDTOs = virtualWarehouseStockRecordDetailRepository
                    .getVirtualWarehouseStockRecordDetailByRecordCode(stockRecord.getRecordCode());
            stockRecordDetails = VirtualWarehouseStockRecordDetailConvertor.INSTANCE.dtosToParams(stockRecordDetailDTOs);
        }
        // The warehouse must exist even though only its negative-stock flag is read; an unknown
        // code aborts before any row is touched.
        VirtualWarehouseDTO virtualWarehouseInfo = virtualWarehouseRepository.selectByVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
        if(null == virtualWarehouseInfo){
            throw new BusiException("105204", "虚拟仓库信息未找到");
        }
        // A value of 0 forbids going below zero; any other value lets available stock turn
        // negative.
        int isNegative = virtualWarehouseInfo.getVirtualWarehouseIsNegative();
        Date now = DateUtil.getNow();
        VirtualWarehouseStockChangeRecordBO stockChangeRecord = null;
        // Both lists are sized by the detail count, since each line adds one change record and at
        // most one queued row.
        List<VirtualWarehouseStockChangeRecordBO> stockChangeRecords = new ArrayList<>(stockRecordDetails.size());
        List<VirtualWarehouseStockBO> waitUpdateList = new ArrayList<>(stockRecordDetails.size());
        for (VirtualWarehouseStockRecordDetailParam stockRecordDetail : stockRecordDetails) {
            stockChangeRecord = new VirtualWarehouseStockChangeRecordBO();
            // Each line re-reads the stored row, so a repeated SKU would see the stored quantity
            // again; the scan below replaces that with the quantity already staged.
            VirtualWarehouseStockDTO originalStock = virtualWarehouseStockRepository
                    .getVirtualWarehouseStockByVirtualWarehouseCodeAndSkuCode(stockRecord.getVirtualWarehouseCode(),
                            stockRecordDetail.getSkuCode());
            if (null == originalStock) {
                throw new BusiException("105318", "虚仓未找到库存记录，操作失败");
            }
            VirtualWarehouseStockBO queuedStock = null;
            // Finds a row already staged in this call for the same SKU; because a repeated SKU
            // updates that staged row instead of adding another, there is at most one match.
            for (VirtualWarehouseStockBO waitUpdate : waitUpdateList) {
                if (StringUtils.equals(waitUpdate.getSkuCode(), stockRecordDetail.getSkuCode())) {
                    queuedStock = waitUpdate;
                }
            }
            // Repeated SKUs chain: with stored available 10 and two lines of 3 and 4, the first
            // line goes 10 to 7 and the second starts from the staged 7 and ends at 3, giving
            // change records 10→7 and 7→3.
            int availableQtyBefore = queuedStock != null ? queuedStock.getAvailableQty() : originalStock.getAvailableQty();
            int availableQtyChange = stockRecordDetail.getSkuQty();
            int availableQtyAfter = availableQtyBefore-availableQtyChange;
            // With the flag at 0, available 2 and qty 3 give -1 and the whole call throws before
            // anything is written; with any other flag value -1 is accepted.
            if(availableQtyAfter < 0 && isNegative == 0){
                throw new BusiException("105440","当前虚仓不允许负库存,扣减失败");
            }else if (queuedStock != null) {
                // The staged row already carries its raised version, so only its available
                // quantity changes and no second row is queued for the SKU.
                queuedStock.setAvailableQty(availableQtyAfter);
            }else {
                // First sight of this SKU: the new quantity is set on the DTO before conversion so
                // the staged BO carries it.
                originalStock.setAvailableQty(availableQtyAfter);
                //更新库存,必须每次更新version+1
                virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.dtoToBO(originalStock);
                JSONObject jsonObject = virtualWarehouseStockBO.getExtInfo();
                // Version handling as elsewhere: stored 4 gives BO version "4" and extInfo "5";
                // with no version the row gets "0", as a string here where the other operations
                // store the number 0.
                if(jsonObject !=null && jsonObject.get("version")!=null){
                    int version = Integer.parseInt(jsonObject.get("version").toString());
                    virtualWarehouseStockBO.setVersion(String.valueOf(version));
                    jsonObject.put("version",String.valueOf(version + 1));
                    virtualWarehouseStockBO.setExtInfo(jsonObject);
                }else {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("version","0");
                    virtualWarehouseStockBO.setExtInfo(jsonObject1);
                }
                waitUpdateList.add(virtualWarehouseStockBO);
            }
            // One change record per line, with before and after taken from the chained values
            // above, so the history for a repeated SKU reads as consecutive steps.
            stockChangeRecord.setRecordCode(stockRecord.getRecordCode());
            stockChangeRecord.setVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
            stockChangeRecord.setSkuCode(stockRecordDetail.getSkuCode());
            stockChangeRecord.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
            stockChangeRecord.setBeforeChangeQty(availableQtyBefore);
            stockChangeRecord.setAfterChangeQty(availableQtyAfter);
            stockChangeRecord.setChangeQty(availableQtyChange);
            stockChangeRecord.setGmtCreate(now);
            stockChangeRecord.setStatus(StatusEnum.ENABLE.getState());
            stockChangeRecords.add(stockChangeRecord);
        }
        // 更新库存及操作记录表
        batchVirtualStockAndChangeRecord(waitUpdateList, null, stockChangeRecords);

    }

    /**
     * 增加可用库存
     * <p>1.根据入参获取查询库存记录的入参
     * <p>2.遍历所有明细项进行增加，若不存在则新建库存
     * @param stockRecord
     */
    public void addVirtualWarehouseAvailableStock(VirtualWarehouseStockRecordParam stockRecord){
        // Same validation as reduce, applied before the fallback, so stored detail lines are not
        // checked for negative quantities.
        validParam(stockRecord);
        List<VirtualWarehouseStockRecordDetailParam> stockRecordDetails = stockRecord.getRecordDetails();
        // 根据仓库库存入参，查询库存单项数据
        if(CollectionUtils.isEmpty(stockRecordDetails) || stockRecordDetails.size() <= 0){
            // Falls back to the stored lines for the record code; an empty result leaves both
            // write lists empty and makes the batch helper throw 105303.
            List<VirtualWarehouseStockRecordDetailDTO> stockRecordDetailDTOs = virtualWarehouseStockRecordDetailRepository
                    .getVirtualWarehouseStockRecordDetailByRecordCode(stockRecord.getRecordCode());
            stockRecordDetails = VirtualWarehouseStockRecordDetailConvertor.INSTANCE.dtosToParams(stockRecordDetailDTOs);
        }
        // Only existence is checked; adding stock never consults the negative-stock flag.
        VirtualWarehouseDTO virtualWarehouseInfo = virtualWarehouseRepository.selectByVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
        if(null == virtualWarehouseInfo){
            throw new BusiException("105204", "虚拟仓库信息未找到");
        }
        Date now = DateUtil.getNow();
        // Reassigned for each SKU that has no stored row, so each such line stages its own new row
        // for insert.
        VirtualWarehouseStockBO stock = null;
        VirtualWarehouseStockChangeRecordBO stockChangeRecord = null;
        List<VirtualWarehouseStockChangeRecordBO> stockChangeRecords = new ArrayList<>(stockRecordDetails.size());
        List<VirtualWarehouseStockBO> waitUpdateList = new ArrayList<>(stockRecordDetails.size());
        List<VirtualWarehouseStockBO> waitInsertList = new ArrayList<>(stockRecordDetails.size());
        for (VirtualWarehouseStockRecordDetailParam stockRecordDetail : stockRecordDetails) {
            stockChangeRecord = new VirtualWarehouseStockChangeRecordBO();
            //根据商品编码，虚仓编码查虚仓库存
            VirtualWarehouseStockDTO originalStock = virtualWarehouseStockRepository
                    .getVirtualWarehouseStockByVirtualWarehouseCodeAndSkuCode(stockRecord.getVirtualWarehouseCode(),
                            stockRecordDetail.getSkuCode());
            int availableQtyBefore;
            int availableQtyChange;
            int availableQtyAfter;
            int changeResult = 0;
            // A stored row exists, so the quantity is added to it and the row is queued for update
            // rather than insert.
            if (null != originalStock) {
                // Merges any row already staged for this SKU into the fresh read, so two lines of
                // 3 and 2 on a stored 5 go 5 to 8 and then 8 to 10 instead of both starting at 5.
                carryQueuedStock(waitUpdateList, originalStock);
                availableQtyBefore = originalStock.getAvailableQty();
                availableQtyChange = stockRecordDetail.getSkuQty();
                // Addition has no upper check; a large enough sum would wrap the int, since no
                // check guards it here.
                availableQtyAfter = availableQtyBefore + availableQtyChange;
                originalStock.setAvailableQty(availableQtyAfter);
                //更新库存,必须每次更新version+1
                VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.dtoToBO(originalStock);
                JSONObject jsonObject = virtualWarehouseStockBO.getExtInfo();
                if(jsonObject !=null && jsonObject.get("version")!=null){
                    int version = Integer.parseInt(jsonObject.get("version").toString());
                    virtualWarehouseStockBO.setVersion(String.valueOf(version));
                    jsonObject.put("version",String.valueOf(version + 1));
                    virtualWarehouseStockBO.setExtInfo(jsonObject);
                }else {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("version",0);
                    virtualWarehouseStockBO.setExtInfo(jsonObject1);
                }
                waitUpdateList.add(virtualWarehouseStockBO);
            } else {
                // No stored row: the line creates one with the quantity as its available stock,
                // zero locked, sold and used, and version 0, and history records a change from 0.
                availableQtyBefore = 0;
                availableQtyChange = stockRecordDetail.getSkuQty();
                availableQtyAfter = availableQtyBefore + availableQtyChange;
                stock = new VirtualWarehouseStockBO();
                stock.setVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
                stock.setSkuCode(stockRecordDetail.getSkuCode());
                stock.setAvailableQty(availableQtyAfter);
                stock.setLockQty(0);
                stock.setSoldQty(0);
                stock.setUsedQty(0);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("version",0);
                stock.setExtInfo(jsonObject);
                // Rows for SKUs that do not yet exist go to the insert list, which the batch
                // helper writes after the updates.
                waitInsertList.add(stock);
            }
            // History records are built the same way for both branches, so a new row shows before
            // 0 and after equal to the quantity added.
            stockChangeRecord.setRecordCode(stockRecord.getRecordCode());
            stockChangeRecord.setVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
            stockChangeRecord.setSkuCode(stockRecordDetail.getSkuCode());
            stockChangeRecord.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
            stockChangeRecord.setBeforeChangeQty(availableQtyBefore);
            stockChangeRecord.setAfterChangeQty(availableQtyAfter);
            stockChangeRecord.setChangeQty(availableQtyChange);
            stockChangeRecord.setGmtCreate(now);
            stockChangeRecord.setStatus(StatusEnum.ENABLE.getState());
            stockChangeRecords.add(stockChangeRecord);
        }
        // 更新库存及操作记录表
        batchVirtualStockAndChangeRecord(waitUpdateList, waitInsertList, stockChangeRecords);
    }

    /**
     * 锁定可用库存
     * <p>1.根据入参获取查询库存记录的入参
     * <p>2.遍历所有明细项进行锁定
     * @param stockRecord
     */
    public void lockVirtualWarehouseAvailableStock(VirtualWarehouseStockRecordParam stockRecord){
        // Validation again covers only the request's own lines, before any stored lines are
        // loaded.
        validParam(stockRecord);
        List<VirtualWarehouseStockRecordDetailParam> stockRecordDetails = stockRecord.getRecordDetails();
        // 根据仓库库存入参，查询库存单项数据
        if(CollectionUtils.isEmpty(stockRecordDetails) || stockRecordDetails.size() <= 0){
            // An empty stored list makes the loop do nothing and the batch helper throw 105303.
            List<VirtualWarehouseStockRecordDetailDTO> stockRecordDetailDTOs = virtualWarehouseStockRecordDetailRepository
                    .getVirtualWarehouseStockRecordDetailByRecordCode(stockRecord.getRecordCode());
            stockRecordDetails = VirtualWarehouseStockRecordDetailConvertor.INSTANCE.dtosToParams(stockRecordDetailDTOs);
        }
        // The warehouse must exist, and its negative-stock flag decides whether locking beyond
        // available stock is allowed.
        VirtualWarehouseDTO virtualWarehouseInfo = virtualWarehouseRepository.selectByVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
        if(null == virtualWarehouseInfo){
            throw new BusiException("105204", "虚拟仓库信息未找到");
        }
        Date now = DateUtil.getNow();
        VirtualWarehouseStockChangeRecordBO availableStockChange;
        VirtualWarehouseStockChangeRecordBO lockStockChange;
        List<VirtualWarehouseStockChangeRecordBO> stockChangeRecords = new ArrayList<>(stockRecordDetails.size());
        List<VirtualWarehouseStockBO> waitUpdateList = new ArrayList<>(stockRecordDetails.size());
        for (VirtualWarehouseStockRecordDetailParam stockRecordDetail : stockRecordDetails) {
            // Each line needs an existing stock row; locking never creates one.
            VirtualWarehouseStockDTO originalStock = virtualWarehouseStockRepository
                    .getVirtualWarehouseStockByVirtualWarehouseCodeAndSkuCode(stockRecord.getVirtualWarehouseCode(),
                            stockRecordDetail.getSkuCode());
            if (null == originalStock) {
                throw new BusiException("105318", "虚仓未找到库存记录，操作失败");
            }
            // Carries over quantities already staged for the same SKU, so the sufficiency check
            // below sees the stock left after earlier lines of this call.
            carryQueuedStock(waitUpdateList, originalStock);
            // When negatives are disallowed, locking is blocked if available is at or below zero
            // or smaller than the amount requested.
            if((originalStock.getAvailableQty() <=0 || originalStock.getAvailableQty() < stockRecordDetail.getSkuQty())
                    && virtualWarehouseInfo.getVirtualWarehouseIsNegative() == 0){
                // With the flag at 0, available 2 and qty 3 throw here, as does available 0 with
                // qty 0; with any other flag value both pass and available may go negative.
                throw new BusiException("105316","虚仓可用库存不足，操作失败");
            }else {
                // Locking moves the quantity from available to locked, so available 8, locked 1
                // and qty 3 become 5 and 4, and their total stays the same.
                int qtyChange = stockRecordDetail.getSkuQty();
                int availableQtyBefore = originalStock.getAvailableQty();
                int availableQtyAfter = availableQtyBefore - qtyChange;
                int lockQtyBefore = originalStock.getLockQty();
                int lockQtyAfter = lockQtyBefore + qtyChange;
                originalStock.setAvailableQty(availableQtyAfter);
                originalStock.setLockQty(lockQtyAfter);
                //更新库存,必须每次更新version+1
                VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.dtoToBO(originalStock);
                JSONObject jsonObject = virtualWarehouseStockBO.getExtInfo();
                if(jsonObject !=null && jsonObject.get("version")!=null) {
                    int version = Integer.parseInt(jsonObject.get("version").toString());
                    virtualWarehouseStockBO.setVersion(String.valueOf(version));
                    jsonObject.put("version", String.valueOf(version + 1));
                    virtualWarehouseStockBO.setExtInfo(jsonObject);
                }else {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("version", 0);
                    virtualWarehouseStockBO.setExtInfo(jsonObject1);
                }
                waitUpdateList.add(virtualWarehouseStockBO);

                // 记录可用库存变更
                availableStockChange = new VirtualWarehouseStockChangeRecordBO();
                availableStockChange.setRecordCode(stockRecord.getRecordCode());
                availableStockChange.setVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
                availableStockChange.setSkuCode(stockRecordDetail.getSkuCode());
                availableStockChange.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                availableStockChange.setBeforeChangeQty(availableQtyBefore);
                availableStockChange.setAfterChangeQty(availableQtyAfter);
                availableStockChange.setChangeQty(qtyChange);
                availableStockChange.setGmtCreate(now);
                availableStockChange.setStatus(StatusEnum.ENABLE.getState());
                stockChangeRecords.add(availableStockChange);

                // 记录锁定库存变更
                lockStockChange = new VirtualWarehouseStockChangeRecordBO();
                lockStockChange.setRecordCode(stockRecord.getRecordCode());
                lockStockChange.setVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
                lockStockChange.setSkuCode(stockRecordDetail.getSkuCode());
                lockStockChange.setStockType(StockTypeEnum.LOCK_QTY_TYPE.getValue());
                lockStockChange.setBeforeChangeQty(lockQtyBefore);
                lockStockChange.setAfterChangeQty(lockQtyAfter);
                lockStockChange.setChangeQty(qtyChange);
                lockStockChange.setGmtCreate(now);
                lockStockChange.setStatus(StatusEnum.ENABLE.getState());
                stockChangeRecords.add(lockStockChange);
            }
        }
        // 更新库存及操作记录表
        batchVirtualStockAndChangeRecord(waitUpdateList, null, stockChangeRecords);
    }

    /**
     * 解锁可用库存
     * <p>1.根据入参获取查询库存记录的入参
     * <p>2.遍历所有明细项进行解锁
     * @param stockRecord
     */
    public void unlockVirtualWarehouseAvailableStock(VirtualWarehouseStockRecordParam stockRecord){
        // Validation covers only lines sent in the request; stored lines loaded below are not
        // checked.
        validParam(stockRecord);
        List<VirtualWarehouseStockRecordDetailParam> stockRecordDetails = stockRecord.getRecordDetails();
        // 根据仓库库存入参，查询库存单项数据
        if(CollectionUtils.isEmpty(stockRecordDetails) || stockRecordDetails.size() <= 0){
            // With no stored lines either, nothing is staged and the batch helper throws 105303.
            List<VirtualWarehouseStockRecordDetailDTO> stockRecordDetailDTOs = virtualWarehouseStockRecordDetailRepository
                    .getVirtualWarehouseStockRecordDetailByRecordCode(stockRecord.getRecordCode());
            stockRecordDetails = VirtualWarehouseStockRecordDetailConvertor.INSTANCE.dtosToParams(stockRecordDetailDTOs);
        }
        // Only existence is checked; the negative-stock flag does not affect unlocking.
        VirtualWarehouseDTO virtualWarehouseInfo = virtualWarehouseRepository.selectByVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
        if(null == virtualWarehouseInfo){
            throw new BusiException("105204", "虚拟仓库信息未找到");
        }
        Date now = DateUtil.getNow();
        VirtualWarehouseStockChangeRecordBO availableStockChange;
        VirtualWarehouseStockChangeRecordBO lockStockChange;
        List<VirtualWarehouseStockChangeRecordBO> stockChangeRecords = new ArrayList<>(stockRecordDetails.size());
        List<VirtualWarehouseStockBO> waitUpdateList = new ArrayList<>(stockRecordDetails.size());
        for (VirtualWarehouseStockRecordDetailParam stockRecordDetail : stockRecordDetails) {
            // Unlocking needs an existing row; a missing one aborts the whole call before anything
            // is written.
            VirtualWarehouseStockDTO originalStock = virtualWarehouseStockRepository
                    .getVirtualWarehouseStockByVirtualWarehouseCodeAndSkuCode(stockRecord.getVirtualWarehouseCode(),
                            stockRecordDetail.getSkuCode());
            if (null == originalStock) {
                throw new BusiException("105318", "虚仓未找到库存记录，操作失败");
            }
            // Brings in quantities already staged for this SKU, so the locked-stock check below
            // applies to what is left after earlier lines.
            carryQueuedStock(waitUpdateList, originalStock);
            // Unlocking is the reverse of locking: available goes up and locked goes down by the
            // same amount. Locked may not go below zero.
            int qtyChange = stockRecordDetail.getSkuQty();
            // With available 5, locked 4 and qty 3 the row becomes 8 and 1; with qty 5 locked
            // would be -1 and the call throws below.
            int availableQtyBefore = originalStock.getAvailableQty();
            int availableQtyAfter = availableQtyBefore + qtyChange;
            int lockQtyBefore = originalStock.getLockQty();
            int lockQtyAfter = lockQtyBefore - qtyChange;
            // Checked before the row is changed or staged; since writes happen only in the batch
            // helper at the end, throwing here leaves every row of this call unwritten.
            if (lockQtyAfter < 0) {
                throw new BusiException("105317", "虚仓已锁定库存不足，操作失败");
            }
            originalStock.setAvailableQty(availableQtyAfter);
            originalStock.setLockQty(lockQtyAfter);
            //更新库存,必须每次更新version+1
            VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.dtoToBO(originalStock);
            JSONObject jsonObject = virtualWarehouseStockBO.getExtInfo();
            if (jsonObject != null && jsonObject.get("version") != null) {
                int version = Integer.parseInt(jsonObject.get("version").toString());
                virtualWarehouseStockBO.setVersion(String.valueOf(version));
                jsonObject.put("version", String.valueOf(version + 1));
                virtualWarehouseStockBO.setExtInfo(jsonObject);
            } else {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("version", 0);
                virtualWarehouseStockBO.setExtInfo(jsonObject1);
            }
            waitUpdateList.add(virtualWarehouseStockBO);

            // 记录可用库存变更
            availableStockChange = new VirtualWarehouseStockChangeRecordBO();
            availableStockChange.setRecordCode(stockRecord.getRecordCode());
            availableStockChange.setVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
            availableStockChange.setSkuCode(stockRecordDetail.getSkuCode());
            availableStockChange.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
            availableStockChange.setBeforeChangeQty(availableQtyBefore);
            availableStockChange.setAfterChangeQty(availableQtyAfter);
            availableStockChange.setChangeQty(qtyChange);
            availableStockChange.setGmtCreate(now);
            availableStockChange.setStatus(StatusEnum.ENABLE.getState());
            stockChangeRecords.add(availableStockChange);

            // 记录锁定库存变更
            lockStockChange = new VirtualWarehouseStockChangeRecordBO();
            lockStockChange.setRecordCode(stockRecord.getRecordCode());
            lockStockChange.setVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
            lockStockChange.setSkuCode(stockRecordDetail.getSkuCode());
            lockStockChange.setStockType(StockTypeEnum.LOCK_QTY_TYPE.getValue());
            lockStockChange.setBeforeChangeQty(lockQtyBefore);
            lockStockChange.setAfterChangeQty(lockQtyAfter);
            lockStockChange.setChangeQty(qtyChange);
            lockStockChange.setGmtCreate(now);
            lockStockChange.setStatus(StatusEnum.ENABLE.getState());
            stockChangeRecords.add(lockStockChange);
        }
        // 更新库存及操作记录表
        batchVirtualStockAndChangeRecord(waitUpdateList, null, stockChangeRecords);
    }

    /**
     * -锁定 +已用 +已售
     * <p>1.根据入参获取查询库存记录的入参
     * <p>2.遍历所有明细项进行状态的改变
     * @param stockRecord
     */
    public void soldVirtualWarehouseStock(VirtualWarehouseStockRecordParam stockRecord){
        // Validation happens before the fallback, so stored lines are used without the
        // negative-quantity check.
        validParam(stockRecord);
        List<VirtualWarehouseStockRecordDetailParam> stockRecordDetails = stockRecord.getRecordDetails();
        // 根据仓库库存入参，查询库存单项数据
        if(CollectionUtils.isEmpty(stockRecordDetails) || stockRecordDetails.size() <= 0){
            // No warehouse lookup follows; selling neither checks that the warehouse exists nor
            // reads its negative-stock flag.
            List<VirtualWarehouseStockRecordDetailDTO> stockRecordDetailDTOs = virtualWarehouseStockRecordDetailRepository
                    .getVirtualWarehouseStockRecordDetailByRecordCode(stockRecord.getRecordCode());
            stockRecordDetails = VirtualWarehouseStockRecordDetailConvertor.INSTANCE.dtosToParams(stockRecordDetailDTOs);
        }
        // An empty detail list, after the fallback, leads the batch helper to throw 105303.
        VirtualWarehouseStockChangeRecordBO lockStockChange;
        VirtualWarehouseStockChangeRecordBO soldStockChange;
        List<VirtualWarehouseStockChangeRecordBO> stockChangeRecords = new ArrayList<>(stockRecordDetails.size());
        VirtualWarehouseStockDTO originalStock = null;
        Date now = DateUtil.getNow();
        List<VirtualWarehouseStockBO> waitUpdateList = new ArrayList<>(stockRecordDetails.size());
        for (VirtualWarehouseStockRecordDetailParam stockRecordDetail : stockRecordDetails) {
            // Each line needs an existing row; the first missing one aborts the call with 105318.
            originalStock = virtualWarehouseStockRepository.getVirtualWarehouseStockByVirtualWarehouseCodeAndSkuCode(stockRecord.getVirtualWarehouseCode(),
                    stockRecordDetail.getSkuCode());
            if(null == originalStock) {
                throw new BusiException("105318", "虚仓未找到库存记录，操作失败");
            } else {
                // Carries over staged quantities so a repeated SKU keeps reducing locked stock
                // from the value left by the earlier line.
                carryQueuedStock(waitUpdateList, originalStock);
                // Selling takes the amount from locked, which the lock already took out of
                // available, and adds it to used and to sold. For example, with qty 2, available 8,
                // lock 3, used 1 and sold 1 become 8, 1, 3 and 3.
                int qtyChange = stockRecordDetail.getSkuQty();
                int lockQtyBefore = originalStock.getLockQty();
                int lockQtyAfter = lockQtyBefore - qtyChange;
                int usedQtyBefore = originalStock.getUsedQty();
                int usedQtyAfter = usedQtyBefore + qtyChange;
                int soldedQtyBefore = originalStock.getSoldQty();
                int soldedQtyAfter = soldedQtyBefore + qtyChange;
                originalStock.setLockQty(lockQtyAfter);
                originalStock.setUsedQty(usedQtyAfter);
                originalStock.setSoldQty(soldedQtyAfter);
                //更新库存,必须每次更新version+1
                VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.dtoToBO(originalStock);
                JSONObject jsonObject = virtualWarehouseStockBO.getExtInfo();
                if(jsonObject !=null && jsonObject.get("version")!=null) {
                    int version = Integer.parseInt(jsonObject.get("version").toString());
                    virtualWarehouseStockBO.setVersion(String.valueOf(version));
                    jsonObject.put("version", String.valueOf(version + 1));
                    virtualWarehouseStockBO.setExtInfo(jsonObject);
                }else {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("version", 0);
                    virtualWarehouseStockBO.setExtInfo(jsonObject1);
                }
                waitUpdateList.add(virtualWarehouseStockBO);

                // 记录锁定库存变更数据
                lockStockChange = new VirtualWarehouseStockChangeRecordBO();
                lockStockChange.setRecordCode(stockRecord.getRecordCode());
                lockStockChange.setVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
                lockStockChange.setSkuCode(stockRecordDetail.getSkuCode());
                lockStockChange.setStockType(StockTypeEnum.LOCK_QTY_TYPE.getValue());
                lockStockChange.setBeforeChangeQty(lockQtyBefore);
                lockStockChange.setAfterChangeQty(lockQtyAfter);
                lockStockChange.setChangeQty(qtyChange);
                lockStockChange.setGmtCreate(now);
                lockStockChange.setStatus(StatusEnum.ENABLE.getState());
                stockChangeRecords.add(lockStockChange);

                // 记录已售库存变更数据
                soldStockChange = new VirtualWarehouseStockChangeRecordBO();
                soldStockChange.setRecordCode(stockRecord.getRecordCode());
                soldStockChange.setVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
                soldStockChange.setSkuCode(stockRecordDetail.getSkuCode());
                soldStockChange.setStockType(StockTypeEnum.SOLD_QTY_TYPE.getValue());
                soldStockChange.setBeforeChangeQty(soldedQtyBefore);
                soldStockChange.setAfterChangeQty(soldedQtyAfter);
                soldStockChange.setChangeQty(qtyChange);
                soldStockChange.setGmtCreate(now);
                soldStockChange.setStatus(StatusEnum.ENABLE.getState());
                stockChangeRecords.add(soldStockChange);
            }
        }
        // 更新库存及操作记录表
        batchVirtualStockAndChangeRecord(waitUpdateList, null, stockChangeRecords);
    }

    /**
     * +可用 -已用 -已售
     * <p>1.根据入参获取查询库存记录的入参
     * <p>2.遍历所有明细项进行状态的改变
     * @param stockRecord
     */
    public void soldedReturnVirtualWarehouseStock(VirtualWarehouseStockRecordParam stockRecord){
        // Validation is limited to lines the request carries; stored lines loaded below are used
        // as they are.
        validParam(stockRecord);
        List<VirtualWarehouseStockRecordDetailParam> stockRecordDetails = stockRecord.getRecordDetails();
        // 根据仓库库存入参，查询库存单项数据
        if(CollectionUtils.isEmpty(stockRecordDetails) || stockRecordDetails.size() <= 0){
            // An empty list here leaves nothing to write and the batch helper throws 105303.
            List<VirtualWarehouseStockRecordDetailDTO> stockRecordDetailDTOs = virtualWarehouseStockRecordDetailRepository
                    .getVirtualWarehouseStockRecordDetailByRecordCode(stockRecord.getRecordCode());
            stockRecordDetails = VirtualWarehouseStockRecordDetailConvertor.INSTANCE.dtosToParams(stockRecordDetailDTOs);
        }
        // No warehouse lookup is made, so the warehouse need not be found and its negative-stock
        // flag plays no part.
        Date now = DateUtil.getNow();
        VirtualWarehouseStockChangeRecordBO availableStockChange;
        VirtualWarehouseStockChangeRecordBO soldStockChange;
        List<VirtualWarehouseStockChangeRecordBO> stockChangeRecords = new ArrayList<>(stockRecordDetails.size());
        VirtualWarehouseStockDTO originalStock = null;
        List<VirtualWarehouseStockBO> waitUpdateList = new ArrayList<>(stockRecordDetails.size());
        for (VirtualWarehouseStockRecordDetailParam stockRecordDetail : stockRecordDetails) {
            // Each line must match an existing row; otherwise 105318 aborts the call.
            originalStock = virtualWarehouseStockRepository.getVirtualWarehouseStockByVirtualWarehouseCodeAndSkuCode(stockRecord.getVirtualWarehouseCode(),
                    stockRecordDetail.getSkuCode());
            if(null == originalStock) {
                throw new BusiException("105318", "虚仓未找到库存记录，操作失败");
            } else {
                // Staged quantities for the same SKU are merged in first so repeated lines chain.
                carryQueuedStock(waitUpdateList, originalStock);
                // The sale is undone straight back to available without passing through locked:
                // available 8, used 3 and sold 3 with qty 2 become 10, 1 and 1, and locked is
                // untouched.
                int qtyChange = stockRecordDetail.getSkuQty();
                int availableQtyBefore = originalStock.getAvailableQty();
                int availableQtyAfter = availableQtyBefore + qtyChange;
                int usedQtyBefore = originalStock.getUsedQty();
                int usedQtyAfter = usedQtyBefore - qtyChange;
                int soldedQtyBefore = originalStock.getSoldQty();
                int soldedQtyAfter = soldedQtyBefore - qtyChange;
                originalStock.setAvailableQty(availableQtyAfter);
                originalStock.setUsedQty(usedQtyAfter);
                originalStock.setSoldQty(soldedQtyAfter);
                //更新库存,必须每次更新version+1
                VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.dtoToBO(originalStock);
                JSONObject jsonObject = virtualWarehouseStockBO.getExtInfo();
                if(jsonObject !=null && jsonObject.get("version")!=null) {
                    int version = Integer.parseInt(jsonObject.get("version").toString());
                    virtualWarehouseStockBO.setVersion(String.valueOf(version));
                    jsonObject.put("version", String.valueOf(version + 1));
                    virtualWarehouseStockBO.setExtInfo(jsonObject);
                }else {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("version", 0);
                    virtualWarehouseStockBO.setExtInfo(jsonObject1);
                }
                waitUpdateList.add(virtualWarehouseStockBO);

                // 记录可用库存变更数据
                availableStockChange = new VirtualWarehouseStockChangeRecordBO();
                availableStockChange.setRecordCode(stockRecord.getRecordCode());
                availableStockChange.setVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
                availableStockChange.setSkuCode(stockRecordDetail.getSkuCode());
                availableStockChange.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                availableStockChange.setBeforeChangeQty(availableQtyBefore);
                availableStockChange.setAfterChangeQty(availableQtyAfter);
                availableStockChange.setChangeQty(qtyChange);
                availableStockChange.setGmtCreate(now);
                availableStockChange.setStatus(StatusEnum.ENABLE.getState());
                stockChangeRecords.add(availableStockChange);

                // 记录已售库存变更数据
                soldStockChange = new VirtualWarehouseStockChangeRecordBO();
                soldStockChange.setRecordCode(stockRecord.getRecordCode());
                soldStockChange.setVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
                soldStockChange.setSkuCode(stockRecordDetail.getSkuCode());
                soldStockChange.setStockType(StockTypeEnum.SOLD_QTY_TYPE.getValue());
                soldStockChange.setBeforeChangeQty(soldedQtyBefore);
                soldStockChange.setAfterChangeQty(soldedQtyAfter);
                soldStockChange.setChangeQty(qtyChange);
                soldStockChange.setGmtCreate(now);
                soldStockChange.setStatus(StatusEnum.ENABLE.getState());
                stockChangeRecords.add(soldStockChange);
            }
        }
        // 更新库存及操作记录表
        batchVirtualStockAndChangeRecord(waitUpdateList, null, stockChangeRecords);
    }

    /**
     * -可用 +已用 +已售
     * <p>1.根据入参获取查询库存记录的入参
     * <p>2.遍历所有明细项进行状态的改变
     * @param stockRecord
     */
    @LockRetry
    public void deductVirtualWarehouseStock(VirtualWarehouseStockRecordParam stockRecord) {
        // Validation runs before the fallback; stored lines are not checked for negative
        // quantities.
        validParam(stockRecord);
        List<VirtualWarehouseStockRecordDetailParam> stockRecordDetails = stockRecord.getRecordDetails();
        // 根据仓库库存入参，查询库存单项数据
        if(CollectionUtils.isEmpty(stockRecordDetails) || stockRecordDetails.size() <= 0){
            // An empty stored list leaves nothing staged and the batch helper throws 105303.
            List<VirtualWarehouseStockRecordDetailDTO> stockRecordDetailDTOs = virtualWarehouseStockRecordDetailRepository
                    .getVirtualWarehouseStockRecordDetailByRecordCode(stockRecord.getRecordCode());
            stockRecordDetails = VirtualWarehouseStockRecordDetailConvertor.INSTANCE.dtosToParams(stockRecordDetailDTOs);
        }
        // No warehouse lookup here either, so sufficiency is checked strictly against available
        // stock whatever the warehouse flag says.
        Date now = DateUtil.getNow();
        VirtualWarehouseStockChangeRecordBO availableStockChange;
        VirtualWarehouseStockChangeRecordBO soldStockChange;
        List<VirtualWarehouseStockChangeRecordBO> stockChangeRecords = new ArrayList<>(stockRecordDetails.size());
        VirtualWarehouseStockDTO originalStock = null;
        List<VirtualWarehouseStockBO> waitUpdateList = new ArrayList<>(stockRecordDetails.size());
        for (VirtualWarehouseStockRecordDetailParam stockRecordDetail : stockRecordDetails) {
            // Each line must have a stored row; otherwise 105318 aborts the call.
            originalStock = virtualWarehouseStockRepository.getVirtualWarehouseStockByVirtualWarehouseCodeAndSkuCode(stockRecord.getVirtualWarehouseCode(),
                    stockRecordDetail.getSkuCode());
            if(null == originalStock) {
                throw new BusiException("105318", "虚仓未找到库存记录，操作失败");
            } else {
                // Carried quantities count against the check: with stored available 5 and two
                // lines of 3, the second line sees 2 and throws 105316.
                carryQueuedStock(waitUpdateList, originalStock);
                // Both conditions must hold: available 5 with qty 5 passes and ends at 0, while
                // available 0 fails even for qty 0, so a zero-quantity line on an empty row
                // throws.
                if(originalStock.getAvailableQty() >= stockRecordDetail.getSkuQty() && originalStock.getAvailableQty() > 0) {
                    int qtyChange = stockRecordDetail.getSkuQty() == null ? 0 : stockRecordDetail.getSkuQty();
                    int availableQtyBefore = originalStock.getAvailableQty();
                    int availableQtyAfter = availableQtyBefore - qtyChange;
                    // A null used or sold quantity on the row is counted as 0, so the row ends up
                    // with the quantity itself in that field.
                    int usedQtyBefore = originalStock.getUsedQty() == null ? 0 : originalStock.getUsedQty();
                    int usedQtyAfter = usedQtyBefore + qtyChange;
                    int soldedQtyBefore = originalStock.getSoldQty() == null ? 0 : originalStock.getSoldQty();
                    int soldedQtyAfter = soldedQtyBefore + qtyChange;
                    // Deducting moves the quantity out of available and into both used and sold:
                    // available 6, used 1, sold 1 with qty 2 become 4, 3 and 3.
                    originalStock.setAvailableQty(availableQtyAfter);
                    originalStock.setUsedQty(usedQtyAfter);
                    originalStock.setSoldQty(soldedQtyAfter);
                    //更新库存,必须每次更新version+1
                    VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.dtoToBO(originalStock);
                    JSONObject jsonObject = virtualWarehouseStockBO.getExtInfo();
                    if(jsonObject !=null && jsonObject.get("version")!=null) {
                        int version = Integer.parseInt(jsonObject.get("version").toString());
                        virtualWarehouseStockBO.setVersion(String.valueOf(version));
                        jsonObject.put("version", String.valueOf(version + 1));
                        virtualWarehouseStockBO.setExtInfo(jsonObject);
                    }else {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("version", 0);
                        virtualWarehouseStockBO.setExtInfo(jsonObject1);
                    }
                    waitUpdateList.add(virtualWarehouseStockBO);

                    // 记录可用库存变更数据
                    availableStockChange = new VirtualWarehouseStockChangeRecordBO();
                    availableStockChange.setRecordCode(stockRecord.getRecordCode());
                    availableStockChange.setVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
                    availableStockChange.setSkuCode(stockRecordDetail.getSkuCode());
                    availableStockChange.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                    availableStockChange.setBeforeChangeQty(availableQtyBefore);
                    availableStockChange.setAfterChangeQty(availableQtyAfter);
                    availableStockChange.setChangeQty(qtyChange);
                    availableStockChange.setGmtCreate(now);
                    availableStockChange.setStatus(StatusEnum.ENABLE.getState());
                    stockChangeRecords.add(availableStockChange);

                    // 记录已售库存变更数据
                    soldStockChange = new VirtualWarehouseStockChangeRecordBO();
                    soldStockChange.setRecordCode(stockRecord.getRecordCode());
                    soldStockChange.setVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
                    soldStockChange.setSkuCode(stockRecordDetail.getSkuCode());
                    soldStockChange.setStockType(StockTypeEnum.SOLD_QTY_TYPE.getValue());
                    soldStockChange.setBeforeChangeQty(soldedQtyBefore);
                    soldStockChange.setAfterChangeQty(soldedQtyAfter);
                    soldStockChange.setChangeQty(qtyChange);
                    soldStockChange.setGmtCreate(now);
                    soldStockChange.setStatus(StatusEnum.ENABLE.getState());
                    stockChangeRecords.add(soldStockChange);
                } else {
                    // Reached when available is below the quantity or not above zero; nothing from
                    // this call has been written yet.
                    throw new BusiException("105316","虚仓可用库存不足，操作失败");
                }
            }
        }
        // 更新库存及操作记录表
        batchVirtualStockAndChangeRecord(waitUpdateList, null, stockChangeRecords);
    }

    public int cleanVirtualWarehouseStore(String virtualWarehouseCode){
        // The BO carries only the warehouse code; which rows are cleared and what count comes back
        // are decided by the repository's cleanStore.
        VirtualWarehouseStockBO virtualWarehouseStockBO = new VirtualWarehouseStockBO();
        virtualWarehouseStockBO.setVirtualWarehouseCode(virtualWarehouseCode);
        return virtualWarehouseStockRepository.cleanStore(virtualWarehouseStockBO);
    }

    /**
     * A row already queued in this call for the same SKU is taken off the queue and its
     * quantities are carried onto the freshly read row, so a second detail line for that SKU
     * builds on the first instead of on the stored quantities.
     */
    private void carryQueuedStock(List<VirtualWarehouseStockBO> waitUpdateList, VirtualWarehouseStockDTO originalStock) {
        // Only the first match is used; since every caller removes the match before adding the new
        // row, at most one row per SKU is ever staged.
        for (VirtualWarehouseStockBO queued : waitUpdateList) {
            if (StringUtils.equals(queued.getSkuCode(), originalStock.getSkuCode())) {
                originalStock.setAvailableQty(queued.getAvailableQty());
                originalStock.setLockQty(queued.getLockQty());
                originalStock.setUsedQty(queued.getUsedQty());
                originalStock.setSoldQty(queued.getSoldQty());
                // The row read again may share its extInfo with the queued one, whose version was
                // already raised; the stored version is put back so the one update matches it.
                if (queued.getVersion() != null) {
                    // Example: the first line read version 4, set the BO's version to "4" and
                    // raised extInfo to "5"; putting "4" back means the next bump again gives BO
                    // version "4" with extInfo "5" for the single staged row.
                    originalStock.getExtInfo().put("version", queued.getVersion());
                }
                // Removing inside the for-each is followed at once by return, so the iterator is
                // never advanced again and no ConcurrentModificationException arises.
                waitUpdateList.remove(queued);
                return;
            }
        }
    }

    /**
     * Updates are written before inserts, and change records only after the stock write; the
     * caller passes null for inserts in every operation except add.
     */
    private void batchVirtualStockAndChangeRecord(List<VirtualWarehouseStockBO> updateStocks, List<VirtualWarehouseStockBO> insertStocks,
                                                  List<VirtualWarehouseStockChangeRecordBO> changeRecords) {
        int changeResult = 0;
        // When nothing was staged for update or insert, the count stays 0 and the check below
        // throws, which is how an empty detail list ends.
        if (CollectionUtils.isNotEmpty(updateStocks) && updateStocks.size() > 0) {
            changeResult = virtualWarehouseStockRepository.updateBatchByPrimaryKeySelective(updateStocks);
        }
        if (CollectionUtils.isNotEmpty(insertStocks) && insertStocks.size() > 0) {
            // When both lists are non-empty, the insert count overwrites the update count, so the
            // insert result alone decides the check below.
            changeResult = virtualWarehouseStockRepository.insertBatch(insertStocks);
        }
        // A zero or negative count aborts before any history is written, so change records never
        // exist for a batch whose stock write reported nothing.
        if (changeResult <= 0) {
            throw new BusiException("105303", "更新虚拟仓库库存失败，请检查参数");
        }
        // Change records are written in one batch, and their result is not checked.
        if (CollectionUtils.isNotEmpty(changeRecords) && changeRecords.size() > 0) {
            virtualWarehouseStockChangeRecordRepository.insertBatch(changeRecords);
        }
    }

    /**
     * Shared precondition check for the record-based operations; it sees only the request, so
     * stored details loaded later are not covered.
     */
    private void validParam(VirtualWarehouseStockRecordParam param){
        // A null, empty or whitespace-only record code is rejected with 105443, since the fallback
        // and the change history both rely on it.
        if (StringUtils.isEmpty(param.getRecordCode()) || StringUtils.isBlank(param.getRecordCode())) {
            log.error("【扣减虚仓可用库存，增加已售库存失败】,{}",param);
            throw new BusiException("105443","扣减虚仓可用库存失败,源单据号不能为空,请检查参数");
        }
        // A null or empty detail list passes, because the callers then load details by record
        // code.
        if (CollectionUtils.isNotEmpty(param.getRecordDetails())) {
            for (VirtualWarehouseStockRecordDetailParam detail : param.getRecordDetails()) {
                // Null lines and null quantities are skipped and zero is allowed; only a quantity
                // below zero fails, with 105303.
                if (detail != null && detail.getSkuQty() != null && detail.getSkuQty() < 0) {
                    log.error("【虚仓库存变更失败，商品数量不能为负数】,{}", param);
                    throw new BusiException("105303", "更新虚拟仓库库存失败，请检查参数");
                }
            }
        }
    }

}
