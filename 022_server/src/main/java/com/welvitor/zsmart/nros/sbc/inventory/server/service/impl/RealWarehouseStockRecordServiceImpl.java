/*
 * Records real-warehouse stock documents and carries each quantity change on to the linked virtual
 * warehouses, the real-to-virtual allot relations and channel stock. Most entry points follow one
 * path: build a RealWarehouseStockRecordParam from the caller's order SKU lines, save the record
 * with its details, change real stock, then either share the new real stock among virtual
 * warehouses by sync rate (syncVirtualAndChannelStock) or run the record through a check step and
 * a confirm step. The check step accepts only INIT records and the confirm step only CHECKED ones,
 * so the two must run in that order. Parameter objects are changed in place as they pass between
 * methods; the only shared state is the injected collaborators and one configured value.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.util.IdGenerator;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseStockRecordDetailService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseStockRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailExportDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailImportDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.OrderSkuParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealVirtualStockAllotRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RecordOpeParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockChangeRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.OrderSkuQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealVirtualStockAllotRelationConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseStockRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseStockConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.ChannelTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseFrontRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseStockRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordPrefixEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.StockTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.VirtualWarehouseStockRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.WarehouseStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.utils.RecordTypeUtil;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.ChannelSalesStockDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealVirtualStockAllotRelationDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealVirtualStockSyncRelationDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseStockDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseStockRecordDetailDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseStockRecordDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualChannelStockSyncRelationDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseStockDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseStockRecordDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockChangeRecordBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.mq.producer.ChannelStockSyncProducer;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.ItemCenterService;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.TradeService;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseStockChangeRecordRepository;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.CollectionUtils;

/**
 * @description 实体仓库库存记录ServiceImpl
 */
@Service
public class RealWarehouseStockRecordServiceImpl implements RealWarehouseStockRecordService {

    private static final Logger log = LoggerFactory.getLogger(RealWarehouseStockRecordServiceImpl.class);

    @Autowired
    private RealWarehouseStockRecordDomain realWarehouseStockRecordDomain;

    @Autowired
    private RealWarehouseDomain realWarehouseDomain;

    @Autowired
    private RealWarehouseStockDomain realWarehouseStockDomain;

    @Autowired
    private RealWarehouseStockRecordDetailDomain realWarehouseStockRecordDetailDomain;

    @Autowired
    private RealVirtualStockSyncRelationDomain realVirtualStockSyncRelationDomain;

    @Autowired
    private RealVirtualStockAllotRelationDomain realVirtualStockAllotRelationDomain;

    @Autowired
    private VirtualWarehouseDomain virtualWarehouseDomain;

    @Autowired
    private VirtualWarehouseStockRecordDomain virtualWarehouseStockRecordDomain;

    @Autowired
    private VirtualWarehouseStockDomain virtualWarehouseStockDomain;

    /**
     * The concrete implementation is injected so that both channel push overloads can be called:
     * the record-based one, the forced one and the per-SKU one used by syncStockForTest.
     */
    @Autowired
    private VirtualWarehouseStockServiceImpl virtualWarehouseStockService;

    @Autowired
    private VirtualWarehouseStockChangeRecordRepository virtualWarehouseStockChangeRecordRepository;

    @Autowired
    private TradeService tradeService;

    @Autowired
    private RealWarehouseStockRecordDetailService realWarehouseStockRecordDetailService;

    @Autowired
    private ItemCenterService itemCenterService;

    @Autowired
    private VirtualChannelStockSyncRelationDomain virtualChannelStockSyncRelationDomain;

    @Autowired
    private ChannelSalesStockDomain channelSalesStockDomain;

    @Value("${nros.realWarehouseCode}")
    private String realWarehouse;

    /**
     * Used only by pushAllChannelStock, which sends each non-empty channel sales stock list after
     * a full import.
     */
    @Autowired
    private ChannelStockSyncProducer channelStockSyncProducer;

    /**
     * 新增采购入库单(更新实仓库存)
     *
     * @param realWarehouseStockRecord
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String addRetailPurchaseRecord(RealWarehouseStockRecordParam realWarehouseStockRecord) {
        //1、校验实仓状态
        checkOutRealWarehouseStatus(realWarehouseStockRecord);

        //入参扩展信息检查商品入库数量是否超出出库单数量
        String outRetailRecordCode = realWarehouseStockRecord.getRecordCode();

        // The incoming record code names an existing outbound record. Its details cap how much may
        // be received per SKU, and its source record code is copied onto the new in-record. An
        // unknown code stops the call with 105404.
        RealWarehouseStockRecordDTO sourceOutRecord = realWarehouseStockRecordDomain.findByRecordCode(outRetailRecordCode);
        if(sourceOutRecord == null){
            throw new BusiException("105404", "单据信息查询失败，请检查单据编号");
        }
        RealWarehouseStockRecordDetailQuery query = new RealWarehouseStockRecordDetailQuery();
        query.setRecordCode(outRetailRecordCode);
        // The outbound record's detail lines are loaded; an empty list stops the call with 105420,
        // before any write.
        List<RealWarehouseStockRecordDetailDTO> realWarehouseStockRecordDetailEList = realWarehouseStockRecordDetailDomain.selectByRecordCode(query);
        if (realWarehouseStockRecordDetailEList.isEmpty()) {
            throw new BusiException("105420", "出库单明细记录未找到，请检查参数");
        }
        // Sorting changes the caller's own list, so the in-record details built below also come
        // out in SKU-code order. The nested loop compares every pair, so the order does not change
        // which lines are rejected.
        List<OrderSkuParam> orderSkuQtyList = realWarehouseStockRecord.getOrderSkuQtys();
        orderSkuQtyList.sort((OrderSkuParam h1,OrderSkuParam h2)->h1.getSkuCode().compareTo(h2.getSkuCode()));
        realWarehouseStockRecordDetailEList.sort((RealWarehouseStockRecordDetailDTO h1,RealWarehouseStockRecordDetailDTO
                h2)
                ->h1.getSkuCode().compareTo(h2.getSkuCode()));
        // Only SKUs present on both sides are compared, and a line fails when its quantity is
        // greater than the outbound quantity. Example: outbound A:5; request A:3, B:2 passes with
        // totalQty 5, while request A:6 stops with 105421. A SKU missing from the outbound record
        // is never compared and still counts toward the total.
        int totalQty = 0;
        for (OrderSkuParam orderSkuQty : orderSkuQtyList) {
            for (RealWarehouseStockRecordDetailDTO realWarehouseStockRecordDetailE : realWarehouseStockRecordDetailEList) {
                if (orderSkuQty.getSkuCode().equals(realWarehouseStockRecordDetailE.getSkuCode()) &&
                        orderSkuQty.getQty() > realWarehouseStockRecordDetailE.getSkuQty()) {
                    //有对应的商品但是数量过多则抛出异常
                    throw new BusiException("105421", "入库单需要入库的商品数量超过出库单数量，请核对信息");
                }
            }
            totalQty += orderSkuQty.getQty();
        }
        // The warehouse bound to the caller's shop becomes the in-warehouse of the new record.
        RealWarehouseDTO realWarehouseDTO = getRealWarehouseByShopCode(realWarehouseStockRecord.getShopCode());
        String realWarehouseCode = realWarehouseDTO.getRealWarehouseCode();

        // A fresh code with the in-warehouse prefix is generated. The record is saved in INIT
        // status because the check step below accepts nothing else.
        String recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.IN_WAREHOUSE.getPrefix());
        List<RealWarehouseStockRecordDetailParam> recordDetailEList = orderSkuQtyList.stream().map(s -> {
            RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailE = new RealWarehouseStockRecordDetailParam();
            realWarehouseStockRecordDetailE.setSkuCode(s.getSkuCode());
            realWarehouseStockRecordDetailE.setSkuQty(s.getQty());
            return realWarehouseStockRecordDetailE;
        }).collect(Collectors.toList());

        RealWarehouseStockRecordParam realWarehouseStockRecordParam = new RealWarehouseStockRecordParam();

        realWarehouseStockRecordParam.setRecordCode(recordCode);
        realWarehouseStockRecordParam.setRecordType(RealWarehouseStockRecordTypeEnum.PURCHASE_IN_WAREHOUSE.getValue());
        realWarehouseStockRecordParam.setRecordStatus(RecordStatusEnum.INIT_STATUS.getValue());
        realWarehouseStockRecordParam.setSourceRecordCode(sourceOutRecord.getSourceRecordCode());
        realWarehouseStockRecordParam.setInRealWarehouseCode(realWarehouseCode);
        realWarehouseStockRecordParam.setRecordDetails(recordDetailEList);
        realWarehouseStockRecordParam.setRecordTotalQty(totalQty);
        realWarehouseStockRecordParam.setMerchantCode(realWarehouseStockRecord.getMerchantCode());
        realWarehouseStockRecordParam.setStatus(StatusEnum.ENABLE.getState());
        // The save reports a count, and anything other than 1 stops with 105203. rollbackFor =
        // Exception.class undoes the whole call on that or any later failure.
        int resultSaveRecord = realWarehouseStockRecordDomain.saveRealWarehouseStockRecordEAndDetail(realWarehouseStockRecordParam);
        if (resultSaveRecord != 1) {
            throw new BusiException("105203", "更新实体仓库信息失败,请检查参数");
        }
        // The record and its details are read back, so the check and confirm steps work on the
        // stored record. Confirm splits exactly these detail lines among virtual warehouses.
        RealWarehouseStockRecordDTO resultRealWarehouseStockRecordDTO = realWarehouseStockRecordDomain.findByRecordCode(recordCode);
        RealWarehouseStockRecordDetailQuery detailQuery = new RealWarehouseStockRecordDetailQuery();
        detailQuery.setRecordCode(recordCode);
        resultRealWarehouseStockRecordDTO.setRecordDetails(realWarehouseStockRecordDetailDomain.selectByRecordCode(detailQuery));

        RecordOpeParam recordOpe = new RecordOpeParam();
        // Check and in-stock confirm need the CHECKED and INED record statuses, or both steps turn
        // into plain status updates.
        recordOpe.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
        recordOpe.setRecordStatusReason("auto check");

        // Check and confirm share the same DTO object. Check sets its status to CHECKED in memory,
        // and that satisfies confirm's precondition without a second read. For an in-type record,
        // check also stores the current sync-rate snapshot in extInfo, which confirm then uses to
        // share out the quantities.
        checkRealWarehouseStockRecord(recordOpe, resultRealWarehouseStockRecordDTO);
        recordOpe.setRecordStatus(RecordStatusEnum.INED_STATUS.getValue());
        recordOpe.setRecordStatusReason("auto inStock");
        confirmRealWarehouseStockRecord(recordOpe, resultRealWarehouseStockRecordDTO);
        // The caller receives "0", not the generated record code.
        return "0";
    }

    @Override
    public Integer updateRealWarehouseRecord(RealWarehouseStockRecordParam realWarehouseStockRecord) {
        // Passes the caller's param straight to the domain update; no status or warehouse checks
        // are made here.
        return realWarehouseStockRecordDomain.updateByRealWarehouseStockRecord(realWarehouseStockRecord);
    }

    /**
     * 新增POS销售出库单(更新实仓库存)
     *
     * @param realWarehouseStockRecord
     * @return (String recordCode)
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String addDetailSaleRecord(RealWarehouseStockRecordParam realWarehouseStockRecord) {
        // The shop code, source record code and non-empty lines are checked before the try, so
        // those failures reach the caller as they are. Inside the try, a BusiException keeps its
        // own code when reported, while any other exception is reported as 105999.
        checkOutRealWarehouseStatus(realWarehouseStockRecord);
        try {
            RealWarehouseDTO realWarehouseE = getRealWarehouseByShopCode(realWarehouseStockRecord.getShopCode());
            String recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.OUT_WAREHOUSE.getPrefix());
            realWarehouseStockRecord.setRecordCode(recordCode);
            // The sale record is stored directly in OUTED status with the POS sale front type. No
            // check or confirm step follows, because stock is deducted right here.
            realWarehouseStockRecord.setRecordStatus(RecordStatusEnum.OUTED_STATUS.getValue());
            realWarehouseStockRecord.setRecordType(RealWarehouseFrontRecordTypeEnum.SHOP_POS_SALE_FRONT.getValue());
            realWarehouseStockRecord.setOutRealWarehouseCode(realWarehouseE.getRealWarehouseCode());
            List<OrderSkuParam> orderSkuQtyList = realWarehouseStockRecord.getOrderSkuQtys();
            // checkOutRealWarehouseStatus has already rejected an empty list, so this branch runs
            // on every call that gets this far.
            if (!orderSkuQtyList.isEmpty()) {
                int recordTotalQty = 0;
                List<RealWarehouseStockRecordDetailParam> detailEList = new ArrayList<>();
                for (OrderSkuParam orderSkuQty : orderSkuQtyList) {
                    RealWarehouseStockRecordDetailParam detailE = new RealWarehouseStockRecordDetailParam();
                    detailE.setSkuCode(orderSkuQty.getSkuCode());
                    detailE.setSkuQty(orderSkuQty.getQty());
                    detailEList.add(detailE);
                    // The record total is the plain sum of the signed line quantities, e.g. lines
                    // of 2 and 3 give 5.
                    recordTotalQty = orderSkuQty.getQty() + recordTotalQty;
                }
                realWarehouseStockRecord.setRecordDetails(detailEList);
                realWarehouseStockRecord.setRecordTotalQty(recordTotalQty);
                realWarehouseStockRecordDomain.saveRealWarehouseStockRecordEAndDetail(realWarehouseStockRecord);
                // The deduction type is passed as the literal 1 here, whereas the check step
                // derives it from the record type through RecordTypeUtil.
                realWarehouseStockDomain.deductRealWarehouseStock(realWarehouseStockRecord, 1);
            }
        } catch (BusiException e) {
            log.error("addDetailSaleRecord failed, BusiException {}", e);
            //程序出错误回滚操作
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            ExceptionHandler.publish(e.getErrorCode(), e.getMessage());
        } catch (Exception e) {
            log.error("addDetailSaleRecord failed, Exception {}", e);
            //程序出错误回滚操作
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            ExceptionHandler.publish("105999", "internal error");
        }
        // The generated record code has been written into the caller's param, so it is read back
        // from there.
        return realWarehouseStockRecord.getRecordCode();
    }

    /**
     * 新增POS销售反向单(更新实仓库存)
     *
     * @param realWarehouseStockRecord
     * @return String
     */
    @Transactional
    @Override
    public String addDetailReverseRecord(RealWarehouseStockRecordParam realWarehouseStockRecord) {
        // Builds a refund in-record the same way the sale path builds its out-record. The code
        // takes the in-warehouse prefix, the status is INED at once and the quantities are added
        // to real stock. Here even a BusiException is reported as 105999, because the single catch
        // covers every exception.
        checkOutRealWarehouseStatus(realWarehouseStockRecord);
        try {
            RealWarehouseDTO realWarehouseE = getRealWarehouseByShopCode(realWarehouseStockRecord.getShopCode());
            String recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.IN_WAREHOUSE.getPrefix());
            realWarehouseStockRecord.setRecordCode(recordCode);
            realWarehouseStockRecord.setRecordStatus(RecordStatusEnum.INED_STATUS.getValue());
            realWarehouseStockRecord.setRecordType(RealWarehouseStockRecordTypeEnum.REFUND_IN_WAREHOUSE.getValue());
            realWarehouseStockRecord.setInRealWarehouseCode(realWarehouseE.getRealWarehouseCode());
            realWarehouseStockRecord.setMerchantCode(realWarehouseStockRecord.getMerchantCode());
            List<OrderSkuParam> orderSkuQtyList = realWarehouseStockRecord.getOrderSkuQtys();
            if (!orderSkuQtyList.isEmpty()) {
                int recordTotalQty = 0;
                List<RealWarehouseStockRecordDetailParam> detailEList = new ArrayList<>();
                for (OrderSkuParam orderSkuQty : orderSkuQtyList) {
                    RealWarehouseStockRecordDetailParam detailE = new RealWarehouseStockRecordDetailParam();
                    detailE.setSkuCode(orderSkuQty.getSkuCode());
                    detailE.setSkuQty(orderSkuQty.getQty());
                    detailEList.add(detailE);
                    recordTotalQty = orderSkuQty.getQty() + recordTotalQty;
                }
                realWarehouseStockRecord.setRecordDetails(detailEList);
                realWarehouseStockRecord.setRecordTotalQty(recordTotalQty);
                realWarehouseStockRecordDomain.saveRealWarehouseStockRecordEAndDetail(realWarehouseStockRecord);
                realWarehouseStockDomain.addRealWarehouseStock(realWarehouseStockRecord);
            }
        } catch (Exception e) {
            log.error("addDetailReverseRecord failed, exception {}", e);
            //程序出错误回滚操作
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            ExceptionHandler.publish("105999", "internal error");
        }
        // Always "0"; the generated record code stays only on the caller's param.
        return "0";
    }

    /**
     * 全量实仓库存同步
     *
     * @param realWarehouseStockRecord
     * @return String
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String fullChange(RealWarehouseStockRecordParam realWarehouseStockRecord) {
        // Writes a POS full-sync record with a SYNC_POS code, saves it as FINISHED and overwrites
        // the shop warehouse's stock with the given quantities. The virtual and channel stock of
        // every related virtual warehouse is then recomputed from the new totals.
        checkOutRealWarehouseStatus(realWarehouseStockRecord);
        try {
            RealWarehouseDTO realWarehouseE = getRealWarehouseByShopCode(realWarehouseStockRecord.getShopCode());
            String recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.SYNC_POS.getPrefix());
            realWarehouseStockRecord.setRecordCode(recordCode);
            realWarehouseStockRecord.setRecordStatus(RecordStatusEnum.FINISHED_STATUS.getValue());
            realWarehouseStockRecord.setRecordType(realWarehouseStockRecord.getRecordType());
            int receiptType = realWarehouseStockRecord.getRecordType();
            // The five outbound types put the shop warehouse on the out side; every other type
            // puts it on the in side. syncVirtualAndChannelStock uses the in code when it is
            // non-empty and the out code otherwise, so exactly one side is set here to steer it.
            if (RealWarehouseStockRecordTypeEnum.SELL_OUT_WAREHOUSE.getValue() == (receiptType) || RealWarehouseStockRecordTypeEnum.SHOP_PURCHASE_OUT_WAREHOUSE.getValue() == receiptType
                    || RealWarehouseStockRecordTypeEnum.ALLOT_OUT_WAREHOUSE.getValue() == receiptType
                    || RealWarehouseStockRecordTypeEnum.REVIEW_OUT_WAREHOUSE.getValue() == receiptType
                    || RealWarehouseStockRecordTypeEnum.FREEZE_OUT_WAREHOUSE.getValue() == receiptType) {
                realWarehouseStockRecord.setOutRealWarehouseCode(realWarehouseE.getRealWarehouseCode());
            } else {
                realWarehouseStockRecord.setInRealWarehouseCode(realWarehouseE.getRealWarehouseCode());
            }
            realWarehouseStockRecord.setMerchantCode(realWarehouseStockRecord.getMerchantCode());
            List<OrderSkuParam> orderSkuQtyList = realWarehouseStockRecord.getOrderSkuQtys();
            if (!orderSkuQtyList.isEmpty()) {
                int recordTotalQty = 0;
                List<RealWarehouseStockRecordDetailParam> detailEList = new ArrayList<>();
                for (OrderSkuParam orderSkuQty : orderSkuQtyList) {
                    RealWarehouseStockRecordDetailParam detailE = new RealWarehouseStockRecordDetailParam();
                    detailE.setSkuCode(orderSkuQty.getSkuCode());
                    detailE.setSkuQty(orderSkuQty.getQty());
                    detailEList.add(detailE);
                    recordTotalQty = orderSkuQty.getQty() + recordTotalQty;
                }
                realWarehouseStockRecord.setRecordDetails(detailEList);
                realWarehouseStockRecord.setRecordTotalQty(recordTotalQty);
                realWarehouseStockRecordDomain.saveRealWarehouseStockRecordEAndDetail(realWarehouseStockRecord);
                // The full sync has to be stored before the virtual step, because
                // syncVirtualAndChannelStock reads each SKU's real available quantity back and
                // applies the sync rate to that new value.
                realWarehouseStockDomain.syncAllRealWarehouseStock(realWarehouseStockRecord);

                syncVirtualAndChannelStock(realWarehouseStockRecord);
            }

            return "0";
        } catch (Exception e) {
            log.error(e.getMessage());
            throw e;
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String increseChange(RealWarehouseStockRecordParam realWarehouseStockRecord) {
        // Applies signed per-SKU deltas: positive lines add stock and negative lines take it away.
        // Here the caller's shop code is used as a virtual warehouse code. The virtual stock, its
        // change rows and a virtual record are written first, then a real record plus a matching
        // real stock increment for the related real warehouse, the allot relation and a channel
        // push.
        try {
            int receiptType = realWarehouseStockRecord.getRecordType();
            String virtualWarehouseCode = realWarehouseStockRecord.getShopCode();
            String recordCode = null;
            // An unknown virtual warehouse is reported as 105204 and one whose status is not
            // USABLE as 105218.
            VirtualWarehouseDTO virtualWarehouseDTO = virtualWarehouseDomain.selectByVirtualWarehouseCode(virtualWarehouseCode);
            if (null == virtualWarehouseDTO) {
                ExceptionHandler.publish("105204", "虚拟仓库信息未找到");
            }
            if (WarehouseStatusEnum.USABLE.getValue() != virtualWarehouseDTO.getVirtualWarehouseStatus()) {
                ExceptionHandler.publish("105218", "虚拟仓库已停用，请先启用虚拟仓库");
            }
            List<VirtualWarehouseStockChangeRecordParam> changeRecordParams = new ArrayList<>();
            RealVirtualStockSyncRelationQuery query = new RealVirtualStockSyncRelationQuery();
            query.setVirtualWarehouseCode(virtualWarehouseCode);
            // The relations are looked up by virtual warehouse code; an empty result is reported
            // as 105432. Only the first relation is ever used, because the loop ends with a break.
            List<RealVirtualStockSyncRelationDTO> virtualStockSyncRelationDTOS =
                    realVirtualStockSyncRelationDomain.findByRealVirtualStockSyncRelation(query);
            if (CollectionUtils.isEmpty(virtualStockSyncRelationDTOS)) {
                ExceptionHandler.publish("105432", "查询实虚仓库存分配中间关系失败，请检查参数");
            }
            // When orderSync is true, the virtual stock update, allot relation, virtual record,
            // change rows and channel push are all skipped. Only the real record and the real
            // stock change.
            Boolean orderSync = false;
            // The channel defaults to POS. It switches to OMO only for a sale-in whose matching
            // outbound virtual record carries a source record code.
            String channelId = ChannelTypeEnum.POS.getValue();
            JSONObject jsonObject = realWarehouseStockRecord.getExtInfo();

            VirtualWarehouseStockRecordQuery recordQuery = new VirtualWarehouseStockRecordQuery();
            List<VirtualWarehouseStockRecordDTO> virtualWarehouseStockRecordDTOS = new ArrayList<>();
            // The productNumber in extInfo serves as the external record code. A virtual record
            // already filed under it supplies the record code that this call reuses.
            String productNumber = jsonObject.getString("productNumber");
            recordQuery.setExternalRecordCode(productNumber);
            virtualWarehouseStockRecordDTOS = virtualWarehouseStockRecordDomain.getVirtualWarehouseStockRecords(recordQuery);
            if (!CollectionUtils.isEmpty(virtualWarehouseStockRecordDTOS)) {
                // Reusing that code ties the real record and the change rows to the existing
                // virtual record instead of a new code.
                recordCode = virtualWarehouseStockRecordDTOS.get(0).getRecordCode();
                // A sale-out whose earlier virtual record carries a source record code is treated
                // as already synced through the order, so orderSync is set.
                if (RealWarehouseStockRecordTypeEnum.SELL_OUT_WAREHOUSE.getValue() == receiptType && StringUtils.isNotEmpty(virtualWarehouseStockRecordDTOS.get(0).getSourceRecordCode())) {
                    orderSync = true;
                }
            } else {
                if (RealWarehouseStockRecordTypeEnum.SELL_IN_WAREHOUSE.getValue() == receiptType) {
                    // For a sale-in with no direct match, the outbound virtual record is searched
                    // under the product number minus its last three characters, e.g. a
                    // 12-character number is matched on its first 9. A number shorter than three
                    // characters makes substring throw.
                    recordQuery.setExternalRecordCode(productNumber.substring(0, productNumber.length() - 3));
                    recordQuery.setRecordType(VirtualWarehouseStockRecordTypeEnum.VW_OUT.getValue());
                    virtualWarehouseStockRecordDTOS = virtualWarehouseStockRecordDomain.getVirtualWarehouseStockRecords(recordQuery);
                    if (!CollectionUtils.isEmpty(virtualWarehouseStockRecordDTOS) && StringUtils.isNotEmpty(virtualWarehouseStockRecordDTOS.get(0).getSourceRecordCode())) {
                        channelId = ChannelTypeEnum.OMO.getValue();
                    }
                }
                // With no earlier record, a new SYNC_POS code is generated and shared by the
                // virtual record, the change rows and the real record.
                recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.SYNC_POS.getPrefix());
            }
            for (RealVirtualStockSyncRelationDTO virtualStockSyncRelationDTO : virtualStockSyncRelationDTOS) {
                List<RealVirtualStockAllotRelationParam> realVirtualStockAllotRelationParams = new ArrayList<>();
                VirtualWarehouseStockRecordParam stockRecordParam = new VirtualWarehouseStockRecordParam();
                List<VirtualWarehouseStockRecordDetailParam> recordDetails = new ArrayList<>();
                int recordTotalQty = 0;
                List<RealWarehouseStockRecordDetailParam> detailEList = new ArrayList<>();

                for (OrderSkuParam orderSkuParam : realWarehouseStockRecord.getOrderSkuQtys()) {
                    // The current virtual stock row for this SKU is read. When there is none,
                    // availableQty stays 0, so the change row records 0 before and the line
                    // quantity after.
                    VirtualWarehouseStockDTO virtualWarehouseStockDTO = virtualWarehouseStockDomain.selectByVirtualWarehouseCodeAndSkuCode(virtualWarehouseCode,
                            orderSkuParam.getSkuCode());
                    VirtualWarehouseStockParam virtualWarehouseStockParam = new VirtualWarehouseStockParam();
                    Integer availableQty = 0;
                    if (!orderSync) {
                        // A SKU without a virtual stock row gets a new row whose available
                        // quantity equals the line quantity. A negative quantity is rejected with
                        // 105440, because it would create negative stock.
                        if (null == virtualWarehouseStockDTO) {
                            virtualWarehouseStockParam.setSkuCode(orderSkuParam.getSkuCode());
                            virtualWarehouseStockParam.setVirtualWarehouseCode(virtualWarehouseCode);
                            if (orderSkuParam.getQty() < 0) {
                                ExceptionHandler.publish("105440", "当前虚仓不允许负库存,扣减失败");
                            }
                            virtualWarehouseStockParam.setAvailableQty(orderSkuParam.getQty());
                            virtualWarehouseStockParam.setLockQty(0);
                            virtualWarehouseStockParam.setUsedQty(0);
                            virtualWarehouseStockParam.setSoldQty(0);
                            virtualWarehouseStockParam.setGmtCreate(DateUtil.getNow());
                            virtualWarehouseStockDomain.insertVirtualWarehouseStock(virtualWarehouseStockParam);
                        } else {
                            // The new available quantity is old plus delta, and a negative result
                            // is rejected with 105440: 5 + (-7) = -2 fails, while 5 + (-3) = 2
                            // passes.
                            availableQty = virtualWarehouseStockDTO.getAvailableQty();
                            if (availableQty + orderSkuParam.getQty() < 0) {
                                ExceptionHandler.publish("105440", "当前虚仓不允许负库存,扣减失败");
                            }
                            virtualWarehouseStockParam.setAvailableQty(availableQty + orderSkuParam.getQty());
                            virtualWarehouseStockParam.setGmtModified(DateUtil.getNow());
                            virtualWarehouseStockParam.setId(virtualWarehouseStockDTO.getId());
                            // Only for the two sale types, the virtual record is flagged
                            // posSaleSync and the sold quantity moves against the delta. A
                            // sale-out of -3 raises sold by 3; a sale-in of +2 lowers it by 2.
                            if (RealWarehouseStockRecordTypeEnum.SELL_OUT_WAREHOUSE.getValue() == receiptType || RealWarehouseStockRecordTypeEnum.SELL_IN_WAREHOUSE.getValue() == receiptType) {
                                stockRecordParam.setPosSaleSync("true");
                                // Sold quantity is reduced by the signed qty, so a sale-in
                                // (negative qty) raises it. Rejected if the result is below zero.
                                // A null sold quantity counts as 0.
                                if ((virtualWarehouseStockDTO.getSoldQty() == null ? 0 : virtualWarehouseStockDTO.getSoldQty()) - orderSkuParam.getQty() < 0) {
                                    ExceptionHandler.publish("105444", "已售库存不允许负数，无法销退");
                                }
                                virtualWarehouseStockParam.setSoldQty((virtualWarehouseStockDTO.getSoldQty() == null ? 0 : virtualWarehouseStockDTO.getSoldQty())-orderSkuParam.getQty());
                            }
                            // An update that changes no row is reported as 105303.
                            int result = virtualWarehouseStockDomain.updateByVirtualWarehouseStock(virtualWarehouseStockParam);
                            if (result == 0) {
                                ExceptionHandler.publish("105303", "更新虚拟仓库库存失败，请检查参数");
                            }
                        }
                        // The allot relation receives the new absolute available quantity (old
                        // plus delta), not the delta. For a SKU whose row was just inserted, that
                        // is 0 + qty.
                        RealVirtualStockAllotRelationParam allotParam = new RealVirtualStockAllotRelationParam();
                        allotParam.setRealWarehouseCode(virtualStockSyncRelationDTO.getRealWarehouseCode());
                        allotParam.setSkuCode(orderSkuParam.getSkuCode());
                        allotParam.setVirtualWarehouseCode(virtualWarehouseCode);
                        allotParam.setAvailableQty(availableQty + orderSkuParam.getQty());
                        realVirtualStockAllotRelationParams.add(allotParam);
                    }

                    VirtualWarehouseStockRecordDetailParam detailParam = new VirtualWarehouseStockRecordDetailParam();
                    // The virtual detail stores the absolute quantity; the direction is carried by
                    // the record type chosen below (VW_OUT or VW_IN). receiptNo from extInfo
                    // becomes the detail record code.
                    detailParam.setSkuQty(Math.abs(orderSkuParam.getQty()));
                    detailParam.setSkuCode(orderSkuParam.getSkuCode());
                    detailParam.setDetailRecordCode(jsonObject.getString("receiptNo"));
                    recordDetails.add(detailParam);

                    // The real detail keeps the signed quantity, while the record total adds
                    // absolute values. Lines of -2 and 3 therefore total 5, not 1.
                    RealWarehouseStockRecordDetailParam detailE = new RealWarehouseStockRecordDetailParam();
                    detailE.setSkuCode(orderSkuParam.getSkuCode());
                    detailE.setSkuQty(orderSkuParam.getQty());
                    detailEList.add(detailE);
                    recordTotalQty = Math.abs(orderSkuParam.getQty()) + recordTotalQty;

                    // One available-quantity change row is built per line with before, after and
                    // absolute change. Rows are collected even under orderSync, but they are
                    // submitted only when orderSync is false.
                    VirtualWarehouseStockChangeRecordParam virtualStockChangeParam = new VirtualWarehouseStockChangeRecordParam();
                    virtualStockChangeParam.setBeforeChangeQty(availableQty);
                    virtualStockChangeParam.setAfterChangeQty(availableQty + orderSkuParam.getQty());
                    virtualStockChangeParam.setChangeQty(Math.abs(orderSkuParam.getQty()));
                    virtualStockChangeParam.setSkuCode(orderSkuParam.getSkuCode());
                    virtualStockChangeParam.setRecordCode(recordCode);
                    virtualStockChangeParam.setVirtualWarehouseCode(virtualWarehouseCode);
                    virtualStockChangeParam.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                    virtualStockChangeParam.setGmtCreate(DateUtil.getNow());
                    virtualStockChangeParam.setStatus(StatusEnum.ENABLE.getState());
                    changeRecordParams.add(virtualStockChangeParam);

                    // A sale-out also logs a sold-quantity change row. Its before value is the
                    // stored sold quantity as is, while the after value treats a null sold
                    // quantity as 0.
                    if (RealWarehouseStockRecordTypeEnum.SELL_OUT_WAREHOUSE.getValue() == receiptType) {
                        VirtualWarehouseStockChangeRecordParam soldChangeParam = new VirtualWarehouseStockChangeRecordParam();
                        soldChangeParam.setStockType(StockTypeEnum.SOLD_QTY_TYPE.getValue());
                        soldChangeParam.setSkuCode(orderSkuParam.getSkuCode());
                        soldChangeParam.setBeforeChangeQty(virtualWarehouseStockDTO.getSoldQty());
                        soldChangeParam.setAfterChangeQty((virtualWarehouseStockDTO.getSoldQty() == null ? 0 : virtualWarehouseStockDTO.getSoldQty()) - orderSkuParam.getQty());
                        soldChangeParam.setChangeQty(Math.abs(orderSkuParam.getQty()));
                        soldChangeParam.setRecordCode(recordCode);
                        soldChangeParam.setVirtualWarehouseCode(virtualWarehouseCode);
                        soldChangeParam.setGmtCreate(DateUtil.getNow());
                        soldChangeParam.setStatus(StatusEnum.ENABLE.getState());
                        changeRecordParams.add(soldChangeParam);
                    }
                }

                // Details and total are written onto the caller's param, which is then saved as
                // the real record below.
                realWarehouseStockRecord.setRecordDetails(detailEList);
                realWarehouseStockRecord.setRecordTotalQty(recordTotalQty);

                // The same five outbound types as in fullChange put the relation's real warehouse
                // on the out side and make the virtual record VW_OUT. Every other type gives the
                // in side and VW_IN.
                if (RealWarehouseStockRecordTypeEnum.SELL_OUT_WAREHOUSE.getValue() == (receiptType) || RealWarehouseStockRecordTypeEnum.SHOP_PURCHASE_OUT_WAREHOUSE.getValue() == receiptType
                        || RealWarehouseStockRecordTypeEnum.ALLOT_OUT_WAREHOUSE.getValue() == receiptType
                        || RealWarehouseStockRecordTypeEnum.REVIEW_OUT_WAREHOUSE.getValue() == receiptType
                        || RealWarehouseStockRecordTypeEnum.FREEZE_OUT_WAREHOUSE.getValue() == receiptType
                ) {
                    realWarehouseStockRecord.setOutRealWarehouseCode(virtualStockSyncRelationDTO.getRealWarehouseCode());
                    stockRecordParam.setRecordType(VirtualWarehouseStockRecordTypeEnum.VW_OUT.getValue());
                } else {
                    realWarehouseStockRecord.setInRealWarehouseCode(virtualStockSyncRelationDTO.getRealWarehouseCode());
                    stockRecordParam.setRecordType(VirtualWarehouseStockRecordTypeEnum.VW_IN.getValue());
                }

                // The virtual record is saved as CHECKED under the shared record code, with the
                // product number as external code, before its change rows are submitted.
                if (!orderSync) {
                    stockRecordParam.setVirtualWarehouseCode(virtualWarehouseCode);
                    stockRecordParam.setRecordCode(recordCode);
                    stockRecordParam.setExternalRecordCode(jsonObject.getString("productNumber"));
                    stockRecordParam.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
                    stockRecordParam.setRecordDetails(recordDetails);
                    virtualWarehouseStockRecordDomain.createVirtualWarehousePosStockRecord(stockRecordParam);
                    // changeRecordParams is reset after each pass, so every pass submits only its
                    // own change rows.
                    virtualWarehouseDomain.posIncreseChange(changeRecordParams);
                    changeRecordParams = new ArrayList<>();
                }


                // The real warehouse status is checked only after the virtual writes. A disabled
                // warehouse (105236) undoes them only through the transaction rollback.
                RealWarehouseDTO realWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(virtualStockSyncRelationDTO.getRealWarehouseCode());
                if (WarehouseStatusEnum.USABLE.getValue() != realWarehouseDTO.getRealWarehouseStatus()) {
                    ExceptionHandler.publish("105236", "实仓已停用，请先启用实仓");
                }

                // The real record reuses the same code and is stored as FINISHED; syncIncrese then
                // applies the signed line quantities to real stock.
                realWarehouseStockRecord.setRecordCode(recordCode);
                realWarehouseStockRecord.setRecordStatus(RecordStatusEnum.FINISHED_STATUS.getValue());
                realWarehouseStockRecord.setMerchantCode(realWarehouseStockRecord.getMerchantCode());
                realWarehouseStockRecordDomain.saveRealWarehouseStockRecordEAndDetail(realWarehouseStockRecord);
                realWarehouseStockDomain.syncIncreseRealWarehouseStock(realWarehouseStockRecord);

                // Allot params are filled only when orderSync is false, so an order-synced call
                // leaves the relation unchanged.
                if (!CollectionUtils.isEmpty(realVirtualStockAllotRelationParams)) {
                    realVirtualStockAllotRelationDomain.incrRealVirtualStockAllotRelation(realVirtualStockAllotRelationParams);
                }

                if (!orderSync) {
                    // The channel id chosen above (POS or OMO) is set just before the push, so the
                    // push carries that channel id.
                    stockRecordParam.setChannelId(channelId);
                    virtualWarehouseStockService.syncVirtualWarehouseStockToChannel(stockRecordParam);
                }
                // The increment is taken once, through the first relation: every pass would apply
                // the whole quantity again to the virtual stock and to another real warehouse.
                break;
            }
            return "0";
        } catch (Exception e) {
            log.error(e.getMessage());
            throw e;
        }
    }

    @Transactional(rollbackFor = Exception.class)
    public String importDetails(List<RealWarehouseStockRecordDetailImportDTO> list) {
        RealWarehouseStockRecordParam realWarehouseStockRecord = new RealWarehouseStockRecordParam();
        List<String> productNumbers = new ArrayList<>();
        Map<String, Integer> products = new HashMap<>();
        List<OrderSkuParam> allorderSkuQtys = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)) {
            for (RealWarehouseStockRecordDetailImportDTO importDTO : list) {
                //有skuCode直接使用
                if (null == importDTO.getSkuCode()) {
                    //无skuCode使用商品编号
                    productNumbers.add(importDTO.getProductNumber());
                    products.put(importDTO.getProductNumber(), importDTO.getSkuQty());
                } else {
                    OrderSkuParam skuParam = new OrderSkuParam();
                    skuParam.setSkuCode(importDTO.getSkuCode());
                    skuParam.setQty(importDTO.getSkuQty());
                    allorderSkuQtys.add(skuParam);
                }
            }
            if (!CollectionUtils.isEmpty(productNumbers)) {
                // Each item returned by the item center becomes one line: its skuCode, with the
                // quantity looked up by its productNumber. A returned product number missing from
                // the map yields a null quantity.
                JSONArray array = itemCenterService.getItemInfo(productNumbers);
                List<OrderSkuParam> orderSkuQtys = array.stream().map(object -> {
                    OrderSkuParam skuParam = new OrderSkuParam();
                    JSONObject skuItem = (JSONObject) object;
                    skuParam.setSkuCode(skuItem.getString("skuCode"));
                    skuParam.setQty(products.get(skuItem.getString("productNumber")));
                    return skuParam;
                }).collect(Collectors.toList());
                allorderSkuQtys.addAll(orderSkuQtys);
            }

            JSONObject jsonObject = new JSONObject();
            // The record date is taken from the first imported row only.
            jsonObject.put("recordDate", list.get(0).getRecordDate());
            realWarehouseStockRecord.setExtInfo(jsonObject);
            realWarehouseStockRecord.setOrderSkuQtys(allorderSkuQtys);
        }

        try {
            RealWarehouseQuery realWarehouseQuery = new RealWarehouseQuery();
            //查找仓库信息和实仓库存信息
            realWarehouseQuery.setRealWarehouseType(RealWarehouseTypeEnum.ELECTRICITY_WAREHOUSE.getValue());
            // The first warehouse of the ELECTRICITY type is the import target; an empty result
            // makes get(0) throw before anything is cleared.
            RealWarehouseDTO realWarehouseDTO = realWarehouseDomain.findRealWarehousesByCondition(realWarehouseQuery).get(0);
            //清空实仓库存和分配 清空关联虚拟仓库及门店 库存清空  所有关联门店渠道库存清空
            cleanStockByRealWareHouseCode(realWarehouseDTO.getRealWarehouseCode());
            //执行关联实仓的分仓、虚仓和实仓逻辑
            RealWarehouseDTO realWarehouseE = realWarehouseDomain.selectRealWarehouseByCode(realWarehouseDTO.getRealWarehouseCode());
            if (StringUtils.isNotEmpty(realWarehouseE.getShopCode())) {
                //传入shopcode
                realWarehouseStockRecord.setShopCode(realWarehouseE.getShopCode());
            }
            String recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.SYNC_WMS.getPrefix());
            realWarehouseStockRecord.setRecordCode(recordCode);
            realWarehouseStockRecord.setRecordType(RealWarehouseStockRecordTypeEnum.OTHER.getValue());
            realWarehouseStockRecord.setRecordStatus(RecordStatusEnum.FINISHED_STATUS.getValue());
            List<OrderSkuParam> orderSkuQtyList = realWarehouseStockRecord.getOrderSkuQtys();
            // The same warehouse is set on both sides. syncVirtualAndChannelStock prefers the in
            // code, so the split uses this warehouse either way.
            realWarehouseStockRecord.setOutRealWarehouseCode(realWarehouseDTO.getRealWarehouseCode());
            realWarehouseStockRecord.setInRealWarehouseCode(realWarehouseDTO.getRealWarehouseCode());
            int recordTotalQty = 0;
            List<RealWarehouseStockRecordDetailParam> detailEList = new ArrayList<>();
            for (OrderSkuParam orderSkuQty : orderSkuQtyList) {
                RealWarehouseStockRecordDetailParam detailE = new RealWarehouseStockRecordDetailParam();
                detailE.setSkuCode(orderSkuQty.getSkuCode());
                detailE.setSkuQty(orderSkuQty.getQty());
                detailEList.add(detailE);
                // The total is the signed sum of the lines, e.g. 4 and 6 give 10.
                recordTotalQty = orderSkuQty.getQty() + recordTotalQty;
            }
            realWarehouseStockRecord.setRecordDetails(detailEList);
            realWarehouseStockRecord.setRecordTotalQty(recordTotalQty);
            realWarehouseStockRecordDomain.saveRealWarehouseStockRecordEAndDetail(realWarehouseStockRecord);
            //同步实仓库存
            realWarehouseStockDomain.syncAllRealWarehouseStock(realWarehouseStockRecord);
            //分仓逻辑
            syncVirtualAndChannelStock(realWarehouseStockRecord);
            //推送渠道库存
            pushAllChannelStock(realWarehouseDTO.getRealWarehouseCode());
            // Steps run in a fixed order. Real stock is stored before the virtual split reads it,
            // and channel stock is pushed last, after the split has recalculated it.
            return "0";
        } catch (Exception e) {
            // Logged and rethrown, so rollbackFor undoes the clearing and every write.
            log.error(e.getMessage());
            throw e;
        }
    }

    /**
     * Walks from the real warehouse to each related virtual warehouse and from there to each
     * channel relation. A relation is used only when both shop code and channel code are
     * non-empty. The channel sales stock for that shop and channel is read, and a non-empty list
     * is sent through the producer.
     */
    private void pushAllChannelStock(String realWarehouseCode) {
        RealVirtualStockSyncRelationQuery query = new RealVirtualStockSyncRelationQuery();
        query.setRealWarehouseCode(realWarehouseCode);
        List<RealVirtualStockSyncRelationDTO> realVirtualStockSyncRelationDTOS =
                realVirtualStockSyncRelationDomain.findByRealVirtualStockSyncRelation(query);
        for (RealVirtualStockSyncRelationDTO realVirtualStockSyncRelationDTO : realVirtualStockSyncRelationDTOS) {
            VirtualChannelStockSyncRelationQuery virtuakChannelSyncquery = new VirtualChannelStockSyncRelationQuery();

            if (StringUtils.isNotEmpty(realVirtualStockSyncRelationDTO.getVirtualWarehouseCode())) {
                virtuakChannelSyncquery.setVirtualWarehouseCode(realVirtualStockSyncRelationDTO.getVirtualWarehouseCode());
                List<VirtualChannelStockSyncRelationDTO> virtualChannelStockSyncRelationDTOS = virtualChannelStockSyncRelationDomain.findByVirtualChannelStockSyncRelation(virtuakChannelSyncquery);
                for (VirtualChannelStockSyncRelationDTO virtualChannelStockSyncRelationDTO : virtualChannelStockSyncRelationDTOS) {
                    ChannelSalesStockQuery channelSalesStockQuery = new ChannelSalesStockQuery();
                    if (StringUtils.isNotEmpty(virtualChannelStockSyncRelationDTO.getShopCode()) && StringUtils.isNotEmpty(virtualChannelStockSyncRelationDTO.getChannelCode())) {
                        channelSalesStockQuery.setShopCode(virtualChannelStockSyncRelationDTO.getShopCode());
                        channelSalesStockQuery.setChannelCode(virtualChannelStockSyncRelationDTO.getChannelCode());
                        List<ChannelSalesStockDTO> channelSalesStockDTOList = channelSalesStockDomain.getChannelSalesStock(channelSalesStockQuery);

                        if (!CollectionUtils.isEmpty(channelSalesStockDTOList)) {
                            channelStockSyncProducer.sendElectricity(channelSalesStockDTOList);
                        }
                    }
                }
            }
        }
    }

    /**
     * The real warehouse's stock is cleared first. Then, for each related virtual warehouse with a
     * code, this clears the channel store of every channel relation that has both codes, the
     * real-virtual allot relation for the pair and the virtual warehouse's stock.
     */
    private void cleanStockByRealWareHouseCode(String realWarehouseCode) {
        realWarehouseStockDomain.cleanRealWarehouseStock(realWarehouseCode);
        RealVirtualStockSyncRelationQuery query = new RealVirtualStockSyncRelationQuery();
        query.setRealWarehouseCode(realWarehouseCode);
        List<RealVirtualStockSyncRelationDTO> realVirtualStockSyncRelationDTOS =
                realVirtualStockSyncRelationDomain.findByRealVirtualStockSyncRelation(query);

        for (RealVirtualStockSyncRelationDTO realVirtualStockSyncRelationDTO : realVirtualStockSyncRelationDTOS) {
            if (StringUtils.isNotEmpty(realVirtualStockSyncRelationDTO.getVirtualWarehouseCode())) {
                VirtualChannelStockSyncRelationQuery virtuakChannelSyncquery = new VirtualChannelStockSyncRelationQuery();
                virtuakChannelSyncquery.setVirtualWarehouseCode(realVirtualStockSyncRelationDTO.getVirtualWarehouseCode());
                List<VirtualChannelStockSyncRelationDTO> virtualChannelStockSyncRelationDTOS = virtualChannelStockSyncRelationDomain.findByVirtualChannelStockSyncRelation(virtuakChannelSyncquery);
                for (VirtualChannelStockSyncRelationDTO virtualChannelStockSyncRelationDTO : virtualChannelStockSyncRelationDTOS) {
                    if (StringUtils.isNotEmpty(virtualChannelStockSyncRelationDTO.getChannelCode()) && StringUtils.isNotEmpty(virtualChannelStockSyncRelationDTO.getShopCode())) {
                        channelSalesStockDomain.cleanChannelStore(virtualChannelStockSyncRelationDTO.getChannelCode(), virtualChannelStockSyncRelationDTO.getShopCode());
                    }
                }

                realVirtualStockAllotRelationDomain.cleanAllotRelation(realWarehouseCode, realVirtualStockSyncRelationDTO.getVirtualWarehouseCode());
                virtualWarehouseStockDomain.cleanVirtualWarehouseStore(realVirtualStockSyncRelationDTO.getVirtualWarehouseCode());
            }
        }
    }

    @Transactional
    protected String syncVirtualAndChannelStock(RealWarehouseStockRecordParam param) {
        RealVirtualStockSyncRelationQuery query = new RealVirtualStockSyncRelationQuery();
        // The real warehouse comes from the in code when it is non-empty, otherwise from the out
        // code. Callers steer the split by filling only one side, or by filling both with the same
        // code.
        query.setRealWarehouseCode(org.apache.commons.lang3.StringUtils.isEmpty(param.getInRealWarehouseCode()) ?
                param.getOutRealWarehouseCode() : param.getInRealWarehouseCode());
        List<RealVirtualStockSyncRelationDTO> virtualStockSyncRelationDTOS =
                realVirtualStockSyncRelationDomain.findByRealVirtualStockSyncRelation(query);
        // A real warehouse with no virtual relation is reported as 105432.
        if (CollectionUtils.isEmpty(virtualStockSyncRelationDTOS)) {
            ExceptionHandler.publish("105432", "查询实虚仓库存分配中间关系失败，请检查参数");
        }

        for (RealVirtualStockSyncRelationDTO virtualStockSyncRelationDTO : virtualStockSyncRelationDTOS) {
            String virtualWarehouseCode = virtualStockSyncRelationDTO.getVirtualWarehouseCode();
            // The sync rate is read as a whole-number percentage of real available stock.
            Integer rate = virtualStockSyncRelationDTO.getSyncRate();

            List<OrderSkuParam> orderSkuQtyList = param.getOrderSkuQtys();
            List<RealVirtualStockAllotRelationParam> realVirtualStockAllotRelationParams = new ArrayList<>();
            VirtualWarehouseStockRecordParam stockRecordParam = new VirtualWarehouseStockRecordParam();
            List<VirtualWarehouseStockRecordDetailParam> recordDetails = new ArrayList<>();
            List<VirtualWarehouseStockChangeRecordBO> records = new ArrayList<>();
            for (OrderSkuParam orderSkuParam : orderSkuQtyList) {

                RealWarehouseStockQuery skuQuery = new RealWarehouseStockQuery();
                skuQuery.setRealWarehouseCode(query.getRealWarehouseCode());
                skuQuery.setSkuCode(orderSkuParam.getSkuCode());
                // The real stock row is read after the caller has stored the new stock, so the
                // rate applies to the fresh available quantity.
                RealWarehouseStockDTO stockDTO = realWarehouseStockDomain.selectByRealWarehouseCodeAndSkuCode(skuQuery);

                RealVirtualStockAllotRelationParam allotParam = new RealVirtualStockAllotRelationParam();
                // Spring BeanUtils copies the properties whose names match, here the real
                // warehouse code and SKU code, from the query into the allot param.
                BeanUtils.copyProperties(skuQuery, allotParam);
                allotParam.setVirtualWarehouseCode(virtualWarehouseCode);

                // Integer division truncates toward zero. Rate 30 on 7 available gives 210 / 100 =
                // 2; on -7 it gives -2.
                Integer qty = (rate * stockDTO.getAvailableQty()) / 100;
                Integer availableQty = qty;
                VirtualWarehouseStockParam virtualWarehouseStockParam = new VirtualWarehouseStockParam();
                VirtualWarehouseStockDTO virtualWarehouseStockDTO = virtualWarehouseStockDomain.selectByVirtualWarehouseCodeAndSkuCode(virtualStockSyncRelationDTO.getVirtualWarehouseCode(),
                        orderSkuParam.getSkuCode());

                // The change row always records 0 as the before value, so its change equals the
                // new absolute quantity, whatever the row held before.
                VirtualWarehouseStockChangeRecordBO record = new VirtualWarehouseStockChangeRecordBO();
                record.setGmtCreate(DateUtil.getNow());
                record.setStatus(StatusEnum.ENABLE.getState());
                record.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                record.setRecordCode(param.getRecordCode());
                record.setVirtualWarehouseCode(virtualWarehouseCode);
                record.setAfterChangeQty(availableQty);
                record.setSkuCode(orderSkuParam.getSkuCode());
                record.setBeforeChangeQty(0);
                record.setChangeQty(Math.abs(record.getAfterChangeQty() - record.getBeforeChangeQty()));
                records.add(record);

                // The virtual available quantity is set, not incremented: a new row is inserted
                // with lock, used and sold at 0, or the existing row is overwritten with the rate
                // result.
                if (null == virtualWarehouseStockDTO) {
                    virtualWarehouseStockParam.setSkuCode(orderSkuParam.getSkuCode());
                    virtualWarehouseStockParam.setVirtualWarehouseCode(virtualWarehouseCode);
                    virtualWarehouseStockParam.setAvailableQty(availableQty);
                    virtualWarehouseStockParam.setLockQty(0);
                    virtualWarehouseStockParam.setUsedQty(0);
                    virtualWarehouseStockParam.setSoldQty(0);
                    virtualWarehouseStockParam.setGmtCreate(DateUtil.getNow());
                    virtualWarehouseStockDomain.insertVirtualWarehouseStock(virtualWarehouseStockParam);
                } else {
                    virtualWarehouseStockParam.setAvailableQty(availableQty);
                    virtualWarehouseStockParam.setGmtModified(DateUtil.getNow());
                    virtualWarehouseStockParam.setId(virtualWarehouseStockDTO.getId());
                    virtualWarehouseStockDomain.updateByVirtualWarehouseStock(virtualWarehouseStockParam);
                }

                // The virtual detail takes the real record's source record code and the new
                // absolute quantity.
                VirtualWarehouseStockRecordDetailParam detailParam = new VirtualWarehouseStockRecordDetailParam();
                detailParam.setRecordCode(param.getSourceRecordCode());
                detailParam.setSkuQty(availableQty);
                detailParam.setSkuCode(orderSkuParam.getSkuCode());
                recordDetails.add(detailParam);

                allotParam.setAvailableQty(availableQty);
                realVirtualStockAllotRelationParams.add(allotParam);
            }
            //插入库存变更记录
            if (!records.isEmpty()) {
                virtualWarehouseStockChangeRecordRepository.insertBatch(records);
            }
            // Each virtual warehouse gets a CHECKED VW_IN record that shares the real record's
            // code and source record code.
            stockRecordParam.setSourceRecordCode(param.getSourceRecordCode());
            stockRecordParam.setVirtualWarehouseCode(virtualWarehouseCode);
            stockRecordParam.setRecordCode(param.getRecordCode());
            stockRecordParam.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
            stockRecordParam.setGmtCreate(DateUtil.getNow());
            stockRecordParam.setRecordType(VirtualWarehouseStockRecordTypeEnum.VW_IN.getValue());
            stockRecordParam.setRecordDetails(recordDetails);
            RealVirtualStockSyncRelationQuery relationQuery = new RealVirtualStockSyncRelationQuery();
            relationQuery.setRealWarehouseCode(query.getRealWarehouseCode());

            // For each virtual warehouse, the record is written first, then the allot relation
            // receives the new absolute quantities, and then the virtual stock is pushed to its
            // channels.
            virtualWarehouseStockRecordDomain.createVirtualWarehousePosStockRecord(stockRecordParam);
            realVirtualStockAllotRelationDomain.incrRealVirtualStockAllotRelation(realVirtualStockAllotRelationParams);
            virtualWarehouseStockService.syncVirtualWarehouseStockToChannel(stockRecordParam);
        }

        return "0";
    }

    @Override
    public String syncJDEStock(RealWarehouseStockRecordParam realWarehouseStockRecord) {
        // Writes a CHECKED JDE_SYNC record whose in and out sides are both the caller's
        // in-warehouse, overwrites real stock with the given quantities and recomputes the virtual
        // and channel stock. This method carries no @Transactional annotation and catches every
        // exception, logging only its message, so the caller always gets "0".
        try {
            String recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.SYNC_JDE.getPrefix());
            realWarehouseStockRecord.setRecordCode(recordCode);
            realWarehouseStockRecord.setRecordType(RealWarehouseStockRecordTypeEnum.JDE_SYNC.getValue());
            realWarehouseStockRecord.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
            realWarehouseStockRecord.setInRealWarehouseCode(realWarehouseStockRecord.getInRealWarehouseCode());
            realWarehouseStockRecord.setOutRealWarehouseCode(realWarehouseStockRecord.getInRealWarehouseCode());
            realWarehouseStockRecord.setMerchantCode(realWarehouseStockRecord.getMerchantCode());
            List<OrderSkuParam> orderSkuQtyList = realWarehouseStockRecord.getOrderSkuQtys();
            if (!orderSkuQtyList.isEmpty()) {
                int recordTotalQty = 0;
                List<RealWarehouseStockRecordDetailParam> detailEList = new ArrayList<>();
                for (OrderSkuParam orderSkuQty : orderSkuQtyList) {
                    RealWarehouseStockRecordDetailParam detailE = new RealWarehouseStockRecordDetailParam();
                    detailE.setSkuCode(orderSkuQty.getSkuCode());
                    detailE.setSkuQty(orderSkuQty.getQty());
                    detailEList.add(detailE);
                    // The total is the signed sum of the line quantities, e.g. 8 and -2 give 6.
                    recordTotalQty = orderSkuQty.getQty() + recordTotalQty;
                }
                realWarehouseStockRecord.setRecordDetails(detailEList);
                realWarehouseStockRecord.setRecordTotalQty(recordTotalQty);
                realWarehouseStockRecordDomain.saveRealWarehouseStockRecordEAndDetail(realWarehouseStockRecord);
                realWarehouseStockDomain.syncAllRealWarehouseStock(realWarehouseStockRecord);

                syncVirtualAndChannelStock(realWarehouseStockRecord);
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }
        return "0";
    }

    @Override
    public int addOutRecord(RealWarehouseStockRecordParam realWarehouseStockRecord) {
        return 0;
    }

    @Override
    public int addInRecord(RealWarehouseStockRecordParam realWarehouseStockRecord) {
        return 0;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String checkRealWarehouseStockRecords(RecordOpeParam recordOpeParam) {
        // Checks each id in turn inside one transaction. A missing record, or one with an empty
        // code, stops the batch with 105404 and rolls back the records already checked. The query
        // object is reused, with its record code reset for each id.
        List<Long> ids = recordOpeParam.getIds();
        RealWarehouseStockRecordDetailQuery queryParam = new RealWarehouseStockRecordDetailQuery();
        for (Long id : ids) {
            RealWarehouseStockRecordDTO realWarehouseStockRecordDTO = realWarehouseStockRecordDomain.findById(id);
            if (realWarehouseStockRecordDTO == null || StringUtils.isEmpty(realWarehouseStockRecordDTO.getRecordCode())) {
                throw new BusiException("105404", "单据信息查询失败，请检查单据编号");
            }
            queryParam.setRecordCode(realWarehouseStockRecordDTO.getRecordCode());

            List<RealWarehouseStockRecordDetailDTO> detailDTOS = realWarehouseStockRecordDetailDomain.selectByRecordCode(queryParam);
            realWarehouseStockRecordDTO.setRecordDetails(detailDTOS);

            checkRealWarehouseStockRecord(recordOpeParam, realWarehouseStockRecordDTO);
        }
        return "0";
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String confirmRealWarehouseStockRecords(RecordOpeParam recordOpeParam) {
        // Confirms each id in turn inside one transaction, loading the details first, because
        // confirm shares in-record quantities out line by line. A missing record stops the whole
        // batch with 105404 and rolls back what was already confirmed.
        List<Long> ids = recordOpeParam.getIds();
        RealWarehouseStockRecordDetailQuery queryParam = new RealWarehouseStockRecordDetailQuery();
        for (Long id : ids) {
            RealWarehouseStockRecordDTO realWarehouseStockRecordE = realWarehouseStockRecordDomain.findById(id);
            if (realWarehouseStockRecordE == null
                    || StringUtils.isEmpty(realWarehouseStockRecordE.getRecordCode())) {
                //如果记录为空或者找不到记录，则抛出异常
                throw new BusiException("105404", "单据信息查询失败，请检查单据编号");
            }
            queryParam.setRecordCode(realWarehouseStockRecordE.getRecordCode());
            List<RealWarehouseStockRecordDetailDTO> detailDTOS = realWarehouseStockRecordDetailDomain.selectByRecordCode(queryParam);
            realWarehouseStockRecordE.setRecordDetails(detailDTOS);
            confirmRealWarehouseStockRecord(recordOpeParam, realWarehouseStockRecordE);
        }
        return "0";
    }

    @Override
    public RealWarehouseStockRecordDTO findByRecordCode(String recordCode) {
        // An empty code, or a stored record whose code is empty, is rejected with 105404.
        if (StringUtils.isEmpty(recordCode)) {
            throw new BusiException("105404", "单据信息查询失败，请检查单据编号");
        }
        RealWarehouseStockRecordDTO realWarehouseStockRecordDTO = realWarehouseStockRecordDomain.findByRecordCode(recordCode);
        if (StringUtils.isEmpty(realWarehouseStockRecordDTO.getRecordCode())) {
            throw new BusiException("105404", "单据信息查询失败，请检查单据编号");
        }
        return realWarehouseStockRecordDTO;
    }

    @Override
    public RealWarehouseStockRecordDTO getRealWarehouseStockRecord(String recordCode) {
        // Same checks as findByRecordCode, but the detail lines are attached before the record is
        // returned.
        if (StringUtils.isEmpty(recordCode)) {
            throw new BusiException("105404", "单据信息查询失败，请检查单据编号");
        }
        RealWarehouseStockRecordDTO realWarehouseStockRecord = realWarehouseStockRecordDomain.findByRecordCode(recordCode);
        if (StringUtils.isEmpty(realWarehouseStockRecord.getRecordCode())) {
            throw new BusiException("105404", "单据信息查询失败，请检查单据编号");
        }
        RealWarehouseStockRecordDetailQuery query = new RealWarehouseStockRecordDetailQuery();
        query.setRecordCode(recordCode);
        List<RealWarehouseStockRecordDetailDTO> detailEList = realWarehouseStockRecordDetailDomain.selectByRecordCode(query);
        realWarehouseStockRecord.setRecordDetails(detailEList);
        return realWarehouseStockRecord;
    }

    @Override
    public int getCount(RealWarehouseStockRecordQuery condition) {
        // Delegates to the domain count for the same query conditions used by the paged listing.
        return realWarehouseStockRecordDomain.getCount(condition);
    }

    @Override
    public PageInfo getRealWarehouseStockRecords(RealWarehouseStockRecordQuery condition) {
        return realWarehouseStockRecordDomain.getRealWarehouseStockRecordsByCondition(condition);
    }

    @Override
    public String shipmentNotify(String outRecordCode, List<String> shipmentNoList) {
        // Passes the record code and tracking numbers to the trade service and returns only its
        // result code.
        return tradeService.shipmentNotify(outRecordCode, shipmentNoList).getCode();
    }

    @Override
    public List<RealWarehouseStockRecordDetailExportDTO> getExportRecordDetails(RealWarehouseStockRecordQuery realWarehouseStockRecord) {
        // Exports the lines of a POS return-out record (using its out-warehouse) or a POS
        // require-in record (using its in-warehouse). Any other type is rejected with a
        // BusiException whose code is empty.
        RealWarehouseStockRecordDTO realWarehouseStockRecordDTO = realWarehouseStockRecordDomain.findByRecordCode(realWarehouseStockRecord.getRecordCode());
        String realWarehouseCode = null;
        String recordType = "";
        if (realWarehouseStockRecordDTO.getRecordType() ==
                RealWarehouseStockRecordTypeEnum.POS_RETURN_OUT_WAREHOUSE.getValue()) {
            realWarehouseCode = realWarehouseStockRecordDTO.getOutRealWarehouseCode();
            recordType = "门店退货单";
        } else if (realWarehouseStockRecordDTO.getRecordType() ==
                RealWarehouseStockRecordTypeEnum.POS_REQUIRE_IN_WAREHOUSE.getValue()) {
            realWarehouseCode = realWarehouseStockRecordDTO.getInRealWarehouseCode();
            recordType = "门店要货单";
        } else {
            throw new BusiException("","请检查单据类型");
        }

        String applier = "";
        JSONObject jsonObject = realWarehouseStockRecordDTO.getExtInfo();
        // The applier comes from the sytorg key of extInfo, and stays empty when there is no
        // extInfo.
        if(null != jsonObject){
            applier = realWarehouseStockRecordDTO.getExtInfo().getString("sytorg");
        }
        // Copied into effectively-final locals because the lambda below cannot read reassigned
        // variables.
        final String applier1 = applier;

        RealWarehouseDTO realWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(realWarehouseCode);
        String recordTypeUsed = recordType;

        // One formatter is made per call and used only inside this sequential stream, so it is
        // never shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The line quantities come from the detail service's purchase lookup, which also supplies
        // the real quantity for each line.
        List<RealWarehouseStockRecordDetailDTO> recordDetailDTOS = realWarehouseStockRecordDetailService.findPurchaseRecordByRecordCode(realWarehouseStockRecord.getRecordCode());
        List<RealWarehouseStockRecordDetailExportDTO> exportDTOS = recordDetailDTOS.stream().map(recordDetail -> {
            RealWarehouseStockRecordDetailExportDTO exportDTO = new RealWarehouseStockRecordDetailExportDTO();
            exportDTO.setShopCode(realWarehouseDTO.getShopCode());
            exportDTO.setRecordDate(sdf.format(recordDetail.getGmtCreate()));
            exportDTO.setRecordType(recordTypeUsed);
            exportDTO.setRealQty(recordDetail.getRealQty());
            exportDTO.setRecordCode(recordDetail.getRecordCode());
            exportDTO.setSkuCode(recordDetail.getSkuCode());
            exportDTO.setSkuQty(recordDetail.getSkuQty());
            exportDTO.setApplier(applier1);
            ArrayList<String> skuCodes = new ArrayList<>();
            skuCodes.add(recordDetail.getSkuCode());
            // The item center is called once per detail line, and the first returned item is taken
            // as that SKU's item; a null item is reported as an error with an empty code.
            JSONArray itemArray = itemCenterService.getItemInfo(skuCodes);
            JSONObject jsonObject1 = (JSONObject) itemArray.get(0);
            if (null == jsonObject1) {
                ExceptionHandler.publish("", "商品不存在");
            }
            exportDTO.setSkuName(jsonObject1.getString("name"));
            exportDTO.setProductNumber(jsonObject1.getString("productNumber"));
            // salePropertyValues is a JSON array held as a string, and each entry's property is a
            // JSON string of its own that is parsed again. Entries whose symbol is standard supply
            // the standard column; if several match, the last one wins.
            if(StringUtils.isNotEmpty(jsonObject1.getString("salePropertyValues"))){
                JSONArray array = JSONArray.parseArray(jsonObject1.getString("salePropertyValues"));
                for(Object jsonObj : array){
                    JSONObject jsonProperty = (JSONObject) jsonObj;
                    JSONObject saleProperty = JSONObject.parseObject(jsonProperty.getString("property"));
                    if ("standard".equals(saleProperty.getString("symbol"))) {
                        exportDTO.setStandard(jsonProperty.getString("stringValue"));
                    }
                }
            }

            return exportDTO;
        }).collect(Collectors.toList());
        return exportDTOS;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String addPosSyncRecord(RealWarehouseStockRecordParam recordParam) {
        // 查询门店信息

        RealWarehouseQuery realWarehouseQuery = new RealWarehouseQuery();
        // The store warehouse is the first real warehouse found for the caller's shop code, and
        // the providing warehouse is the first ELECTRICITY-type warehouse. An empty result on
        // either side stops the call with 105201.
        realWarehouseQuery.setShopCode(recordParam.getShopCode());
        PageInfo<RealWarehouseDTO> pageInfo = realWarehouseDomain.findRealWarehousesByConditionWithPage(realWarehouseQuery);
        List<RealWarehouseDTO> realWarehouses = pageInfo.getList();
        if (CollectionUtils.isEmpty(realWarehouses) || realWarehouses.size() == 0) {
            throw new BusiException("105201", "实体仓库信息未找到");
        }
        RealWarehouseDTO storeWarehouse = realWarehouses.get(0);
        // 查询实仓信息
        RealWarehouseQuery realWarehouseQuery1 = new RealWarehouseQuery();
        realWarehouseQuery1.setRealWarehouseType(RealWarehouseTypeEnum.ELECTRICITY_WAREHOUSE.getValue());
        realWarehouseQuery1.setPageIndex(1);
        realWarehouseQuery.setPageSize(1);
        PageInfo<RealWarehouseDTO> pageInfo1 = realWarehouseDomain.findRealWarehousesByConditionWithPage(realWarehouseQuery1);
        List<RealWarehouseDTO> provideWarehouses = pageInfo1.getList();
        if (CollectionUtils.isEmpty(provideWarehouses)) {
            throw new BusiException("105201", "实体仓库信息未找到");
        }
        RealWarehouseDTO realWarehouseDTO = provideWarehouses.get(0);

        // 单据编号处理
        String recordCode = null;
        // Require types (plain or confirm) get a require-sync code and move stock from the
        // providing warehouse into the store. Return types get a return-sync code and move it the
        // other way. Any other type leaves the record code null and both sides unset.
        if (RealWarehouseStockRecordTypeEnum.POS_REQUIRE_IN_WAREHOUSE.getValue() ==
                recordParam.getRecordType() || RealWarehouseStockRecordTypeEnum.POS_REQUIRE_IN_WAREHOUSE_CONFIRM.getValue() ==
                recordParam.getRecordType()) {
            recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.SYNC_POS_REQUIRE.getPrefix());
            recordParam.setInRealWarehouseCode(storeWarehouse.getRealWarehouseCode());
            recordParam.setOutRealWarehouseCode(realWarehouseDTO.getRealWarehouseCode());
        }

        if (RealWarehouseStockRecordTypeEnum.POS_RETURN_OUT_WAREHOUSE.getValue() ==
                recordParam.getRecordType() || RealWarehouseStockRecordTypeEnum.POS_RETURN_OUT_WAREHOUSE_CONFIRM.getValue() ==
                recordParam.getRecordType()) {
            recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.SYNC_POS_RETURN.getPrefix());
            recordParam.setOutRealWarehouseCode(storeWarehouse.getRealWarehouseCode());
            recordParam.setInRealWarehouseCode(realWarehouseDTO.getRealWarehouseCode());
        }
        recordParam.setRecordCode(recordCode);
        List<RealWarehouseStockRecordDetailParam> details = recordParam.getRecordDetails();
        // Every caller-supplied detail is stamped with the new record code, so the caller must
        // always send a detail list.
        for (RealWarehouseStockRecordDetailParam detail : details) {
            detail.setRecordCode(recordCode);
        }
        // The record is saved in INIT status for the check step. A save count of 0 or less returns
        // the string "105999" instead of throwing, so the transaction is not marked for rollback.
        recordParam.setRecordStatus(RecordStatusEnum.INIT_STATUS.getValue());
        int changeResult = realWarehouseStockRecordDomain.saveRealWarehouseStockRecordEAndDetail(recordParam);
        if (changeResult <= 0) {
            return "105999";
        }
        return "0";
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String syncStockForTest(JSONObject param) {
        // Recomputes virtual stock for the listed SKUs from their current real available quantity,
        // using each relation's sync rate. A channel push follows for every row written.
        String realWarehouseCode = param.getString("realWarehouseCode");
        List<String> skuCodes = (List) param.get("skuCodes");
        RealWarehouseDTO realWarehouse = realWarehouseDomain.selectRealWarehouseByCode(realWarehouseCode);
        if (null == realWarehouse) {
            throw new BusiException("105201", "实体仓库信息未找到");
        }
        RealVirtualStockSyncRelationQuery query = new RealVirtualStockSyncRelationQuery();
        query.setRealWarehouseCode(realWarehouseCode);
        List<RealVirtualStockSyncRelationDTO> relations =
                realVirtualStockSyncRelationDomain.findByRealVirtualStockSyncRelation(query);
        // A warehouse with no virtual relation is rejected with 105210 before any SKU is touched.
        if (CollectionUtils.isEmpty(relations) || relations.size() == 0) {
            throw new BusiException("105210", "实体仓库与虚拟仓库关系未找到");
        }

        RealWarehouseStockDTO stock = null;
        RealWarehouseStockQuery stockQuery = new RealWarehouseStockQuery();
        stockQuery.setRealWarehouseCode(realWarehouseCode);

        for (String skuCode : skuCodes) {
            stockQuery.setSkuCode(skuCode);
            stock = realWarehouseStockDomain.selectByRealWarehouseCodeAndSkuCode(stockQuery);
            // A SKU with no stock row in this warehouse stops the call; the BusiException carries
            // only a message.
            if (null == stock) {
                throw new BusiException("当前商品" + skuCode + "在仓库" + realWarehouseCode + "库存信息不存在");
            }
            for (RealVirtualStockSyncRelationDTO relation : relations) {
                // This path floors a double division, while syncVirtualAndChannelStock truncates
                // an integer one. Rate 30 on 7 gives floor(2.1) = 2 in both, but on -7 this gives
                // floor(-2.1) = -3 where the integer path gives -2.
                int availableQty = (int) Math.floor(relation.getSyncRate() * stock.getAvailableQty() / 100.0);

                String virtualWarehouseCode = relation.getVirtualWarehouseCode();
                VirtualWarehouseDTO virtualWarehouse = virtualWarehouseDomain.selectByVirtualWarehouseCode(virtualWarehouseCode);

                if (null == virtualWarehouse) {
                    throw new BusiException("实仓" + realWarehouseCode + "关联的虚仓" + virtualWarehouseCode + "不存在基本信息,请检查数据配置");
                }

                VirtualWarehouseStockDTO virtualStock = virtualWarehouseStockDomain.selectByVirtualWarehouseCodeAndSkuCode(virtualWarehouseCode, skuCode);
                int updateResult = 0;
                // A missing row is inserted with the new available quantity and zero lock and used
                // quantities. An existing row is converted back to a param with all its other
                // fields kept and only the available quantity replaced.
                if (null == virtualStock) {
                    VirtualWarehouseStockParam virtualStockParam = new VirtualWarehouseStockParam();
                    virtualStockParam.setAvailableQty(availableQty);
                    virtualStockParam.setLockQty(0);
                    virtualStockParam.setSkuCode(skuCode);
                    virtualStockParam.setUsedQty(0);
                    virtualStockParam.setVirtualWarehouseCode(virtualWarehouseCode);
                    updateResult = virtualWarehouseStockDomain.insertVirtualWarehouseStock(virtualStockParam);
                } else {
                    virtualStock.setAvailableQty(availableQty);
                    updateResult = virtualWarehouseStockDomain.updateByVirtualWarehouseStock(VirtualWarehouseStockConvertor.INSTANCE.dtoToParam(virtualStock));
                }

                // The channel push runs only when the insert or update affected a row.
                if (updateResult > 0) {
                    virtualWarehouseStockService.syncVirtualWarehouseStockToChannel(virtualWarehouseCode, skuCode, null, null);
                }
            }
        }
        // Returns null rather than a status string.
        return null;
    }

    @Override
    public Integer checkStockRecordAndAddRealStock(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
        // 参数校验
        if (realWarehouseStockRecordParam == null
                || realWarehouseStockRecordParam.getRecordCode() == null
                || realWarehouseStockRecordParam.getRecordDetails() == null
                || realWarehouseStockRecordParam.getTrackingNumber() == null) {
            // A null param, record code, detail list or tracking number is rejected with 105001
            // before the domain update that writes the record with its details.
            throw new BusiException("105001", "请求参数校验失败，请检查参数");
        }
        return realWarehouseStockRecordDomain.updateRealWarehouseStockRecordWithDetails(realWarehouseStockRecordParam);
    }

    /**
     * The check step. It validates the warehouse (the in side for type 1, otherwise the out side)
     * and acts only when the requested status is CHECKED and the record is INIT. An in-type record
     * then stores the relation snapshot; a type-0 record deducts real stock, allot relations and
     * virtual stock at once. The DTO is always written back, even when the requested status is not
     * CHECKED and nothing was changed.
     */
    private String checkRealWarehouseStockRecord(RecordOpeParam recordOpe, RealWarehouseStockRecordDTO stockRecordDTO) {
        // The result 1 is treated as an in-record. Any other value selects the out-warehouse, and
        // only 0 triggers the deductions below.
        int actualType = RecordTypeUtil.judgeRealWarehouseStockRecordType(stockRecordDTO.getRecordType());
        RealWarehouseDTO realWarehouseDTO;
        if (1 == actualType) {
            realWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(stockRecordDTO.getInRealWarehouseCode());
        } else {
            realWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(stockRecordDTO.getOutRealWarehouseCode());
        }
        realWarehouseDomain.validRealWarehouse(realWarehouseDTO);
        if (RecordStatusEnum.CHECKED_STATUS.getValue() == recordOpe.getRecordStatus()) { //审核单据
            // A record already past INIT is rejected with 105406, so a second check cannot deduct
            // stock twice.
            if (RecordStatusEnum.INIT_STATUS.getValue() != stockRecordDTO.getRecordStatus()) {
                log.warn(stockRecordDTO.getRecordCode() + " status is not init,can't check");
                throw new BusiException("105406", "单据状态非待审，处理失败");
            }
            stockRecordDTO.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
            stockRecordDTO.setModifier(recordOpe.getModifier());
            if (1 == actualType) { //入库单记录实仓和虚仓的关联比例，供入库时分配库存
                // A caller-supplied extInfo replaces the whole extInfo, rates included. Otherwise
                // the current relations are saved as {relations:[{virtualCode, sync}]}, which
                // confirm reads back, so a later rate change does not affect this record.
                if (recordOpe.getExtInfo() != null) {
                    stockRecordDTO.setExtInfo(recordOpe.getExtInfo());
                } else {
                    RealVirtualStockSyncRelationQuery realVirtualStockSyncRelationQuery = new RealVirtualStockSyncRelationQuery();
                    realVirtualStockSyncRelationQuery.setRealWarehouseCode(realWarehouseDTO.getRealWarehouseCode());
                    List<RealVirtualStockSyncRelationDTO> realVirtualStockSyncRelationDTOS = realVirtualStockSyncRelationDomain.findByRealVirtualStockSyncRelation(realVirtualStockSyncRelationQuery);
                    JSONArray array = new JSONArray();
                    for (RealVirtualStockSyncRelationDTO realVirtualStockSyncRelationDTO : realVirtualStockSyncRelationDTOS) {
                        JSONObject relation = new JSONObject();
                        relation.put("virtualCode", realVirtualStockSyncRelationDTO.getVirtualWarehouseCode());
                        relation.put("sync", realVirtualStockSyncRelationDTO.getSyncRate());
                        array.add(relation);
                    }
                    JSONObject ext = new JSONObject();
                    ext.put("relations", array);
                    stockRecordDTO.setExtInfo(ext);
                }
            }
            if (0 == actualType) {
                log.info(stockRecordDTO.getRecordCode() + "is check,begin deduct stock");
                // The deduction type comes from the record type. At confirm, the same value
                // decides whether the real stock is deducted a second time (only type 2).
                int deductType = RecordTypeUtil.judgeRealWarehouseStockOutType(stockRecordDTO.getRecordType());
                RealWarehouseStockRecordParam realWarehouseStockRecordParam = RealWarehouseStockRecordConvertor.INSTANCE.dtoToParam(stockRecordDTO);
                realWarehouseStockDomain.deductRealWarehouseStock(realWarehouseStockRecordParam, deductType);
                //实体仓库分配
                RealVirtualStockAllotRelationParam realVirtualStockAllotRelationParam = new RealVirtualStockAllotRelationParam();
                realVirtualStockAllotRelationParam.setRealWarehouseCode(realWarehouseDTO.getRealWarehouseCode());
                List<OrderSkuQuery> skuQueryList = stockRecordDTO.getRecordDetails().stream().map(s -> {
                    OrderSkuQuery skuQuery = new OrderSkuQuery();
                    skuQuery.setSkuCode(s.getSkuCode());
                    skuQuery.setQty(s.getSkuQty());
                    return skuQuery;
                }).collect(Collectors.toList());
                realVirtualStockAllotRelationParam.setSkuQueryList(skuQueryList);
                // The allot call returns one entry per virtual warehouse with the SKU quantities
                // it takes. For each entry, the allot relation is reduced, a CHECKED virtual
                // out-record is created and the virtual stock is deducted.
                List<RealVirtualStockAllotRelationDTO> realVirtualStockAllotRelationEList =
                        realVirtualStockAllotRelationDomain.virtualWarehouseAllot(realVirtualStockAllotRelationParam);
                RealVirtualStockAllotRelationParam relationParam = null;
                for (RealVirtualStockAllotRelationDTO realVirtualStockAllotRelationDTO : realVirtualStockAllotRelationEList) {
                    // The real warehouse code is set before conversion, so the relation param used
                    // for the deduction carries it.
                    realVirtualStockAllotRelationDTO.setRealWarehouseCode(realWarehouseDTO.getRealWarehouseCode());
                    relationParam = RealVirtualStockAllotRelationConvertor.INSTANCE.dTOToParam(realVirtualStockAllotRelationDTO);
                    realVirtualStockAllotRelationDomain.deductRealVirtualStockAllotRelation(relationParam);
                    //插入虚仓出库单并扣减虚仓库存
                    VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam = new VirtualWarehouseStockRecordParam();
                    VirtualWarehouseDTO virtualWarehouseDTO = virtualWarehouseDomain.selectByVirtualWarehouseCode(realVirtualStockAllotRelationDTO.getVirtualWarehouseCode());
                    virtualWarehouseStockRecordParam.setVirtualWarehouseCode(virtualWarehouseDTO.getVirtualWarehouseCode());
                    virtualWarehouseStockRecordParam.setSourceRecordCode(stockRecordDTO.getRecordCode());
                    virtualWarehouseStockRecordParam.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
                    virtualWarehouseStockRecordParam.setModifier(recordOpe.getModifier());
                    List<VirtualWarehouseStockRecordDetailParam> detailParams = new ArrayList<>();
                    for (OrderSkuQuery skuQuery : realVirtualStockAllotRelationDTO.getSkuQtyDTOList()) {
                        VirtualWarehouseStockRecordDetailParam virtualWarehouseStockRecordDetailE = new VirtualWarehouseStockRecordDetailParam();
                        virtualWarehouseStockRecordDetailE.setSkuCode(skuQuery.getSkuCode());
                        virtualWarehouseStockRecordDetailE.setSkuQty(skuQuery.getQty());
                        detailParams.add(virtualWarehouseStockRecordDetailE);
                    }
                    virtualWarehouseStockRecordParam.setRecordDetails(detailParams);
                    virtualWarehouseStockRecordDomain.createVirtualWarehouseOutStockRecord(virtualWarehouseStockRecordParam);
                    virtualWarehouseDomain.deductVirtualWarehouseStock(virtualWarehouseStockRecordParam);
                }
            }
        }

        // The DTO, with its new status, modifier and possibly extInfo, is converted and saved.
        RealWarehouseStockRecordParam param = RealWarehouseStockRecordConvertor.INSTANCE.dtoToParam(stockRecordDTO);
        realWarehouseStockRecordDomain.updateByRealWarehouseStockRecord(param);
        return "0";
    }

    /**
     * The confirm step. For INED, the record must be CHECKED and an in-record: real stock is
     * increased, then shared among the snapshot's virtual warehouses. For OUTED, it must be
     * CHECKED and an out-record: a type-2 record is deducted again and any tracking numbers are
     * sent to the trade service. Any other requested status only saves the record back.
     */
    private Object confirmRealWarehouseStockRecord(RecordOpeParam recordOpe, RealWarehouseStockRecordDTO stockRecordDTO) {
        int actualType = RecordTypeUtil.judgeRealWarehouseStockRecordType(stockRecordDTO.getRecordType());
        RealWarehouseDTO realWarehouseDTO;
        if (1 == actualType) {
            realWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(stockRecordDTO.getInRealWarehouseCode());
        } else {
            realWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(stockRecordDTO.getOutRealWarehouseCode());
        }
        realWarehouseDomain.validRealWarehouse(realWarehouseDTO);

        if (RecordStatusEnum.INED_STATUS.getValue() == recordOpe.getRecordStatus()) { // 对于入库单的入库操作
            if (RecordStatusEnum.CHECKED_STATUS.getValue() != stockRecordDTO.getRecordStatus()) {
                log.error(stockRecordDTO.getRecordCode() + " status is not checked,can't sure into the warehouse");
                throw new BusiException("105428", "单据状态非审核，无法进行出入库确认操作，处理失败");
            }
            if (1 != actualType) {
                log.error("realWarehouseStockRecordE.getRecordCode() is not enter warehouse record,can't sure into warehouse operator");
                throw new BusiException("105430", "非实仓入库单，无法进行入库操作，处理失败");
            }
            // 虚仓入库
            log.info(stockRecordDTO.getRecordCode() + "begin add stock");
            // The in-record's quantities are added to the real warehouse stock.
            realWarehouseStockDomain.addRealWarehouseStock(RealWarehouseStockRecordConvertor.INSTANCE.dtoToParam(stockRecordDTO));
            JSONObject extInfo = stockRecordDTO.getExtInfo();
            // Without extInfo only the real stock grows; no virtual record or allot relation is
            // written.
            if (extInfo != null) {
                List<Map> relations = (List) JSONArray.toJSON(extInfo.get("relations"));
                // What is left of each detail line to share out, carried from one relation to the next.
                int[] leftQtys = stockRecordDTO.getRecordDetails().stream().mapToInt(RealWarehouseStockRecordDetailDTO::getSkuQty).toArray();
                for (int i = 0; i < relations.size(); i++) {
                    Map map = relations.get(i);
                    String virtualCode = map.get("virtualCode").toString();
                    // Both values are read through toString, so the snapshot's rate may arrive as
                    // a number or a string.
                    int syncRate = Integer.parseInt(map.get("sync").toString());
                    VirtualWarehouseDTO virtualWarehouseDTO = virtualWarehouseDomain.selectByVirtualWarehouseCode(virtualCode);
                    // A virtual warehouse with no code or name is rejected with 105204, and one
                    // with status 2 with 105208, stopping the whole confirm.
                    validVirtualWarehouse(virtualWarehouseDTO);
                    VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam = new VirtualWarehouseStockRecordParam();
                    virtualWarehouseStockRecordParam.setVirtualWarehouseCode(virtualCode);
                    virtualWarehouseStockRecordParam.setSourceRecordCode(stockRecordDTO.getRecordCode());
                    virtualWarehouseStockRecordParam.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
                    virtualWarehouseStockRecordParam.setModifier(recordOpe.getModifier());
                    List<VirtualWarehouseStockRecordDetailParam> virtualWarehouseStockRecordDetailParams = new ArrayList<>();
                    for (int j = 0; j < stockRecordDTO.getRecordDetails().size(); j++) {
                        RealWarehouseStockRecordDetailDTO detailDTO = stockRecordDTO.getRecordDetails().get(j);
                        int leftQty = leftQtys[j];
                        VirtualWarehouseStockRecordDetailParam virtualWarehouseStockRecordDetailParam = new VirtualWarehouseStockRecordDetailParam();
                        int shareQty = 0;
                        // The last relation takes the remainder instead of a rate share: 100 at
                        // 75/25 gives 75, then the 25 left. With qty 7 and one relation, shareQty is 7.
                        if (i == (relations.size() - 1)) {
                            shareQty = leftQty;
                        } else {
                            // skuQty times rate, divided by 100, is rounded down: 7 at 30 gives
                            // 2.1, so 2. Dividing by 100 always ends in a finite decimal, so
                            // BigDecimal.divide without a scale cannot throw here.
                            shareQty = new BigDecimal(detailDTO.getSkuQty() * syncRate).divide(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_DOWN).intValue();
                        }
                        // The running remainder can go negative when the rates add up to more than
                        // 100. With 10 at 60/60/40, the shares are 6 and 6, and the last relation
                        // would get -2, which the positive check below skips.
                        leftQtys[j] = leftQty - shareQty;
                        // Zero or negative shares are left out, and a relation with no positive
                        // share gets no virtual record at all.
                        if (shareQty > 0) {
                            virtualWarehouseStockRecordDetailParam.setSkuCode(detailDTO.getSkuCode());
                            virtualWarehouseStockRecordDetailParam.setSkuQty(shareQty);
                            virtualWarehouseStockRecordDetailParams.add(virtualWarehouseStockRecordDetailParam);
                        }
                    }
                    if (!virtualWarehouseStockRecordDetailParams.isEmpty()) {
                        virtualWarehouseStockRecordParam.setRecordDetails(virtualWarehouseStockRecordDetailParams);
                        // For each virtual warehouse with shares, a CHECKED in-record is created,
                        // its available stock is raised and the allot relation with the real
                        // warehouse grows by the same quantities.
                        virtualWarehouseStockRecordDomain.createVirtualWarehouseInStockRecord(virtualWarehouseStockRecordParam);
                        virtualWarehouseStockDomain.addVirtualWarehouseAvailableStock(virtualWarehouseStockRecordParam);
                        List<OrderSkuQuery> list = virtualWarehouseStockRecordParam.getRecordDetails().stream().map(s -> {
                            OrderSkuQuery skuQuery = new OrderSkuQuery();
                            skuQuery.setSkuCode(s.getSkuCode());
                            skuQuery.setQty(s.getSkuQty());
                            return skuQuery;
                        }).collect(Collectors.toList());
                        //实体仓库分配
                        RealVirtualStockAllotRelationParam realVirtualStockAllotRelationE =
                                new RealVirtualStockAllotRelationParam();
                        // 给分配预留好真实仓库的code
                        realVirtualStockAllotRelationE.setRealWarehouseCode(realWarehouseDTO.getRealWarehouseCode());
                        realVirtualStockAllotRelationE.setVirtualWarehouseCode(virtualWarehouseDTO.getVirtualWarehouseCode());
                        realVirtualStockAllotRelationE.setSkuQueryList(list);
                        //增加实虚仓分配库存
                        realVirtualStockAllotRelationDomain.addRealVirtualStockAllotRelation(realVirtualStockAllotRelationE);
                    }
                }
            }
            // The INED status is set only on the in-memory DTO; the single save at the end stores
            // it.
            stockRecordDTO.setRecordStatus(RecordStatusEnum.INED_STATUS.getValue());
            stockRecordDTO.setModifier(recordOpe.getModifier());
            log.info(stockRecordDTO.getRecordCode() + "end add stock");
        } else if (RecordStatusEnum.OUTED_STATUS.getValue() == recordOpe.getRecordStatus()) {
            if (RecordStatusEnum.CHECKED_STATUS.getValue() != stockRecordDTO.getRecordStatus()) {
                log.error(stockRecordDTO.getRecordCode() + " status is not checked,can't sure out the " +
                        "warehouse");
                throw new BusiException("105428", "单据状态非审核，无法进行出入库确认操作，处理失败");
            }
            if (0 != actualType) { //对于出库单的出库操作
                log.error("realWarehouseStockRecordE.getRecordCode() is not outside warehouse record,can't sure out warehouse");
                throw new BusiException("105429", "非实仓出库单，无法进行出库操作，处理失败");
            }
            log.info(stockRecordDTO.getRecordCode() + "begin deduct stock");
            int deductType = RecordTypeUtil.judgeRealWarehouseStockOutType(stockRecordDTO.getRecordType());
            // Out-records were already deducted during the check step; only deduction type 2
            // deducts again here.
            if (deductType == 2) {
                RealWarehouseStockRecordParam realWarehouseStockRecordParam = new RealWarehouseStockRecordParam();
                BeanUtils.copyProperties(stockRecordDTO, realWarehouseStockRecordParam);
                realWarehouseStockDomain.deductRealWarehouseStock(realWarehouseStockRecordParam, deductType);
            }
            stockRecordDTO.setRecordStatus(RecordStatusEnum.OUTED_STATUS.getValue());
            stockRecordDTO.setModifier(recordOpe.getModifier());
            // The whole extInfo is stored as the record's tracking number string. Each
            // trackNumbers entry's trackNumber is collected and, when there is at least one, sent
            // to the trade service.
            if (recordOpe.getExtInfo() != null) {
                JSONObject jsonObject = JSON.parseObject(recordOpe.getExtInfo().toString());
                List<Map> trackNumbers = (List) jsonObject.get("trackNumbers");
                stockRecordDTO.setTrackingNumber(jsonObject.toJSONString());
                List<String> trackNumberList = new ArrayList<>();
                for (int i = 0; i < trackNumbers.size(); i++) {
                    Map map = trackNumbers.get(i);
                    trackNumberList.add(map.get("trackNumber").toString());
                }
                if (!trackNumberList.isEmpty()) {
                    shipmentNotify(stockRecordDTO.getRecordCode(), trackNumberList);
                }
            }
            log.info(stockRecordDTO.getRecordCode() + "end deduct stock");
        }

        // Every branch, including a requested status that matches neither INED nor OUTED, ends in
        // this save of the DTO's current fields.
        RealWarehouseStockRecordParam stockRecordParam = new RealWarehouseStockRecordParam();
        BeanUtils.copyProperties(stockRecordDTO, stockRecordParam);

        realWarehouseStockRecordDomain.updateByRealWarehouseStockRecord(stockRecordParam);
        return "0";
    }

    /**
     * Every entry point that receives a shop code resolves its real warehouse through this lookup.
     */
    private RealWarehouseDTO getRealWarehouseByShopCode(String shopCode) {
        return realWarehouseDomain.selectRealWarehouseByShopCode(shopCode);
    }

    private void checkInRealWarehouseStatus(RealWarehouseStockRecordParam realWarehouseStockRecord) {
        if (realWarehouseStockRecord == null || StringUtils.isEmpty(realWarehouseStockRecord.getSourceRecordCode())
                || realWarehouseStockRecord.getOrderSkuQtys().isEmpty()) { //入参为空、来源单号为空或商品明细为空则抛出异常
            throw new BusiException("105402", "新增采购入库单失败");
        }
        isRealWarehouseDisabled(realWarehouseStockRecord.getInRealWarehouseCode());
    }

    /**
     * Requires a non-empty shop code, a non-empty source record code and at least one order line,
     * each failing with 105402. The shop's warehouse must then exist and be enabled.
     */
    private void checkOutRealWarehouseStatus(RealWarehouseStockRecordParam realWarehouseStockRecord) {
        if (realWarehouseStockRecord == null || StringUtils.isEmpty(realWarehouseStockRecord.getShopCode())
                || StringUtils.isEmpty(realWarehouseStockRecord.getSourceRecordCode())
                || realWarehouseStockRecord.getOrderSkuQtys().isEmpty()) { //入参为空、门店编码或来源单号为空、商品明细为空则抛出异常
            throw new BusiException("105402", "新增采购入库单失败");
        }
        isRealWarehouseDisabled(realWarehouseStockRecord.getShopCode());
    }

    private void isRealWarehouseDisabled(String shopCode) {
        // The parameter is a shop code, resolved to its warehouse. The check passes only when a
        // warehouse with a non-empty name is found and its status is not UNAVAILABLE; otherwise it
        // fails with 105201 or 105207.
        RealWarehouseDTO realWarehouseResult = getRealWarehouseByShopCode(shopCode);
        if (realWarehouseResult == null || StringUtils.isEmpty(realWarehouseResult.getRealWarehouseName())) { //如果查出来的实体仓库信息是空的则抛出异常
            log.error("real warehouse code or name is not exists");
            throw new BusiException("105201", "实体仓库信息未找到");
        } else if (realWarehouseResult.getRealWarehouseStatus() == RealWarehouseStatusEnum.UNAVAILABLE_STATUS.getValue()) { //判断实体仓库的状态是否停用
            log.error("real warehouse status is not used");
            throw new BusiException("105207", "实体仓库状态异常");
        }
    }

    private void validVirtualWarehouse(VirtualWarehouseDTO virtualWarehouseDTO) {
        // Used by the confirm step for each virtual warehouse in the rate snapshot.
        if (StringUtils.isEmpty(virtualWarehouseDTO.getVirtualWarehouseCode()) || StringUtils.isEmpty(virtualWarehouseDTO.getVirtualWarehouseName())) {
            //判断查询出来的虚拟仓库信息是否为空 是则抛出异常
            log.error("virtual warehouse code or name is not exists");
            throw new BusiException("105204", "虚拟仓库信息未找到");
        } else if (virtualWarehouseDTO.getVirtualWarehouseStatus() == 2) { //判断虚拟仓库状态是否停用
            log.error("virtual warehouse status is not used");
            throw new BusiException("105208", "虚拟仓库状态异常");
        }
    }

    @Transactional
    protected String syncVirtualAndChannelStockAdjust(RealWarehouseStockRecordParam param) {
        // A variant of syncVirtualAndChannelStock with different rules. No relation simply returns
        // "0", and missing or UNUSABLE virtual warehouses are skipped. The change rows and details
        // record the real difference from the old value, the record type follows ADJUST_IN versus
        // other types, and the channel push is forced.
        RealVirtualStockSyncRelationQuery query = new RealVirtualStockSyncRelationQuery();
        query.setRealWarehouseCode(org.apache.commons.lang3.StringUtils.isEmpty(param.getInRealWarehouseCode()) ?
                param.getOutRealWarehouseCode() : param.getInRealWarehouseCode());
        List<RealVirtualStockSyncRelationDTO> virtualStockSyncRelationDTOS =
                realVirtualStockSyncRelationDomain.findByRealVirtualStockSyncRelation(query);
        if (CollectionUtils.isEmpty(virtualStockSyncRelationDTOS)) {
            return "0";
        }

        for (RealVirtualStockSyncRelationDTO virtualStockSyncRelationDTO : virtualStockSyncRelationDTOS) {
            String virtualWarehouseCode = virtualStockSyncRelationDTO.getVirtualWarehouseCode();
            VirtualWarehouseDTO virtualWarehouseDTO = virtualWarehouseDomain.selectByVirtualWarehouseCode(virtualWarehouseCode);
            // The status is compared with equals on the enum value, so a null status does not
            // match UNUSABLE and the warehouse is processed.
            if (virtualWarehouseDTO == null || WarehouseStatusEnum.UNUSABLE.getValue().equals(virtualWarehouseDTO.getVirtualWarehouseStatus())) {
                continue;
            }

            Integer rate = virtualStockSyncRelationDTO.getSyncRate();
            List<OrderSkuParam> orderSkuQtyList = param.getOrderSkuQtys();
            List<RealVirtualStockAllotRelationParam> realVirtualStockAllotRelationParams = new ArrayList<>();
            VirtualWarehouseStockRecordParam stockRecordParam = new VirtualWarehouseStockRecordParam();
            List<VirtualWarehouseStockRecordDetailParam> recordDetails = new ArrayList<>();

            List<VirtualWarehouseStockChangeRecordBO> records = new ArrayList<>();
            for (OrderSkuParam orderSkuParam : orderSkuQtyList) {
                //查询实仓商品库存
                RealWarehouseStockQuery skuQuery = new RealWarehouseStockQuery();
                skuQuery.setRealWarehouseCode(query.getRealWarehouseCode());
                skuQuery.setSkuCode(orderSkuParam.getSkuCode());
                RealWarehouseStockDTO stockDTO = realWarehouseStockDomain.selectByRealWarehouseCodeAndSkuCode(skuQuery);

                RealVirtualStockAllotRelationParam allotParam = new RealVirtualStockAllotRelationParam();
                BeanUtils.copyProperties(skuQuery, allotParam);
                allotParam.setVirtualWarehouseCode(virtualWarehouseCode);

                // Same truncating rate rule as the non-adjust split: rate 50 on 9 available gives
                // 450 / 100 = 4.
                Integer qty = (rate * stockDTO.getAvailableQty()) / 100;
                Integer availableQty = qty;
                VirtualWarehouseStockParam virtualWarehouseStockParam = new VirtualWarehouseStockParam();
                VirtualWarehouseStockDTO virtualWarehouseStockDTO = virtualWarehouseStockDomain.selectByVirtualWarehouseCodeAndSkuCode(virtualStockSyncRelationDTO.getVirtualWarehouseCode(),
                        orderSkuParam.getSkuCode());

                VirtualWarehouseStockChangeRecordBO record = new VirtualWarehouseStockChangeRecordBO();
                record.setGmtCreate(DateUtil.getNow());
                record.setStatus(StatusEnum.ENABLE.getState());
                record.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
                record.setRecordCode(param.getRecordCode());
                record.setVirtualWarehouseCode(virtualWarehouseCode);
                record.setAfterChangeQty(availableQty);
                record.setSkuCode(orderSkuParam.getSkuCode());

                VirtualWarehouseStockRecordDetailParam detailParam = new VirtualWarehouseStockRecordDetailParam();
                detailParam.setRecordCode(param.getSourceRecordCode());
                detailParam.setSkuCode(orderSkuParam.getSkuCode());
                if (null == virtualWarehouseStockDTO) {
                    virtualWarehouseStockParam.setSkuCode(orderSkuParam.getSkuCode());
                    virtualWarehouseStockParam.setVirtualWarehouseCode(virtualWarehouseCode);
                    virtualWarehouseStockParam.setAvailableQty(availableQty);
                    virtualWarehouseStockParam.setLockQty(0);
                    virtualWarehouseStockParam.setUsedQty(0);
                    virtualWarehouseStockParam.setSoldQty(0);
                    virtualWarehouseStockParam.setGmtCreate(DateUtil.getNow());
                    virtualWarehouseStockDomain.insertVirtualWarehouseStock(virtualWarehouseStockParam);
                    // A new row counts its whole new quantity as the change, with 0 as the before
                    // value.
                    detailParam.setSkuQty(Math.abs(availableQty));
                    record.setBeforeChangeQty(0);
                } else {
                    virtualWarehouseStockParam.setAvailableQty(availableQty);
                    virtualWarehouseStockParam.setGmtModified(DateUtil.getNow());
                    virtualWarehouseStockParam.setId(virtualWarehouseStockDTO.getId());
                    virtualWarehouseStockDomain.updateByVirtualWarehouseStock(virtualWarehouseStockParam);
                    record.setBeforeChangeQty(virtualWarehouseStockDTO.getAvailableQty());
                    // An existing row records its old quantity as before, and the detail and
                    // change hold the absolute difference: old 10 and new 4 give 6, as do old 4
                    // and new 10.
                    detailParam.setSkuQty(Math.abs(availableQty - virtualWarehouseStockDTO.getAvailableQty()));
                }
                record.setChangeQty(Math.abs(record.getAfterChangeQty() - record.getBeforeChangeQty()));
                recordDetails.add(detailParam);
                records.add(record);
                allotParam.setAvailableQty(availableQty);
                realVirtualStockAllotRelationParams.add(allotParam);
            }

            //插入库存变更记录
            virtualWarehouseStockChangeRecordRepository.insertBatch(records);
            //插入调整作业单
            stockRecordParam.setSourceRecordCode(param.getSourceRecordCode());
            stockRecordParam.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
            stockRecordParam.setGmtCreate(DateUtil.getNow());
            stockRecordParam.setVirtualWarehouseCode(virtualWarehouseCode);
            // Only ADJUST_IN_WAREHOUSE gives a VW_IN adjust record; every other real record type
            // gives VW_OUT.
            if(param.getRecordType().equals(RealWarehouseStockRecordTypeEnum.ADJUST_IN_WAREHOUSE.getValue())) {
                stockRecordParam.setRecordType(VirtualWarehouseStockRecordTypeEnum.VW_IN.getValue());
            }
            else {
                stockRecordParam.setRecordType(VirtualWarehouseStockRecordTypeEnum.VW_OUT.getValue());
            }
            stockRecordParam.setRecordDetails(recordDetails);
            RealVirtualStockSyncRelationQuery relationQuery = new RealVirtualStockSyncRelationQuery();
            relationQuery.setRealWarehouseCode(query.getRealWarehouseCode());

            // For each virtual warehouse, the adjust record is written first, then the allot
            // relation receives the new absolute quantities, and then the forced channel push
            // runs.
            virtualWarehouseStockRecordDomain.createVirtualWarehouseAdjustStockRecord(stockRecordParam);
            //分仓库存
            realVirtualStockAllotRelationDomain.incrRealVirtualStockAllotRelation(realVirtualStockAllotRelationParams);
            //同步渠道库存
            stockRecordParam.setVirtualWarehouseCode(virtualStockSyncRelationDTO.getVirtualWarehouseCode());
            virtualWarehouseStockService.syncVirtualWarehouseStockToChannelWithForce(stockRecordParam);
        }

        return "0";
    }
}
