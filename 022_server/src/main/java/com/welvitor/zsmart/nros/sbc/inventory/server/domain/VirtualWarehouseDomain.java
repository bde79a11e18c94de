/*
 * Manages virtual warehouses and the per-SKU stock held in each one, on top of five repositories
 * that Spring injects. The warehouse methods convert parameters into business objects and hand
 * them to the warehouse repository. Deletion only sets the status to disabled. Each stock method
 * follows one pattern. It loads the detail lines of a stock record by record code. For each line
 * it reads the stock row for the warehouse and SKU, computes new available, locked or sold
 * quantities, and writes the row back with a version kept in extInfo. It also collects change-log
 * entries, which are inserted in one batch after the loop. A missing stock row or a failed
 * quantity check throws BusiException. The channel lookup maps a channel and shop pair to one
 * warehouse code.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockChangeRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseStockChangeRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseStockConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.StockTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockChangeRecordBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualChannelStockSyncRelationRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseStockChangeRecordRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseStockRecordDetailRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseStockRepository;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.assertj.core.util.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean holding no per-call state: every method works only on its arguments and the injected
 * repositories, so one instance serves all callers.
 */
@Component
public class VirtualWarehouseDomain {

    /**
     * Used only on the two error paths of reduceVirtualWarehouseStock; the other stock methods
     * throw without logging.
     */
    private static final Logger log = LoggerFactory.getLogger(VirtualWarehouseDomain.class);

    /**
     * Warehouse rows: read by code for the negative-stock flag, read by a code list for priority
     * selection, and written by the add, update and disable methods.
     */
    @Autowired
    private VirtualWarehouseRepository virtualWarehouseRepository;

    /**
     * Stock rows keyed by warehouse code and SKU code; every stock change in this class goes
     * through its updateByPrimaryKeySelective or insert.
     */
    @Autowired
    private VirtualWarehouseStockRepository virtualWarehouseStockRepository;

    /**
     * Relations between a channel and shop pair and a virtual warehouse code, read only by the
     * channel lookup.
     */
    @Autowired
    private VirtualChannelStockSyncRelationRepository virtualChannelStockSyncRelationRepository;

    /**
     * Detail lines of a stock record, each carrying a SKU code and quantity; every stock method
     * drives its loop from these lines.
     */
    @Autowired
    private VirtualWarehouseStockRecordDetailRepository virtualWarehouseStockRecordDetailRepository;

    /**
     * Change log; this class only ever appends to it with insertBatch, once per stock call, after
     * the loop.
     */
    @Autowired
    private VirtualWarehouseStockChangeRecordRepository virtualWarehouseStockChangeRecordRepository;


    /**
     * Plain pass-through; the caller receives whatever the repository returns for the code.
     */
    public VirtualWarehouseDTO selectByVirtualWarehouseCode(String virtualWarehouseCode) {
        return virtualWarehouseRepository.selectByVirtualWarehouseCode(virtualWarehouseCode);
    }

    public VirtualWarehouseDTO selectById(Long id) {
        return virtualWarehouseRepository.selectById(id);
    }

    /**
     * Counts warehouses matching the same query object that the paged list accepts, so a caller
     * can pair the two.
     */
    public int getVirtualWarehouseCount(VirtualWarehouseQuery query){
        return virtualWarehouseRepository.getCount(query);
    }
    /**
     * Returns a raw PageHelper PageInfo; paging settings come from the query and are applied
     * inside the repository.
     */
    public PageInfo getVirtualWarehouseList(VirtualWarehouseQuery query) {
        return virtualWarehouseRepository.selectVirtualWarehouseListWithPage(query);
    }

    /**
     * The converted BO goes straight to insert, and the repository's int result is returned
     * unchanged.
     */
    public int addVirtualWarehouse(VirtualWarehouseParam param) {
        VirtualWarehouseBO addRecordDO = VirtualWarehouseConvertor.INSTANCE.paramToBO(param);
        return virtualWarehouseRepository.insert(addRecordDO);
    }

    /**
     * Same conversion as the insert path, but handed to the selective update, so the row key and
     * the changed fields both come from the param.
     */
    public int updateVirtualWarehouse(VirtualWarehouseParam param) {
        VirtualWarehouseBO updateRecordDO = VirtualWarehouseConvertor.INSTANCE.paramToBO(param);
        return virtualWarehouseRepository.updateByPrimaryKeySelective(updateRecordDO);
    }

    /**
     * Disabling replaces deletion: the BO carries only the warehouse code and the DISABLE status,
     * so those are the only values handed to the update.
     */
    public int deleteVirtualWarehouse(String virtuaWarehouseCode) {
        VirtualWarehouseBO deleteRecordDO = new VirtualWarehouseBO();
        deleteRecordDO.setVirtualWarehouseCode(virtuaWarehouseCode);
        deleteRecordDO.setStatus(StatusEnum.DISABLE.getState());
        return virtualWarehouseRepository.updateByPrimaryKeySelective(deleteRecordDO);
    }


    /**根据渠道代码和店铺代码获取虚仓代码
     *
     * @param channelCode 渠道代码
     * @param shopCode 店铺代码
     * @return 虚仓代码，无对应关系时为null
     */
    public String getVirtualWarehouseCodeByChannelCodeAndShopCode(String channelCode,String shopCode){
        // Starts as null so that the no-relation case below returns null without further queries.
        String virtualWarehouseCode = null;
        VirtualChannelStockSyncRelationQuery virtualChannelStockSyncRelationDO = new VirtualChannelStockSyncRelationQuery();
        virtualChannelStockSyncRelationDO.setChannelCode(channelCode);
        virtualChannelStockSyncRelationDO.setShopCode(shopCode);
        // The relation query filters on both channel code and shop code together; either one may
        // match several relations.
        List<VirtualChannelStockSyncRelationDTO> virtualChannelStockSyncRelationList = virtualChannelStockSyncRelationRepository.select(virtualChannelStockSyncRelationDO);
        if(virtualChannelStockSyncRelationList.isEmpty()){
            return virtualWarehouseCode;
        }

        //若根据输入的渠道代码和店铺代码，查询返回多个虚仓，则根据查询结果中的虚仓优先级取优先级最高的虚仓
        if(virtualChannelStockSyncRelationList.size()>1){
            // Collects the warehouse code of every matching relation; the same code can appear
            // more than once if several relations point to it.
            List<String> virtualWarehouseCodes = virtualChannelStockSyncRelationList.stream().map(s -> s.getVirtualWarehouseCode()).collect(Collectors.toList());
            VirtualWarehouseQuery virtualWarehouseQuery = new VirtualWarehouseQuery();
            virtualWarehouseQuery.setVirtualWarehouseCodes(virtualWarehouseCodes);
            // Loads the warehouse rows for those codes so their priority values can be compared.
            List<VirtualWarehouseDTO> virtualWarehouseEList = virtualWarehouseRepository.selectVirtualWarehouseList(virtualWarehouseQuery);
            // The smallest priority number wins. For example, warehouses with priorities 3 and 1
            // yield the one with 1. Stream.min keeps the first row among equal priorities, so ties
            // follow the order the repository returns.
            Optional<VirtualWarehouseDTO> virtualWarehouseOp = virtualWarehouseEList.stream().min(Comparator.comparingInt(VirtualWarehouseDTO::getVirtualWarehousePriority));
            // If none of the codes matches a warehouse row, the Optional is empty and get() throws
            // NoSuchElementException instead of returning null.
            virtualWarehouseCode = virtualWarehouseOp.get().getVirtualWarehouseCode();
        }else{
            // With exactly one relation, its code is returned directly, without loading the
            // warehouse row or looking at priority or status.
            virtualWarehouseCode = virtualChannelStockSyncRelationList.get(0).getVirtualWarehouseCode();
        }

        return virtualWarehouseCode;
    }

    /**虚仓库存扣减
     *
     * @param stockRecord
     */
    @Deprecated
    public void reduceVirtualWarehouseStock(VirtualWarehouseStockRecordParam stockRecord) {
        // Change entries are collected here and written in one batch after every line has passed
        // its checks.
        List<VirtualWarehouseStockChangeRecordBO> changeRecordDOList = new ArrayList<>();
        // An empty detail list means no stock row is touched and the batch insert receives an
        // empty list.
        List<VirtualWarehouseStockRecordDetailDTO> recordDetailLists = getVirtualWarehouseStockRecordDetail(stockRecord.getRecordCode());
        VirtualWarehouseStockBO stockBO = null;
        VirtualWarehouseStockChangeRecordBO changeRecordBO = null;
        //是否允许负库存，0为不允许
        int isNegative = virtualWarehouseRepository.selectByVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode()).getVirtualWarehouseIsNegative();
        // One timestamp is shared by all change entries of this call, so they sort together.
        Date date = DateUtil.getNow();
        for(VirtualWarehouseStockRecordDetailDTO stockRecordDetail : recordDetailLists) {
            stockBO = new VirtualWarehouseStockBO();
            changeRecordBO = new VirtualWarehouseStockChangeRecordBO();
            stockBO.setVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
            stockBO.setSkuCode(stockRecordDetail.getSkuCode());
            // 原始虚仓库存数量
            VirtualWarehouseStockDTO originalVirtualWarehouseStockDTO = getVirtualWarehouseStock(stockRecord.getVirtualWarehouseCode(), stockRecordDetail.getSkuCode());
            // A missing stock row stops the whole call at this line. Any earlier lines' row
            // updates have already been issued by then.
            if(null == originalVirtualWarehouseStockDTO){
                log.error("对应虚仓"+stockRecord.getRecordCode()+"中的SKU"+stockRecordDetail.getSkuCode()+"库存不存在,库存扣减失败");
                throw new BusiException("105318", "虚仓未找到库存记录，操作失败");
            }
            int availableQtyBefore  = originalVirtualWarehouseStockDTO.getAvailableQty();
            //扣减数量
            int availableQtyChange = stockRecordDetail.getSkuQty();
            //扣减后可用库存
            int availableQtyAfter = availableQtyBefore - availableQtyChange;
            //若库存不允许负数，则抛错
            if(availableQtyAfter < 0 && isNegative == 0 ){
                log.error("虚仓库存扣减失败,不允许负库存");
                throw new BusiException("105440", "当前虚仓不允许负库存,扣减失败");
            }
            // The new quantity is set on the DTO before conversion, so the BO written below
            // carries it.
            originalVirtualWarehouseStockDTO.setAvailableQty(availableQtyAfter);

            // 设置乐观锁版本号
            VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.dtoToBO(originalVirtualWarehouseStockDTO);
            JSONObject jsonObject = virtualWarehouseStockBO.getExtInfo();
            // When extInfo has a version, the BO's version field carries the value just read and
            // extInfo carries the next one. For example, "3" becomes version "3" with extInfo "4".
            // The value is parsed through toString, so it works whether it is stored as a number
            // or a string.
            if (jsonObject != null && jsonObject.get("version") != null) {
                int version = Integer.parseInt(jsonObject.get("version").toString());
                virtualWarehouseStockBO.setVersion(String.valueOf(version));
                // 递增乐观锁版本号
                jsonObject.put("version", String.valueOf(version + 1));
                virtualWarehouseStockBO.setExtInfo(jsonObject);
            } else {
                // Rows without a stored version get extInfo version 0, and the BO's version field
                // is left unset.
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("version", 0);
                virtualWarehouseStockBO.setExtInfo(jsonObject1);
            }

            //更新库存表
            virtualWarehouseStockRepository.updateByPrimaryKeySelective(virtualWarehouseStockBO);
            //插入库存变化流水表
            changeRecordBO.setRecordCode(stockRecord.getRecordCode());
            changeRecordBO.setVirtualWarehouseCode(stockRecord.getVirtualWarehouseCode());
            changeRecordBO.setSkuCode(stockRecordDetail.getSkuCode());
            changeRecordBO.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
            changeRecordBO.setBeforeChangeQty(availableQtyBefore);
            changeRecordBO.setAfterChangeQty(availableQtyAfter);
            changeRecordBO.setChangeQty(availableQtyChange);
            changeRecordBO.setGmtCreate(date);
            changeRecordBO.setStatus(StatusEnum.ENABLE.getState());
            changeRecordDOList.add(changeRecordBO);
        }
        // One batch per call holds one available-quantity entry for each detail line.
        virtualWarehouseStockChangeRecordRepository.insertBatch(changeRecordDOList);
    }


    /**虚仓库存增加
     *
     */
    @Transactional(rollbackFor = Exception.class)
    @Deprecated
    public void addVirtualWarehouseStock(VirtualWarehouseStockRecordParam param) {
        // Unlike reduction, this path has no negative-stock check, because quantities are only
        // added.
        List<VirtualWarehouseStockChangeRecordBO> changeRecordDOList = new ArrayList<>();
        // The record's detail lines decide which SKUs are touched; the warehouse code comes from
        // the param.
        List<VirtualWarehouseStockRecordDetailDTO> recordDetailLists = getVirtualWarehouseStockRecordDetail(param.getRecordCode());
        VirtualWarehouseStockBO stockBO = null;
        VirtualWarehouseStockChangeRecordBO changeRecordBO = null;
        Date date = DateUtil.getNow();
        for(VirtualWarehouseStockRecordDetailDTO virtualWarehouseStockRecordDetailDO : recordDetailLists) {
            stockBO = new VirtualWarehouseStockBO();
            changeRecordBO = new VirtualWarehouseStockChangeRecordBO();
            stockBO.setVirtualWarehouseCode(param.getVirtualWarehouseCode());
            stockBO.setSkuCode(virtualWarehouseStockRecordDetailDO.getSkuCode());
            //查看虚仓中SKU库存是否为空，若不为空则库存数增加；若为空，则库存记录插入
            VirtualWarehouseStockDTO virtualWarehouseStockDTO = getVirtualWarehouseStock(param.getVirtualWarehouseCode(), virtualWarehouseStockRecordDetailDO.getSkuCode());
            int availableQtyBefore;
            int availableQtyChange;
            int availableQtyAfter;
            if(null != virtualWarehouseStockDTO){
                //若检查结果有该sku的库存信息，则进行库存增加操作
                availableQtyBefore  = virtualWarehouseStockDTO.getAvailableQty();
                //新增数量
                availableQtyChange = virtualWarehouseStockRecordDetailDO.getSkuQty();
                //新增后可用库存
                availableQtyAfter = availableQtyBefore + availableQtyChange;
                virtualWarehouseStockDTO.setAvailableQty(availableQtyAfter);

                // 设置乐观锁版本号
                VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.dtoToBO(virtualWarehouseStockDTO);
                JSONObject jsonObject = virtualWarehouseStockBO.getExtInfo();
                if (jsonObject != null && jsonObject.get("version") != null) {
                    int version = Integer.parseInt(jsonObject.get("version").toString());
                    virtualWarehouseStockBO.setVersion(String.valueOf(version));
                    // 递增乐观锁版本号
                    jsonObject.put("version", String.valueOf(version + 1));
                    virtualWarehouseStockBO.setExtInfo(jsonObject);
                } else {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("version", 0);
                    virtualWarehouseStockBO.setExtInfo(jsonObject1);
                }

                virtualWarehouseStockRepository.updateByPrimaryKeySelective(virtualWarehouseStockBO);
            }else {
                //为空时，该sku并无库存记录，插入库存记录，库存数量即为入参数量
                availableQtyBefore  = 0;
                //新增数量
                availableQtyChange = virtualWarehouseStockRecordDetailDO.getSkuQty();
                //新增后可用库存
                availableQtyAfter = availableQtyBefore + availableQtyChange;
                stockBO.setAvailableQty(availableQtyAfter);
                // Locked and sold start at zero, so the new row holds only available stock.
                stockBO.setLockQty(0);
                stockBO.setSoldQty(0);

                // New rows start at extInfo version 0, matching the fallback used when an existing
                // row has no version.
                JSONObject jsonObjectTmpTwo = new JSONObject();
                jsonObjectTmpTwo.put("version", 0);
                stockBO.setExtInfo(jsonObjectTmpTwo);

                // Insert instead of update, because no stock row exists for this warehouse and SKU
                // yet.
                virtualWarehouseStockRepository.insert(stockBO);
            }
            //插入库存变化流水表
            changeRecordBO.setRecordCode(param.getRecordCode());
            changeRecordBO.setVirtualWarehouseCode(param.getVirtualWarehouseCode());
            changeRecordBO.setSkuCode(virtualWarehouseStockRecordDetailDO.getSkuCode());
            changeRecordBO.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
            changeRecordBO.setBeforeChangeQty(availableQtyBefore);
            //设定新增数量:增加前库存+增加数量
            changeRecordBO.setAfterChangeQty(availableQtyAfter);
            changeRecordBO.setChangeQty(availableQtyChange);
            changeRecordBO.setGmtCreate(date);
            changeRecordBO.setStatus(StatusEnum.ENABLE.getState());
            changeRecordDOList.add(changeRecordBO);
        }
        // Written only after the loop, so a line that throws leaves no log entries for this call.
        virtualWarehouseStockChangeRecordRepository.insertBatch(changeRecordDOList);
    }


    /** 预占虚仓库存
     *
     */
    @Transactional(rollbackFor = Exception.class)
    @Deprecated
    public void lockVirtualWarehouseStock(VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam) {
        // Each detail line adds two entries here, one for available and one for locked.
        List<VirtualWarehouseStockChangeRecordBO> changeRecordDOList = Lists.newArrayList();
        List<VirtualWarehouseStockRecordDetailDTO> recordDetailDOS = getVirtualWarehouseStockRecordDetail(virtualWarehouseStockRecordParam.getRecordCode());
        Date now = DateUtil.getNow();
        for (VirtualWarehouseStockRecordDetailDTO recordDetailDTO : recordDetailDOS) {
            VirtualWarehouseStockDTO virtualWarehouseStockDO =
                    getVirtualWarehouseStock(virtualWarehouseStockRecordParam.getVirtualWarehouseCode(), recordDetailDTO.getSkuCode());
            if (null != virtualWarehouseStockDO) {
                // The same quantity moves out of available and into locked, so available plus
                // locked stays the same.
                int qtyChange = recordDetailDTO.getSkuQty();
                //扣减预占后可用库存
                int availableQtyBefore  = virtualWarehouseStockDO.getAvailableQty();
                // For example, available 10 and quantity 4 gives available 6. The negative-stock
                // flag is not consulted, so any result below zero is refused.
                int availableQtyAfter = availableQtyBefore - qtyChange;
                if (availableQtyAfter < 0){
                    throw new BusiException("105316", "虚仓可用库存不足，操作失败");
                }

                //初始化锁定后的库存量
                int lockQtyBefore = virtualWarehouseStockDO.getLockQty();
                // For example, locked 2 plus quantity 4 gives 6.
                int lockQtyAfter = lockQtyBefore + qtyChange;
                virtualWarehouseStockDO.setAvailableQty(availableQtyAfter);
                virtualWarehouseStockDO.setLockQty(lockQtyAfter);

                // Conversion happens after both quantities are set, so the selective update writes
                // available and locked together.
                VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.dtoToBO(virtualWarehouseStockDO);
                JSONObject jsonObject = virtualWarehouseStockBO.getExtInfo();
                // Same version scheme as the other stock methods: the read value goes in the
                // version field, and the incremented value goes back into extInfo.
                if (jsonObject != null && jsonObject.get("version") != null) {
                    int version = Integer.parseInt(jsonObject.get("version").toString());
                    virtualWarehouseStockBO.setVersion(String.valueOf(version));
                    // 递增乐观锁版本号
                    jsonObject.put("version", String.valueOf(version + 1));
                    virtualWarehouseStockBO.setExtInfo(jsonObject);
                } else {
                    JSONObject jsonObjectTmpTwo = new JSONObject();
                    jsonObjectTmpTwo.put("version", 0);
                    virtualWarehouseStockBO.setExtInfo(jsonObjectTmpTwo);
                }

                //更新库存表
                virtualWarehouseStockRepository.updateByPrimaryKeySelective(virtualWarehouseStockBO);

                //插入预扣减变化流水表
                VirtualWarehouseStockChangeRecordBO changeRecordBO = new VirtualWarehouseStockChangeRecordBO();
                // The first entry records the drop in available stock.
                changeRecordBO.setRecordCode(virtualWarehouseStockRecordParam.getRecordCode());
                changeRecordBO.setVirtualWarehouseCode(virtualWarehouseStockRecordParam.getVirtualWarehouseCode());
                changeRecordBO.setSkuCode(recordDetailDTO.getSkuCode());
                changeRecordBO.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                changeRecordBO.setBeforeChangeQty(availableQtyBefore);
                changeRecordBO.setAfterChangeQty(availableQtyAfter);
                changeRecordBO.setChangeQty(qtyChange);
                changeRecordBO.setStatus(StatusEnum.ENABLE.getState());
                changeRecordBO.setGmtCreate(now);
                changeRecordDOList.add(changeRecordBO);

                //锁定增加变化流水表
                VirtualWarehouseStockChangeRecordBO lockChangeRecordBO = new VirtualWarehouseStockChangeRecordBO();
                // The second entry records the rise in locked stock, using the same change
                // quantity.
                lockChangeRecordBO.setRecordCode(virtualWarehouseStockRecordParam.getRecordCode());
                lockChangeRecordBO.setVirtualWarehouseCode(virtualWarehouseStockRecordParam.getVirtualWarehouseCode());
                lockChangeRecordBO.setSkuCode(recordDetailDTO.getSkuCode());
                lockChangeRecordBO.setStockType(StockTypeEnum.LOCK_QTY_TYPE.getValue());
                lockChangeRecordBO.setBeforeChangeQty(lockQtyBefore);
                lockChangeRecordBO.setAfterChangeQty(lockQtyAfter);
                lockChangeRecordBO.setChangeQty(qtyChange);
                lockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
                lockChangeRecordBO.setGmtCreate(now);
                changeRecordDOList.add(lockChangeRecordBO);
            }else {
                throw new BusiException("105318", "虚仓未找到库存记录，操作失败");
            }
        }
        // Two entries per detail line are inserted together.
        virtualWarehouseStockChangeRecordRepository.insertBatch(changeRecordDOList);
    }

    /** 释放虚仓预占库存
     *
     */
    @Transactional(rollbackFor = Exception.class)
    @Deprecated
    public void unlockVirtualWarehouseStock(VirtualWarehouseStockRecordParam stockRecordParam) {
        List<VirtualWarehouseStockChangeRecordBO> changeRecordEList = new ArrayList<>();
        List<VirtualWarehouseStockRecordDetailDTO> recordDetailDOS = getVirtualWarehouseStockRecordDetail(stockRecordParam.getRecordCode());
        Date now = DateUtil.getNow();
        for (VirtualWarehouseStockRecordDetailDTO recordDetailDO : recordDetailDOS) {
            VirtualWarehouseStockDTO virtualWarehouseStockDTO =
                    getVirtualWarehouseStock(stockRecordParam.getVirtualWarehouseCode(), recordDetailDO.getSkuCode());
            if (virtualWarehouseStockDTO != null) {
                // The reverse of locking: the quantity returns from locked to available.
                int qtyChange = recordDetailDO.getSkuQty();
                int availableQtyBefore  = virtualWarehouseStockDTO.getAvailableQty();
                int availableQtyAfter = availableQtyBefore + qtyChange;
                // Available stock is checked here; the locked quantity is checked below.
                if (availableQtyAfter < 0){
                    throw new BusiException("105316", "虚仓可用库存不足，操作失败");
                }

                //初始化锁定后的库存量
                int lockQtyBefore = virtualWarehouseStockDTO.getLockQty();
                // For example, locked 5 and quantity 3 gives 2. Quantity 6 would give -1, which is
                // rejected with 105317 before anything is written for this line.
                int lockQtyAfter = lockQtyBefore - qtyChange;
                if (lockQtyAfter < 0){
                    throw new BusiException("105317", "虚仓已锁定库存不足，操作失败");
                }
                // Both quantities are set only after both checks pass, so a rejected line leaves
                // its DTO unchanged.
                virtualWarehouseStockDTO.setAvailableQty(availableQtyAfter);
                virtualWarehouseStockDTO.setLockQty(lockQtyAfter);

                // 设置乐观锁版本号
                VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.dtoToBO(virtualWarehouseStockDTO);
                JSONObject jsonObject = virtualWarehouseStockBO.getExtInfo();
                if (jsonObject != null && jsonObject.get("version") != null) {
                    int version = Integer.parseInt(jsonObject.get("version").toString());
                    virtualWarehouseStockBO.setVersion(String.valueOf(version));
                    // 递增乐观锁版本号
                    jsonObject.put("version", String.valueOf(version + 1));
                    virtualWarehouseStockBO.setExtInfo(jsonObject);
                } else {
                    JSONObject jsonObjectTmpTwo = new JSONObject();
                    jsonObjectTmpTwo.put("version", 0);
                    virtualWarehouseStockBO.setExtInfo(jsonObjectTmpTwo);
                }

                //更新库存表
                virtualWarehouseStockRepository.updateByPrimaryKeySelective(virtualWarehouseStockBO);

                //插入释放预扣减变化流水表
                VirtualWarehouseStockChangeRecordBO changeRecordE = new VirtualWarehouseStockChangeRecordBO();
                // This entry records the rise in available stock.
                changeRecordE.setRecordCode(stockRecordParam.getRecordCode());
                changeRecordE.setVirtualWarehouseCode(stockRecordParam.getVirtualWarehouseCode());
                changeRecordE.setSkuCode(recordDetailDO.getSkuCode());
                changeRecordE.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                changeRecordE.setBeforeChangeQty(availableQtyBefore);
                changeRecordE.setAfterChangeQty(availableQtyAfter);
                changeRecordE.setChangeQty(qtyChange);
                changeRecordE.setStatus(StatusEnum.ENABLE.getState());
                changeRecordE.setGmtCreate(now);
                changeRecordEList.add(changeRecordE);

                //插入释放预占变化流水表
                VirtualWarehouseStockChangeRecordBO lockChangeRecordE = new VirtualWarehouseStockChangeRecordBO();
                // This entry records the fall in locked stock; both entries share the change
                // quantity.
                lockChangeRecordE.setRecordCode(stockRecordParam.getRecordCode());
                lockChangeRecordE.setVirtualWarehouseCode(stockRecordParam.getVirtualWarehouseCode());
                lockChangeRecordE.setSkuCode(recordDetailDO.getSkuCode());
                lockChangeRecordE.setStockType(StockTypeEnum.LOCK_QTY_TYPE.getValue());
                lockChangeRecordE.setBeforeChangeQty(lockQtyBefore);
                lockChangeRecordE.setAfterChangeQty(lockQtyAfter);
                lockChangeRecordE.setChangeQty(qtyChange);
                lockChangeRecordE.setStatus(StatusEnum.ENABLE.getState());
                lockChangeRecordE.setGmtCreate(now);
                changeRecordEList.add(lockChangeRecordE);
            }else {
                throw new BusiException("105318", "虚仓未找到库存记录，操作失败");
            }
        }
        // Two entries per detail line, inserted in one batch.
        virtualWarehouseStockChangeRecordRepository.insertBatch(changeRecordEList);
    }


    /** 虚仓库存出库
     *
     */
    @Transactional(rollbackFor = Exception.class)
    @Deprecated
    public void soldVirtualWarehouseStock(VirtualWarehouseStockRecordParam stockRecordParam) {
        List<VirtualWarehouseStockChangeRecordBO> changeRecordEList = new ArrayList<>();
        List<VirtualWarehouseStockRecordDetailDTO> recordDetailBOS = getVirtualWarehouseStockRecordDetail(stockRecordParam.getRecordCode());
        Date now = DateUtil.getNow();
        for (VirtualWarehouseStockRecordDetailDTO recordDetailDO : recordDetailBOS) {
            VirtualWarehouseStockDTO virtualWarehouseStockDTO =
                    getVirtualWarehouseStock(stockRecordParam.getVirtualWarehouseCode(), recordDetailDO.getSkuCode());
            if (null != virtualWarehouseStockDTO) {
                // Moves the quantity from locked to sold; available is not touched.
                int qtyChange = recordDetailDO.getSkuQty();
                //解锁后库存
                int lockQtyBefore = virtualWarehouseStockDTO.getLockQty();
                // For example, locked 5 and quantity 2 gives 3. A quantity larger than the locked
                // amount is rejected with 105317.
                int lockQtyAfter = lockQtyBefore - qtyChange;
                if (lockQtyAfter < 0){
                    throw new BusiException("105317", "虚仓已锁定库存不足，操作失败");
                }

                //初始化出库后的库存量
                int soldQtyBefore = virtualWarehouseStockDTO.getSoldQty();
                // For example, sold 7 plus quantity 2 gives 9. Sold has no upper bound check.
                int soldQtyAfter = soldQtyBefore + qtyChange;
                virtualWarehouseStockDTO.setLockQty(lockQtyAfter);
                virtualWarehouseStockDTO.setSoldQty(soldQtyAfter);

                // 设置乐观锁版本号
                VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.dtoToBO(virtualWarehouseStockDTO);
                JSONObject jsonObject = virtualWarehouseStockBO.getExtInfo();
                if (jsonObject != null && jsonObject.get("version") != null) {
                    int version = Integer.parseInt(jsonObject.get("version").toString());
                    virtualWarehouseStockBO.setVersion(String.valueOf(version));
                    // 递增乐观锁版本号
                    jsonObject.put("version", String.valueOf(version + 1));
                    virtualWarehouseStockBO.setExtInfo(jsonObject);
                } else {
                    JSONObject jsonObjectTmpTwo = new JSONObject();
                    jsonObjectTmpTwo.put("version", 0);
                    virtualWarehouseStockBO.setExtInfo(jsonObjectTmpTwo);
                }

                //更新库存表
                virtualWarehouseStockRepository.updateByPrimaryKeySelective(virtualWarehouseStockBO);

                //插入解锁预扣减变化流水表
                VirtualWarehouseStockChangeRecordBO lockChangeRecordE = new VirtualWarehouseStockChangeRecordBO();
                // This entry records the fall in locked stock.
                lockChangeRecordE.setRecordCode(stockRecordParam.getRecordCode());
                lockChangeRecordE.setVirtualWarehouseCode(stockRecordParam.getVirtualWarehouseCode());
                lockChangeRecordE.setSkuCode(recordDetailDO.getSkuCode());
                lockChangeRecordE.setStockType(StockTypeEnum.LOCK_QTY_TYPE.getValue());
                lockChangeRecordE.setBeforeChangeQty(lockQtyBefore);
                lockChangeRecordE.setAfterChangeQty(lockQtyAfter);
                lockChangeRecordE.setChangeQty(qtyChange);
                lockChangeRecordE.setStatus(StatusEnum.ENABLE.getState());
                lockChangeRecordE.setGmtCreate(now);
                changeRecordEList.add(lockChangeRecordE);

                //插入出库变化流水表
                VirtualWarehouseStockChangeRecordBO changeRecordE = new VirtualWarehouseStockChangeRecordBO();
                // This entry uses OUT_QTY_TYPE, not the SOLD_QTY_TYPE used by the return and
                // deduct paths, for the rise in sold quantity.
                changeRecordE.setRecordCode(stockRecordParam.getRecordCode());
                changeRecordE.setVirtualWarehouseCode(stockRecordParam.getVirtualWarehouseCode());
                changeRecordE.setSkuCode(recordDetailDO.getSkuCode());
                changeRecordE.setStockType(StockTypeEnum.OUT_QTY_TYPE.getValue());
                changeRecordE.setBeforeChangeQty(soldQtyBefore);
                changeRecordE.setAfterChangeQty(soldQtyAfter);
                changeRecordE.setChangeQty(qtyChange);
                changeRecordE.setStatus(StatusEnum.ENABLE.getState());
                changeRecordE.setGmtCreate(now);
                changeRecordEList.add(changeRecordE);
            }else {
                throw new BusiException("105318", "虚仓未找到库存记录，操作失败");
            }
        }

        // Two entries per detail line, inserted after the loop.
        virtualWarehouseStockChangeRecordRepository.insertBatch(changeRecordEList);
    }


    /** 虚仓库存回收
     *
     */
    @Transactional(rollbackFor = Exception.class)
    @Deprecated
    public void returnVirtualWarehouseStock(VirtualWarehouseStockRecordParam stockRecordParam) {
        List<VirtualWarehouseStockChangeRecordBO> changeRecordEList = new ArrayList<>();
        List<VirtualWarehouseStockRecordDetailDTO> recordDetailDOS = getVirtualWarehouseStockRecordDetail(stockRecordParam.getRecordCode());
        Date now = DateUtil.getNow();
        for (VirtualWarehouseStockRecordDetailDTO recordDetailDO : recordDetailDOS) {
            VirtualWarehouseStockDTO  virtualWarehouseStockDTO =
                    getVirtualWarehouseStock(stockRecordParam.getVirtualWarehouseCode(), recordDetailDO.getSkuCode());
            if (virtualWarehouseStockDTO  != null) {
                // Moves the quantity from sold back to available; locked is not touched.
                int qtyChange = recordDetailDO.getSkuQty();
                //初始化回收后的库存量
                int availableQtyBefore  = virtualWarehouseStockDTO.getAvailableQty();
                // For example, available 3 plus quantity 2 gives 5.
                int availableQtyAfter = availableQtyBefore + qtyChange;
                if (availableQtyAfter < 0){
                    throw new BusiException("105316", "虚仓可用库存不足，操作失败");
                }

                //初始化出库后的库存量
                int soldQtyBefore  = virtualWarehouseStockDTO.getSoldQty();
                // For example, sold 9 minus quantity 2 gives 7.
                int soldQtyAfter = soldQtyBefore - qtyChange;
                virtualWarehouseStockDTO.setAvailableQty(availableQtyAfter);
                virtualWarehouseStockDTO.setSoldQty(soldQtyAfter);

                // 设置乐观锁版本号
                VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.dtoToBO(virtualWarehouseStockDTO);
                JSONObject jsonObject = virtualWarehouseStockBO.getExtInfo();
                if (jsonObject != null && jsonObject.get("version") != null) {
                    int version = Integer.parseInt(jsonObject.get("version").toString());
                    virtualWarehouseStockBO.setVersion(String.valueOf(version));
                    // 递增乐观锁版本号
                    jsonObject.put("version", String.valueOf(version + 1));
                    virtualWarehouseStockBO.setExtInfo(jsonObject);
                } else {
                    JSONObject jsonObjectTmpTwo = new JSONObject();
                    jsonObjectTmpTwo.put("version", 0);
                    virtualWarehouseStockBO.setExtInfo(jsonObjectTmpTwo);
                }
                //更新库存表
                virtualWarehouseStockRepository.updateByPrimaryKeySelective(virtualWarehouseStockBO);

                //插入回收可用变化流水表
                VirtualWarehouseStockChangeRecordBO changeRecordE = new VirtualWarehouseStockChangeRecordBO();
                // This entry records the rise in available stock.
                changeRecordE.setRecordCode(stockRecordParam.getRecordCode());
                changeRecordE.setVirtualWarehouseCode(stockRecordParam.getVirtualWarehouseCode());
                changeRecordE.setSkuCode(recordDetailDO.getSkuCode());
                changeRecordE.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                changeRecordE.setBeforeChangeQty(availableQtyBefore);
                changeRecordE.setAfterChangeQty(availableQtyAfter);
                changeRecordE.setChangeQty(qtyChange);
                changeRecordE.setStatus(StatusEnum.ENABLE.getState());
                changeRecordE.setGmtCreate(now);
                changeRecordEList.add(changeRecordE);

                //插入出库变化流水表
                VirtualWarehouseStockChangeRecordBO lockChangeRecordE = new VirtualWarehouseStockChangeRecordBO();
                // Despite the variable name, this entry records the sold quantity under
                // SOLD_QTY_TYPE.
                lockChangeRecordE.setRecordCode(stockRecordParam.getRecordCode());
                lockChangeRecordE.setVirtualWarehouseCode(stockRecordParam.getVirtualWarehouseCode());
                lockChangeRecordE.setSkuCode(recordDetailDO.getSkuCode());
                lockChangeRecordE.setStockType(StockTypeEnum.SOLD_QTY_TYPE.getValue());
                lockChangeRecordE.setBeforeChangeQty(soldQtyBefore);
                lockChangeRecordE.setAfterChangeQty(soldQtyAfter);
                lockChangeRecordE.setChangeQty(qtyChange);
                lockChangeRecordE.setStatus(StatusEnum.ENABLE.getState());
                lockChangeRecordE.setGmtCreate(now);
                changeRecordEList.add(lockChangeRecordE);
            }else {
                throw new BusiException("105318", "虚仓未找到库存记录，操作失败");
            }
        }
        // Two entries per detail line, inserted in one batch.
        virtualWarehouseStockChangeRecordRepository.insertBatch(changeRecordEList);
    }


    /** 虚仓库存扣减出库
     *
     */
    @Transactional(rollbackFor = Exception.class)
    @Deprecated
    public void deductVirtualWarehouseStock(VirtualWarehouseStockRecordParam stockRecordParam) {
        List<VirtualWarehouseStockChangeRecordBO> changeRecordEList = new ArrayList<>();
        List<VirtualWarehouseStockRecordDetailDTO> stockRecordDetailBOS = getVirtualWarehouseStockRecordDetail(stockRecordParam.getRecordCode());
        Date now = DateUtil.getNow();
        for (VirtualWarehouseStockRecordDetailDTO stockRecordDetailBO : stockRecordDetailBOS) {
            // This object is filled with the warehouse and SKU codes, but the stock is read and
            // written through the DTO fetched below.
            VirtualWarehouseStockDO stockE = new VirtualWarehouseStockDO();
            stockE.setVirtualWarehouseCode(stockRecordParam.getVirtualWarehouseCode());
            stockE.setSkuCode(stockRecordDetailBO.getSkuCode());
            VirtualWarehouseStockDTO virtualWarehouseStockDTO =
                    getVirtualWarehouseStock(stockRecordParam.getVirtualWarehouseCode(), stockRecordDetailBO.getSkuCode());
            if (null != virtualWarehouseStockDTO) {
                // Moves the quantity straight from available to sold, without passing through
                // locked.
                int qtyChange = stockRecordDetailBO.getSkuQty();
                //初始化出库后的库存量
                int availableQtyBefore  = virtualWarehouseStockDTO.getAvailableQty();
                int availableQtyAfter = availableQtyBefore - qtyChange;
                // For example, available 8 and quantity 3 gives 5, so the move goes ahead and sold
                // rises from 2 to 5. Available 2 and quantity 3 falls to the else branch, which
                // throws 105317.
                if (availableQtyAfter >= 0){
                    int soldQtyBefore  = virtualWarehouseStockDTO.getSoldQty();
                    int soldQtyAfter = soldQtyBefore + qtyChange;
                    virtualWarehouseStockDTO.setAvailableQty(availableQtyAfter);
                    virtualWarehouseStockDTO.setSoldQty(soldQtyAfter);

                    // 设置乐观锁版本号
                    VirtualWarehouseStockBO virtualWarehouseStockBO = VirtualWarehouseStockConvertor.INSTANCE.dtoToBO(virtualWarehouseStockDTO);
                    JSONObject jsonObject = virtualWarehouseStockBO.getExtInfo();
                    if (jsonObject != null && jsonObject.get("version") != null) {
                        int version = Integer.parseInt(jsonObject.get("version").toString());
                        virtualWarehouseStockBO.setVersion(String.valueOf(version));
                        // 递增乐观锁版本号
                        jsonObject.put("version", String.valueOf(version + 1));
                        virtualWarehouseStockBO.setExtInfo(jsonObject);
                    } else {
                        JSONObject jsonObjectTmpTwo = new JSONObject();
                        jsonObjectTmpTwo.put("version", 0);
                        virtualWarehouseStockBO.setExtInfo(jsonObjectTmpTwo);
                    }

                    //更新库存表
                    virtualWarehouseStockRepository.updateByPrimaryKeySelective(virtualWarehouseStockBO);

                    //插入可用库存变化流水表
                    VirtualWarehouseStockChangeRecordBO lockChangeRecordE = new VirtualWarehouseStockChangeRecordBO();
                    // This entry records the fall in available stock.
                    lockChangeRecordE.setRecordCode(stockRecordParam.getRecordCode());
                    lockChangeRecordE.setVirtualWarehouseCode(stockRecordParam.getVirtualWarehouseCode());
                    lockChangeRecordE.setSkuCode(stockRecordDetailBO.getSkuCode());
                    lockChangeRecordE.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                    lockChangeRecordE.setBeforeChangeQty(availableQtyBefore);
                    lockChangeRecordE.setAfterChangeQty(availableQtyAfter);
                    lockChangeRecordE.setChangeQty(qtyChange);
                    lockChangeRecordE.setStatus(StatusEnum.ENABLE.getState());
                    lockChangeRecordE.setGmtCreate(now);
                    changeRecordEList.add(lockChangeRecordE);

                    //插入出库变化流水表
                    VirtualWarehouseStockChangeRecordBO soldChangeRecordE = new VirtualWarehouseStockChangeRecordBO();
                    // This entry records the rise in sold stock under SOLD_QTY_TYPE.
                    soldChangeRecordE.setRecordCode(stockRecordParam.getRecordCode());
                    soldChangeRecordE.setVirtualWarehouseCode(stockRecordParam.getVirtualWarehouseCode());
                    soldChangeRecordE.setSkuCode(stockRecordDetailBO.getSkuCode());
                    soldChangeRecordE.setStockType(StockTypeEnum.SOLD_QTY_TYPE.getValue());
                    soldChangeRecordE.setBeforeChangeQty(soldQtyBefore);
                    soldChangeRecordE.setAfterChangeQty(soldQtyAfter);
                    soldChangeRecordE.setChangeQty(qtyChange);
                    soldChangeRecordE.setStatus(StatusEnum.ENABLE.getState());
                    soldChangeRecordE.setGmtCreate(now);
                    changeRecordEList.add(soldChangeRecordE);
                }else {
                    throw new BusiException("105317", "虚仓已锁定库存不足，操作失败");
                }
            }else {
                throw new BusiException("105318", "虚仓未找到库存记录，操作失败");
            }
        }
        // Two entries per detail line, inserted after every line has passed.
        virtualWarehouseStockChangeRecordRepository.insertBatch(changeRecordEList);
    }


    /** 获取单个库存信息
     *
     */
    private VirtualWarehouseStockDTO getVirtualWarehouseStock(String virtualWarehouseCode, String skuCode) {
        return virtualWarehouseStockRepository.getVirtualWarehouseStockByVirtualWarehouseCodeAndSkuCode(virtualWarehouseCode,skuCode);
    }


    /**获取虚仓库存变化的流水明细
     *
     */
    private List<VirtualWarehouseStockRecordDetailDTO> getVirtualWarehouseStockRecordDetail(String recordCode){
        return virtualWarehouseStockRecordDetailRepository.getVirtualWarehouseStockRecordDetailByRecordCode(recordCode);
    }

    /**
     * Writes change-log rows directly from the params, one per param, without reading or changing
     * any stock row. Returns the count from the batch insert.
     */
    public int posIncreseChange(List<VirtualWarehouseStockChangeRecordParam> changeRecordParams){
        List<VirtualWarehouseStockChangeRecordBO> records = changeRecordParams.stream().map(virtualWarehouseStockChangeRecordParam -> {
            VirtualWarehouseStockChangeRecordBO changeRecordBO = new VirtualWarehouseStockChangeRecordBO();
            changeRecordBO = VirtualWarehouseStockChangeRecordConvertor.INSTANCE.paramToBO(virtualWarehouseStockChangeRecordParam);
            return changeRecordBO;
        }).collect(Collectors.toList());
        // An empty param list is passed through as an empty batch.
        return virtualWarehouseStockChangeRecordRepository.insertBatch(records);
    }

}
