/*
 * Keeps channel sales stock in step with virtual warehouse stock. Seven entry points (reduce, add,
 * lock, unlock, sold, soldedReturn, deduct) first change the warehouse stock through the warehouse
 * domain. They then re-sync each SKU of the same record to the channels linked to that warehouse,
 * inside one transaction that rolls back on any exception. A sync reads the warehouse's available
 * quantity and loads its enabled channel relations. For each relation it sets the channel's
 * available quantity to this warehouse's rated share plus the rated shares of other warehouses
 * feeding the same channel and shop, updates or inserts the channel stock row, and writes a batch
 * of change records.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.ChannelSalesStockService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualWarehouseStockService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockChangeRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.constant.Constant;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.ChannelSalesStockConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.ChannelRelationStatus;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.StockTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.ChannelSalesStockChangeRecordDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualChannelStockSyncRelationDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseStockDomain;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class VirtualWarehouseStockServiceImpl implements VirtualWarehouseStockService {
    private static final Logger log = LoggerFactory.getLogger(VirtualWarehouseStockServiceImpl.class);
    /**
     * Reads and changes warehouse stock rows keyed by warehouse code and SKU; also used to read
     * other warehouses' stock when their allocations are summed.
     */
    @Autowired
    private VirtualWarehouseStockDomain virtualWarehouseStockDomain;

    /**
     * Source of warehouse-to-channel relations, queried either by warehouse or by channel and shop
     * excluding one warehouse.
     */
    @Autowired
    private VirtualChannelStockSyncRelationDomain virtualChannelStockSyncRelationDomain;

    /**
     * Reads, updates and inserts the channel sales stock rows that the sync computes.
     */
    @Autowired
    private ChannelSalesStockService channelSalesStockService;

    /**
     * Receives the batch of change records built at the end of each sync.
     */
    @Autowired
    private ChannelSalesStockChangeRecordDomain channelSalesStockChangeRecordDomain;

    /**
     * Paged lookup passed straight to the domain, with no check on the condition.
     */
    public PageInfo getByVirtualWarehouseStocksByCondition(VirtualWarehouseStockQuery condition) {
        return virtualWarehouseStockDomain.selectVirtualWarehouseStockDOByCondition(condition);
    }

    /**
     * Count for the same kind of query, also passed through unchecked.
     */
    public long getCountByCondition(VirtualWarehouseStockQuery query) {
        return virtualWarehouseStockDomain.selectVirtualWarehouseStockCount(query);
    }

    public VirtualWarehouseStockDTO getByVirtualWarehouseCodeAndSkuCode(VirtualWarehouseStockQuery query) {
        // A null query, or a warehouse code or SKU that is null or "", ends in a business
        // exception instead of a lookup; whitespace-only codes pass this check.
        if (query == null || StringUtils.isEmpty(query.getVirtualWarehouseCode())
                || StringUtils.isEmpty(query.getSkuCode())) {
            throw new BusiException("105301", "查询虚拟仓库库存失败，请检查参数");
        }
        // The result is returned unchanged; the sync methods below treat a null from this same
        // domain call as a missing warehouse row.
        return virtualWarehouseStockDomain.selectByVirtualWarehouseCodeAndSkuCode(query.getVirtualWarehouseCode(), query.getSkuCode());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void syncVirtualWarehouseStockToChannel(VirtualWarehouseStockRecordParam stockRecord) {
        // Logs the whole record as JSON before any work, so the input is visible even when the
        // sync then fails.
        log.info("【根据虚仓单据同步渠道库存-syncVirtualWarehouseStockToChannel】, {}", JSONObject.toJSONString(stockRecord));
        // One warehouse code serves all details; it is validated inside the per-SKU sync, so an
        // empty code only fails once a detail exists.
        String virtualWarehouseCode = stockRecord.getVirtualWarehouseCode();
        List<VirtualWarehouseStockRecordDetailParam> stockRecordDetails = stockRecord.getRecordDetails();
        // A null or empty detail list makes this a no-op: no sync and no exception.
        if (CollectionUtils.isNotEmpty(stockRecordDetails)) {
            for (VirtualWarehouseStockRecordDetailParam stockRecordDetail : stockRecordDetails) {
                // Detail quantities are not used; each SKU's target comes from the stored
                // warehouse stock, so a repeated SKU just recomputes the same target.
                syncVirtualWarehouseStockToChannel(virtualWarehouseCode, stockRecordDetail.getSkuCode(), stockRecord.getPosSaleSync(), stockRecord.getChannelId());
            }
        }
    }

    /**
     * Same loop, but the per-SKU work goes to syncVirtualWarehouseStockToChannelWithOutForce,
     * which ignores channelId and returns quietly when the warehouse has no enabled relations.
     */
    @Transactional(rollbackFor = Exception.class)
    public void syncVirtualWarehouseStockToChannelWithForce(VirtualWarehouseStockRecordParam stockRecord) {
        String virtualWarehouseCode = stockRecord.getVirtualWarehouseCode();
        List<VirtualWarehouseStockRecordDetailParam> stockRecordDetails = stockRecord.getRecordDetails();
        if (CollectionUtils.isNotEmpty(stockRecordDetails)) {
            for (VirtualWarehouseStockRecordDetailParam stockRecordDetail : stockRecordDetails) {
                syncVirtualWarehouseStockToChannelWithOutForce(virtualWarehouseCode, stockRecordDetail.getSkuCode(), stockRecord.getPosSaleSync());
            }
        }
    }

    @Transactional(rollbackFor = Exception.class)
    public void reduceVirtualWarehouseAvailableStock(VirtualWarehouseStockRecordParam stockRecord) {
        // The domain change must come first so the sync reads the new available quantity; if the
        // sync throws, this change rolls back with it.
        virtualWarehouseStockDomain.reduceVirtualWarehouseAvailableStock(stockRecord);
        syncVirtualWarehouseStockToChannel(stockRecord);
    }

    @Transactional(rollbackFor = Exception.class)
    public void addVirtualWarehouseAvailableStock(VirtualWarehouseStockRecordParam stockRecord) {
        // Same order as the reduce path: raise the stock, then recompute every linked channel from
        // the new value.
        virtualWarehouseStockDomain.addVirtualWarehouseAvailableStock(stockRecord);
        syncVirtualWarehouseStockToChannel(stockRecord);
    }

    @Transactional(rollbackFor = Exception.class)
    public void lockVirtualWarehouseAvailableStock(VirtualWarehouseStockRecordParam stockRecord){
        // Lock goes through the domain first, and the channels are then recomputed from whatever
        // available quantity the domain leaves.
        virtualWarehouseStockDomain.lockVirtualWarehouseAvailableStock(stockRecord);
        syncVirtualWarehouseStockToChannel(stockRecord);
    }

    @Transactional(rollbackFor = Exception.class)
    public void unlockVirtualWarehouseAvailableStock(VirtualWarehouseStockRecordParam stockRecord){
        // Unlock follows the same write-then-sync order inside one transaction.
        virtualWarehouseStockDomain.unlockVirtualWarehouseAvailableStock(stockRecord);
        syncVirtualWarehouseStockToChannel(stockRecord);
    }

    @Transactional(rollbackFor = Exception.class)
    public void soldVirtualWarehouseStock(VirtualWarehouseStockRecordParam stockRecord) {
        // Sale is recorded in the warehouse before the sync, so channels see the quantity after
        // the sale.
        virtualWarehouseStockDomain.soldVirtualWarehouseStock(stockRecord);
        syncVirtualWarehouseStockToChannel(stockRecord);
    }

    @Transactional(rollbackFor = Exception.class)
    public void soldedReturnVirtualWarehouseStock(VirtualWarehouseStockRecordParam stockRecord) {
        // Return of sold stock uses the same write-then-sync pattern.
        virtualWarehouseStockDomain.soldedReturnVirtualWarehouseStock(stockRecord);
        syncVirtualWarehouseStockToChannel(stockRecord);
    }

    @Transactional(rollbackFor = Exception.class)
    public void deductVirtualWarehouseStock(VirtualWarehouseStockRecordParam stockRecord) {
        // Deduction is applied first; a failing channel update undoes it.
        virtualWarehouseStockDomain.deductVirtualWarehouseStock(stockRecord);
        syncVirtualWarehouseStockToChannel(stockRecord);
    }

    /**
     * @Description 同步虚拟仓库库存到渠道
     * @Param virtualWarehouseCode  虚仓编码
     * @Param skuCode 商品编码
     * @Param posSaleSync 'true':修改渠道售出数量，'false':不修改渠道售出数量
     */
    public void syncVirtualWarehouseStockToChannel(String virtualWarehouseCode, String skuCode, String posSaleSync, String channelId) {
        // Rejects null, empty or whitespace-only codes, since isBlank alone already covers all
        // three; skuCode is not checked here.
        if (StringUtils.isEmpty(virtualWarehouseCode) || StringUtils.isBlank(virtualWarehouseCode)) {
            throw new BusiException("105442", "虚仓单据信息中虚仓编码不能为空,请检查参数");
        }
        //查询虚仓库存
        VirtualWarehouseStockDTO virtualWarehouseStock = virtualWarehouseStockDomain.selectByVirtualWarehouseCodeAndSkuCode(virtualWarehouseCode, skuCode);
        // A missing row for this warehouse and SKU aborts the sync and with it the caller's
        // transaction.
        if (null == virtualWarehouseStock) {
            throw new BusiException("105204", "虚拟仓库信息未找到");
        }
        // Zero is allowed and syncs this warehouse's share down to 0, leaving only other
        // warehouses' shares; a negative quantity aborts.
        if (virtualWarehouseStock.getAvailableQty() < 0) {
            throw new BusiException("105316", "虚仓可用库存不足，操作失败");
        }
        //根据虚拟仓库编码，查询关联的渠道店铺
        VirtualChannelStockSyncRelationQuery relationQuery = new VirtualChannelStockSyncRelationQuery();
        relationQuery.setVirtualWarehouseCode(virtualWarehouseCode);
        relationQuery.setDisabledStatus(ChannelRelationStatus.ENABLE.getValue());
        // Only enabled relations are used; finding none is an error here, unlike the WithOutForce
        // variant, which just returns.
        List<VirtualChannelStockSyncRelationDTO> syncRelations = virtualChannelStockSyncRelationDomain.findByVirtualChannelStockSyncRelation(relationQuery);
        if (CollectionUtils.isEmpty(syncRelations)) {
            throw new BusiException("105216", "虚拟仓库与渠道店铺关系未找到");
        }
        // One timestamp is shared by all change records of this call.
        Date now = DateUtil.getNow();
        String channelCode = null;
        String shopCode = null;
        ChannelSalesStockQuery channelStockQuery = null;
        ChannelSalesStockParam channelStockParam = null;
        // Records are collected across relations and written once after the loop, so a failure on
        // a later relation throws before any record is stored.
        List<ChannelSalesStockChangeRecordParam> channelStockChangeRecords = new ArrayList<>();
        for (VirtualChannelStockSyncRelationDTO syncRelation : syncRelations) {
            //当类型为商品的时候需要判断关系中的商品编码与当前商品编码是否相同
            int relationType = 1;
            // A type 1 relation that names a SKU applies only to that SKU; type 1 with a null SKU,
            // and all other types, apply to every SKU. skuCode must be non-null once such a
            // relation is met, or equals throws.
            if (relationType == syncRelation.getRelationType() && null != syncRelation.getSkuCode() && !skuCode.equals(syncRelation.getSkuCode())) {
                continue;
            }
            ChannelSalesStockDTO originalChannelStock = null;
            channelStockQuery = new ChannelSalesStockQuery();
            // Reset for each relation; beforeChangeQty stays 0 when no channel row exists, so a
            // new row's change equals its whole quantity.
            Integer beforeChangeQty = 0, afterChangeQty = 0, otherAllocationStock = 0, changeQty = 0;
            // shopCode is declared outside the loop, cleared for each relation and only set when
            // the relation has one. That value goes into the other-warehouse query, the new row
            // and the change record.
            shopCode = null;
            if (StringUtils.isNotEmpty(syncRelation.getShopCode())) {
                shopCode = syncRelation.getShopCode();
                channelStockQuery.setShopCode(shopCode);
            }
            channelCode = syncRelation.getChannelCode();
            channelStockQuery.setChannelCode(channelCode);
            // Without a shop code the lookup matches by channel and SKU only.
            channelStockQuery.setSkuCode(skuCode);
            //查询渠道商品原始库存
            List<ChannelSalesStockDTO> originalChannelStocks = channelSalesStockService.getChannelSalesStock(channelStockQuery);
            if (CollectionUtils.isNotEmpty(originalChannelStocks) && originalChannelStocks.size() > 0) {
                // Only the first row is used; any further rows for the same key are left
                // untouched.
                originalChannelStock = originalChannelStocks.get(0);
            }
            //其他虚仓分配到渠道的库存
            otherAllocationStock = allocationStockToChannel(virtualWarehouseCode, shopCode, channelCode, skuCode);
            //当前虚仓分配到渠道的库存数
            afterChangeQty = (int) Math.floor(syncRelation.getSyncRate() * virtualWarehouseStock.getAvailableQty() / 100.0);
            afterChangeQty = afterChangeQty + otherAllocationStock;
            int changeResult = 0;
            if (null != originalChannelStock) {
                beforeChangeQty = originalChannelStock.getAvailableQty();
                // Example: an existing available quantity of 15 and a target of 12 give changeQty
                // -3.
                changeQty = afterChangeQty - beforeChangeQty;
                //设置库存信息更新信息，并同步渠道库存
                //设置库存预警状态
                if (null != originalChannelStock.getSafeQty() && afterChangeQty < originalChannelStock.getSafeQty()) {
                    originalChannelStock.setWarning(Constant.WARNING_TYPE_POSITIVE);
                } else {
                    originalChannelStock.setWarning(Constant.WARNING_TYPE_NEGETIVE);
                }
                originalChannelStock.setAvailableQty(afterChangeQty);
                //pos销售需要同步，渠道售出数量
                if ("true".equals(posSaleSync)&& ( channelId.equals(syncRelation.getChannelCode()))){
                    originalChannelStock.setSoldQty(originalChannelStock.getSoldQty() - changeQty);
                }
                // The whole DTO, including warning, available and sold quantities, is converted
                // and written back.
                changeResult = channelSalesStockService.updateChannelSalesStock(ChannelSalesStockConvertor.INSTANCE.dtoToParam(originalChannelStock));
            } else {
                // beforeChangeQty is 0 on this path, so changeQty equals the target.
                changeQty = afterChangeQty - beforeChangeQty;
                channelStockParam = new ChannelSalesStockParam();
                channelStockParam.setSkuCode(skuCode);
                // New rows start with zero lock and safe quantities, so no warning is set for
                // them.
                channelStockParam.setLockQty(0);
                channelStockParam.setSafeQty(0);
                //pos销售需要同步，渠道售出数量
                if ("true".equals(posSaleSync)&& ( channelId.equals(syncRelation.getChannelCode()))){
                    // Example: a target of 12 gives soldQty -12 on a new row for the POS channel.
                    channelStockParam.setSoldQty(0-changeQty);
                }else{
                    channelStockParam.setSoldQty(0);
                }
                channelStockParam.setShopCode(shopCode);
                channelStockParam.setChannelCode(channelCode);
                channelStockParam.setAvailableQty(afterChangeQty);
                changeResult = channelSalesStockService.addchannelSalesStock(channelStockParam);
            }

            // A result of 0 or less aborts; the exception rolls back channel rows already written
            // in this call and the caller's warehouse change.
            if (changeResult <= 0) {
                log.error("虚仓库存分配至渠道异常,参数{}", channelStockParam);
                throw new BusiException("105308", "渠道销售库存更新失败");
            }
            //设置库存变更记录
            ChannelSalesStockChangeRecordParam channelSalesStockChangeRecordParam = new ChannelSalesStockChangeRecordParam();
            channelSalesStockChangeRecordParam.setShopCode(shopCode);
            channelSalesStockChangeRecordParam.setChannelCode(channelCode);
            channelSalesStockChangeRecordParam.setSkuCode(skuCode);
            // Only the magnitude is stored, and the direction follows from before and after: 15 to
            // 12 records 3.
            channelSalesStockChangeRecordParam.setChangeQty(Math.abs(changeQty));
            channelSalesStockChangeRecordParam.setGmtCreate(now);
            channelSalesStockChangeRecordParam.setBeforeChangeQty(beforeChangeQty);
            channelSalesStockChangeRecordParam.setAfterChangeQty(afterChangeQty);
            channelSalesStockChangeRecordParam.setStatus(StatusEnum.ENABLE.getState());
            channelSalesStockChangeRecordParam.setStockType(StockTypeEnum.ALLOCATION_QTY_TYPE.getValue());
            channelStockChangeRecords.add(channelSalesStockChangeRecordParam);
        }
        // Nothing is written when every relation was skipped by the SKU filter.
        if (CollectionUtils.isNotEmpty(channelStockChangeRecords)) {
            channelSalesStockChangeRecordDomain.addChannelSalesStockChangeRecordBatch(channelStockChangeRecords);
        }
    }


    /**
     * 查询其他虚仓分配至渠道的库存
     *
     * @param virtualWarehouseCode 虚仓编码
     * @param shopCode             店铺编码
     * @param channelCode          渠道编码
     * @param skuCode              商品编码
     */
    private int allocationStockToChannel(String virtualWarehouseCode, String shopCode, String channelCode, String skuCode) {
        int availableQty = 0;
        //根据渠道,渠道店铺: 查询关联虚拟仓库信息
        VirtualChannelStockSyncRelationQuery query = new VirtualChannelStockSyncRelationQuery();
        // Excludes the warehouse being synced, because the caller adds that warehouse's share
        // itself and it must not count twice.
        query.setNotInVirtualWarehouseCode(virtualWarehouseCode);
        query.setChannelCode(channelCode);
        query.setDisabledStatus(ChannelRelationStatus.ENABLE.getValue());
        // Without a shop code, relations for the channel under any shop are matched.
        if (StringUtils.isNotEmpty(shopCode)) {
            query.setShopCode(shopCode);
        }
        List<VirtualChannelStockSyncRelationDTO> relations = virtualChannelStockSyncRelationDomain.findByVirtualChannelStockSyncRelation(query);
        // No other feeding warehouse yields 0, which leaves the target at this warehouse's share
        // alone.
        if (CollectionUtils.isEmpty(relations) || !(relations.size() > 0)) {
            return availableQty;
        }
        for (VirtualChannelStockSyncRelationDTO relation : relations) {
            //根据虚拟仓库,skuCode查询可用库存
            VirtualWarehouseStockDTO stock = virtualWarehouseStockDomain.selectByVirtualWarehouseCodeAndSkuCode(relation.getVirtualWarehouseCode(), skuCode);
            // Warehouses with no row for this SKU, or with a negative quantity, add nothing; a
            // zero quantity adds 0.
            if (null == stock || stock.getAvailableQty() < 0) {
                continue;
            }
            // Each share is floored on its own: rates of 50 on quantities 3 and 5 give 1 + 2 = 3,
            // not floor(4) = 4.
            availableQty = availableQty + (int) Math.floor(relation.getSyncRate() * stock.getAvailableQty() / 100.0);
        }
        return availableQty;
    }


    /**
     * Same computation as the four-argument sync, with three differences: no enabled relations
     * means a silent return, the warning flag is only ever set and never cleared, and the
     * sold-quantity change applies to every matching relation, not just one channel.
     */
    public void syncVirtualWarehouseStockToChannelWithOutForce(String virtualWarehouseCode, String skuCode, String posSaleSync) {
        if (StringUtils.isEmpty(virtualWarehouseCode) || StringUtils.isBlank(virtualWarehouseCode)) {
            throw new BusiException("105442", "虚仓单据信息中虚仓编码不能为空,请检查参数");
        }
        //查询虚仓库存
        VirtualWarehouseStockDTO virtualWarehouseStock = virtualWarehouseStockDomain.selectByVirtualWarehouseCodeAndSkuCode(virtualWarehouseCode, skuCode);
        if (null == virtualWarehouseStock) {
            throw new BusiException("105204", "虚拟仓库信息未找到");
        }
        // As in the four-argument sync, zero passes and a negative quantity aborts.
        if (virtualWarehouseStock.getAvailableQty() < 0) {
            throw new BusiException("105316", "虚仓可用库存不足，操作失败");
        }
        //根据虚拟仓库编码，查询关联的渠道店铺
        VirtualChannelStockSyncRelationQuery relationQuery = new VirtualChannelStockSyncRelationQuery();
        relationQuery.setVirtualWarehouseCode(virtualWarehouseCode);
        relationQuery.setDisabledStatus(ChannelRelationStatus.ENABLE.getValue());
        List<VirtualChannelStockSyncRelationDTO> syncRelations = virtualChannelStockSyncRelationDomain.findByVirtualChannelStockSyncRelation(relationQuery);
        if (CollectionUtils.isEmpty(syncRelations)) {
            // Returns with no channel writes and no change records.
            return;
        }
        Date now = DateUtil.getNow();
        String channelCode = null;
        String shopCode = null;
        ChannelSalesStockQuery channelStockQuery = null;
        ChannelSalesStockParam channelStockParam = null;
        List<ChannelSalesStockChangeRecordParam> channelStockChangeRecords = new ArrayList<>();
        for (VirtualChannelStockSyncRelationDTO syncRelation : syncRelations) {
            //当类型为商品的时候需要判断关系中的商品编码与当前商品编码是否相同
            int relationType = 1;
            // Same SKU filter as the four-argument sync, with the same non-null skuCode
            // requirement.
            if (relationType == syncRelation.getRelationType() && null != syncRelation.getSkuCode() && !skuCode.equals(syncRelation.getSkuCode())) {
                continue;
            }
            ChannelSalesStockDTO originalChannelStock = null;
            channelStockQuery = new ChannelSalesStockQuery();
            Integer beforeChangeQty = 0, afterChangeQty = 0, otherAllocationStock = 0, changeQty = 0;
            // Cleared per relation, so a relation without a shop does not inherit the previous
            // relation's shop code.
            shopCode = null;
            if (StringUtils.isNotEmpty(syncRelation.getShopCode())) {
                shopCode = syncRelation.getShopCode();
                channelStockQuery.setShopCode(shopCode);
            }
            channelCode = syncRelation.getChannelCode();
            channelStockQuery.setChannelCode(channelCode);
            channelStockQuery.setSkuCode(skuCode);
            //查询渠道商品原始库存
            List<ChannelSalesStockDTO> originalChannelStocks = channelSalesStockService.getChannelSalesStock(channelStockQuery);
            if (CollectionUtils.isNotEmpty(originalChannelStocks) && originalChannelStocks.size() > 0) {
                originalChannelStock = originalChannelStocks.get(0);
            }
            //其他虚仓分配到渠道的库存
            otherAllocationStock = allocationStockToChannel(virtualWarehouseCode, shopCode, channelCode, skuCode);
            //当前虚仓分配到渠道的库存数
            afterChangeQty = (int) Math.floor(syncRelation.getSyncRate() * virtualWarehouseStock.getAvailableQty() / 100.0);
            afterChangeQty = afterChangeQty + otherAllocationStock;
            int changeResult = 0;
            if (null != originalChannelStock) {
                beforeChangeQty = originalChannelStock.getAvailableQty();
                changeQty = afterChangeQty - beforeChangeQty;
                //设置库存信息更新信息，并同步渠道库存
                //设置库存预警状态
                if (null != originalChannelStock.getSafeQty() && afterChangeQty < originalChannelStock.getSafeQty()) {
                    // Only marks a warning; when the target is at or above safeQty, the stored
                    // flag is kept as it was.
                    originalChannelStock.setWarning(Constant.WARNING_TYPE_POSITIVE);
                }
                originalChannelStock.setAvailableQty(afterChangeQty);
                //pos销售需要同步，渠道售出数量
                if ("true".equals(posSaleSync)){
                    // Applied on every relation when posSaleSync is "true", since channelId is not
                    // a parameter here.
                    originalChannelStock.setSoldQty(originalChannelStock.getSoldQty() - changeQty);
                }
                changeResult = channelSalesStockService.updateChannelSalesStock(ChannelSalesStockConvertor.INSTANCE.dtoToParam(originalChannelStock));
            } else {
                changeQty = afterChangeQty - beforeChangeQty;
                channelStockParam = new ChannelSalesStockParam();
                channelStockParam.setSkuCode(skuCode);
                channelStockParam.setLockQty(0);
                channelStockParam.setSafeQty(0);
                //pos销售需要同步，渠道售出数量
                if ("true".equals(posSaleSync)){
                    // Example: a target of 8 on a new row gives soldQty -8 whenever posSaleSync is
                    // "true".
                    channelStockParam.setSoldQty(0-changeQty);
                }else {
                    channelStockParam.setSoldQty(0);
                }
                channelStockParam.setShopCode(shopCode);
                channelStockParam.setChannelCode(channelCode);
                channelStockParam.setAvailableQty(afterChangeQty);
                changeResult = channelSalesStockService.addchannelSalesStock(channelStockParam);
            }

            // Same abort rule: a non-positive result throws and rolls back all writes of the
            // enclosing transaction.
            if (changeResult <= 0) {
                log.error("虚仓库存分配至渠道异常,参数{}", channelStockParam);
                throw new BusiException("105308", "渠道销售库存更新失败");
            }
            //设置库存变更记录
            ChannelSalesStockChangeRecordParam channelSalesStockChangeRecordParam = new ChannelSalesStockChangeRecordParam();
            channelSalesStockChangeRecordParam.setShopCode(shopCode);
            channelSalesStockChangeRecordParam.setChannelCode(channelCode);
            channelSalesStockChangeRecordParam.setSkuCode(skuCode);
            // Stored as a magnitude, as in the four-argument sync; before and after keep the
            // direction.
            channelSalesStockChangeRecordParam.setChangeQty(Math.abs(changeQty));
            channelSalesStockChangeRecordParam.setGmtCreate(now);
            channelSalesStockChangeRecordParam.setBeforeChangeQty(beforeChangeQty);
            channelSalesStockChangeRecordParam.setAfterChangeQty(afterChangeQty);
            channelSalesStockChangeRecordParam.setStatus(StatusEnum.ENABLE.getState());
            channelSalesStockChangeRecordParam.setStockType(StockTypeEnum.ALLOCATION_QTY_TYPE.getValue());
            channelStockChangeRecords.add(channelSalesStockChangeRecordParam);
        }
        // One batch insert per call, skipped when no relation matched the SKU.
        if (CollectionUtils.isNotEmpty(channelStockChangeRecords)) {
            channelSalesStockChangeRecordDomain.addChannelSalesStockChangeRecordBatch(channelStockChangeRecords);
        }
    }

}
