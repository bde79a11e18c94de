/*
 * Manages real-warehouse front records of four kinds (purchase, adjust, allot and review) through
 * creation, editing, deletion and approval. Approval turns each record into inbound and/or
 * outbound stock records. Each add method checks its param, looks up and checks the warehouse,
 * assigns a generated record code and type, then inserts. Each update method first requires the
 * stored record to exist in init or reject status, and resets it to init.
 * operateRealWarehouseFrontRecord loads the details and, on approval, dispatches by record type to
 * converters that share realWarehouseStockDTO2Param. The converters mutate detail DTOs in place
 * and swap the DTO's detail list between calls, so the order of those calls matters.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.util.IdGenerator;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseFrontRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseFrontRecordSubTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseFrontRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordPrefixEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.utils.RecordTypeUtil;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseFrontRecordDetailDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseFrontRecordDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseStockRecordDomain;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 实体仓前置单据
 */

@Service
public class RealWarehouseFrontRecordServiceImpl implements RealWarehouseFrontRecordService {

    private static final Logger log = LoggerFactory.getLogger(RealWarehouseFrontRecordServiceImpl.class);


    /**
     * Holds front-record headers: it counts, pages, inserts, updates and deletes them, and
     * performs the status change for approval and rejection.
     */
    @Autowired
    private RealWarehouseFrontRecordDomain realWarehouseFrontRecordDomain;
    /**
     * Receives each generated stock record together with its detail lines in a single save call.
     */
    @Autowired
    private RealWarehouseStockRecordDomain realWarehouseStockRecordDomain;
    /**
     * Supplies a front record's detail lines, looked up by record code rather than by id.
     */
    @Autowired
    private RealWarehouseFrontRecordDetailDomain realWarehouseFrontRecordDetailDomain;
    /**
     * Finds warehouses by code; every lookup in this class is followed at once by
     * validRealWarehouse before the result is used.
     */
    @Autowired
    private RealWarehouseDomain realWarehouseDomain;


    /**
     * Passes the query straight to the domain count, with no paging applied.
     */
    @Override
    public long getCount(RealWarehouseFrontRecordQuery query) {
        return realWarehouseFrontRecordDomain.selectRealWarehouseFrontRecordCount(query);
    }

	
	
	/**
     * 新增实体仓采购入库
     * @param purchaseRecord
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer addPurchaseRecord(RealWarehouseFrontRecordParam purchaseRecord) {
        // A null param or an empty inbound warehouse code fails here, before any lookup runs.
        if (!validPurchaseRecord(purchaseRecord)) {
            log.error("base valid for add purchase recofail,please check the dto param");
            throw new BusiException("105402", "新增采购入库单失败");
        }
        // A purchase names only the inbound warehouse; that code is the one approval later writes
        // into the inbound stock record.
        RealWarehouseDTO realWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(purchaseRecord.getInRealWarehouseCode());
        realWarehouseDomain.validRealWarehouse(realWarehouseDTO);
        String recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.PURCHARSE.getPrefix());
        purchaseRecord.setRecordCode(recordCode);
        purchaseRecord.setRecordType(RealWarehouseFrontRecordTypeEnum.PURCHASE_FRONT.getValue());//采购入库类型
        // The insert runs inside the rollback-on-any-exception transaction, so throwing on a zero
        // row count leaves nothing half-written.
        int insertResultRowNum = realWarehouseFrontRecordDomain.addRealWarehouseFrontRecord(purchaseRecord);
        if (insertResultRowNum == 0) {
            log.error("add purchase record fail with insertResultRowNum is zero");
            throw new BusiException("105402", "新增采购入库单失败");
        }


        return insertResultRowNum;
    } 

	/** 
     * 修改实体仓采购入库
     * @param purchaseRecord
     * @return
     */
    @Override
    public Integer updatePurchaseRecord(RealWarehouseFrontRecordParam purchaseRecord) {

        // The stored record is looked up by the code in the param, so the caller must send the
        // existing record code; a missing record or one not in init or reject status stops the
        // edit here.
        RealWarehouseFrontRecordDTO frontRecordE = realWarehouseFrontRecordDomain.getRealWarehouseFrontRecordByRecordCode(purchaseRecord.getRecordCode());
        validFrontRecordInfo(frontRecordE);
        RealWarehouseDTO inRealWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(purchaseRecord.getInRealWarehouseCode());
        realWarehouseDomain.validRealWarehouse(inRealWarehouseDTO);
        // Forcing init status means an edited rejected record goes back to pending review and can
        // be approved again.
        purchaseRecord.setRecordStatus(RecordStatusEnum.INIT_STATUS.getValue());
        // A zero row count from the domain update is treated as failure and raised as a business
        // error.
        int updateResultRowNum = realWarehouseFrontRecordDomain.updateRealWarehouseFrontRecord(purchaseRecord);
        if (updateResultRowNum == 0) {
            log.error("update purchase record fail,updateResultRowNum is zero");
            throw new BusiException("105425", "修改采购通知单失败,请检查参数");
        }

        return updateResultRowNum;
    } 

    /**
     * 新增实体仓调整单(差异路调整单)
     * @param adjustRecord
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer addAdjsutRecord(RealWarehouseFrontRecordParam adjustRecord) {
        // Adjust records carry a single warehouse code, so only realWarehouseCode is required
        // here.
        if (!validAdjustRecord(adjustRecord)) {
            log.error("base valid for add adjust record fail,please check the dto param");
            throw new BusiException("105411", "新增调整单失败,请检查参数");
        }

        RealWarehouseDTO realWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(adjustRecord.getRealWarehouseCode());
        realWarehouseDomain.validRealWarehouse(realWarehouseDTO);
        String recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.PURCHARSE.getPrefix());
        adjustRecord.setRecordCode(recordCode);
        // The one warehouse is stored as both inbound and outbound, because approval splits the
        // details and writes an outbound stock record from the out code and an inbound one from
        // the in code.
        adjustRecord.setInRealWarehouseCode(adjustRecord.getRealWarehouseCode());
        adjustRecord.setOutRealWarehouseCode(adjustRecord.getRealWarehouseCode());
        adjustRecord.setRecordType(RealWarehouseFrontRecordTypeEnum.ADJUST_FRONT.getValue());
        int insertResultRowNum = realWarehouseFrontRecordDomain.addRealWarehouseFrontRecord(adjustRecord);
        if (insertResultRowNum == 0) {
            log.error("add adjust record fail with insertResultRowNum is zero");
            throw new BusiException("105411", "新增调整单失败,请检查参数");
        }
        
        return insertResultRowNum;
    }

    /**
     * 修改实体仓调整单(差异路调整单)
     * @param adjustRecord
     * @return
     */
    @Override
    public Integer updateAdjsutRecord(RealWarehouseFrontRecordParam adjustRecord) {
        // The edit is allowed only while the stored record is in init or reject status; the
        // warehouse named in the param is then looked up and checked again.
        RealWarehouseFrontRecordDTO realWarehouseFrontRecordDTO = realWarehouseFrontRecordDomain.getRealWarehouseFrontRecordByRecordCode(adjustRecord.getRecordCode());
        validFrontRecordInfo(realWarehouseFrontRecordDTO);
        RealWarehouseDTO realWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(adjustRecord.getRealWarehouseCode());
        realWarehouseDomain.validRealWarehouse(realWarehouseDTO);
        adjustRecord.setRecordStatus(RecordStatusEnum.INIT_STATUS.getValue());

        int updateResultRowNum = realWarehouseFrontRecordDomain.updateRealWarehouseFrontRecord(adjustRecord);
        if (updateResultRowNum == 0) {
            log.error("adjust record status is not init,can't update");
            throw new BusiException("105426", "修改调整单失败,请检查参数");
        }
        return updateResultRowNum;
    }


    /**
     * 新增实体仓调拨单
     * @param allotRecord
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer addAllotRecord(RealWarehouseFrontRecordParam allotRecord) {
        // Both warehouse codes must be non-empty before any lookup is made.
        if (!validAllotRecord(allotRecord)) {
            log.error("base valid for add allot record fail,please check the dto param");
            throw new BusiException("105412", "新增调拨单失败,请检查参数");
        }

        RealWarehouseDTO inRealWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(allotRecord.getInRealWarehouseCode());
        realWarehouseDomain.validRealWarehouse(inRealWarehouseDTO);
        RealWarehouseDTO outRealWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(allotRecord.getOutRealWarehouseCode());
        realWarehouseDomain.validRealWarehouse(outRealWarehouseDTO);
        // The codes compared are those of the warehouses that were found, not the raw param
        // values; for example, in "A" and out "A" is rejected with 105227.
        if (inRealWarehouseDTO.getRealWarehouseCode().equals(outRealWarehouseDTO.getRealWarehouseCode())) {
            log.error("inRealWarehouse and outRealWarehouse don't the same for allot record");
            throw new BusiException("105227", "出库仓和入库仓不能为同一个，请检查参数");
        }
        String recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.PURCHARSE.getPrefix());
        allotRecord.setRecordCode(recordCode);
        // The allot type makes approval create only an outbound stock record, from the out
        // warehouse.
        allotRecord.setRecordType(RealWarehouseFrontRecordTypeEnum.ALLOT_FRONT.getValue());
        int insertResultRowNum = realWarehouseFrontRecordDomain.addRealWarehouseFrontRecord(allotRecord);
        if (insertResultRowNum == 0) {
            log.error("add allot record fail with insertResultRowNum is zero");
            throw new BusiException("105412", "新增调拨单失败,请检查参数");
        }

        return insertResultRowNum;
    } 

	/**
     * 修改实体仓调拨单
     * @param allotRecord
     * @return
     */
    @Override
    public Integer updateAllotRecord(RealWarehouseFrontRecordParam allotRecord) {
        RealWarehouseFrontRecordDTO frontRecordE = realWarehouseFrontRecordDomain.getRealWarehouseFrontRecordByRecordCode(allotRecord.getRecordCode());
        validFrontRecordInfo(frontRecordE);
        // Both warehouses are looked up and checked again on edit, and the same-warehouse rule is
        // enforced as in creation.
        RealWarehouseDTO inRealWarehouseE = realWarehouseDomain.selectRealWarehouseByCode(allotRecord.getInRealWarehouseCode());
        realWarehouseDomain.validRealWarehouse(inRealWarehouseE);
        RealWarehouseDTO outRealWarehouseE = realWarehouseDomain.selectRealWarehouseByCode(allotRecord.getOutRealWarehouseCode());
        realWarehouseDomain.validRealWarehouse(outRealWarehouseE);
        if (inRealWarehouseE.getRealWarehouseCode().equals(outRealWarehouseE.getRealWarehouseCode())) {
            log.error("inRealWarehouse and outRealWarehouse don't the same for allot record");
            throw new BusiException("105227", "出库仓和入库仓不能为同一个，请检查参数");
        }
        // As with the other edits, the record returns to pending review after the change.
        allotRecord.setRecordStatus(RecordStatusEnum.INIT_STATUS.getValue());

        int updateResultRowNum = realWarehouseFrontRecordDomain.updateRealWarehouseFrontRecord(allotRecord);
        if (updateResultRowNum == 0) {
            log.error("update allot record fail");
            throw new BusiException("105422", "修改调拨单失败,请检查参数");
        }
        return updateResultRowNum;
    }


    /**
     * 新增实体仓盘点单
     * @param reviewRecord
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer addReviewRecord(RealWarehouseFrontRecordParam reviewRecord) {
        // Besides the warehouse code, a review needs a non-empty subType, because approval chooses
        // between initial and difference counting by it.
        if (!validReviewRecord(reviewRecord)) {
            log.error("base valid for add review record fail,please check the dto param");
            throw new BusiException("105413", "新增盘点单失败,请检查参数");
        }
        // The review is validated and looked up by the real warehouse code.
        RealWarehouseDTO inRealWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(reviewRecord.getRealWarehouseCode());
        realWarehouseDomain.validRealWarehouse(inRealWarehouseDTO);
        // The review record type is set here so that approval takes the review path.
        String recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.REVIEW.getPrefix());
        reviewRecord.setRecordCode(recordCode);
        // As for an adjust, the one warehouse is stored as both in and out, which approval reads.
        reviewRecord.setInRealWarehouseCode(reviewRecord.getRealWarehouseCode());
        reviewRecord.setOutRealWarehouseCode(reviewRecord.getRealWarehouseCode());
        reviewRecord.setRecordType(RealWarehouseFrontRecordTypeEnum.REVIEW_FRONT.getValue());
        int insertResultRowNum = realWarehouseFrontRecordDomain.addRealWarehouseFrontRecord(reviewRecord);
        if (insertResultRowNum == 0) {
            log.error("add review record fail with insertResultRowNum is zero");
            throw new BusiException("105413", "新增盘点单失败,请检查参数");
        }

        return insertResultRowNum;
    }

    /**
     * 修改实体仓盘点单
     * @param reviewRecord
     * @return
     */
    @Override
    public Integer updateReviewRecord(RealWarehouseFrontRecordParam reviewRecord) {
        // The edit is gated on the stored record's status, then the single review warehouse is
        // looked up and checked again.
        RealWarehouseFrontRecordDTO frontRecordE = realWarehouseFrontRecordDomain.getRealWarehouseFrontRecordByRecordCode(reviewRecord.getRecordCode());
        validFrontRecordInfo(frontRecordE);
        RealWarehouseDTO inRealWarehouseE = realWarehouseDomain.selectRealWarehouseByCode(reviewRecord.getRealWarehouseCode());
        realWarehouseDomain.validRealWarehouse(inRealWarehouseE);
        reviewRecord.setRecordStatus(RecordStatusEnum.INIT_STATUS.getValue());
        int updateResultRowNum = realWarehouseFrontRecordDomain.updateRealWarehouseFrontRecord(reviewRecord);
        if (updateResultRowNum == 0) {
            log.error("update review record fail with updateResultRowNum is zero");
            throw new BusiException("105423", "修改盘点单失败,请检查参数");
        }

        return updateResultRowNum;
    }

    /**
     * 删除前置单据
     * @param id
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer deleteRealWarehouseFrontRecord(Long id) {

        // The record is loaded by id; the status check below then limits deletion to records in
        // init or reject status.
        RealWarehouseFrontRecordDTO realWarehouseFrontRecordDTO = realWarehouseFrontRecordDomain.getRealWarehouseFrContRecordDOById(id);

        // 校验单据支持状态修改
        validFrontRecordInfo(realWarehouseFrontRecordDTO);

        // 删除单据
        int deleteResultRowNum = realWarehouseFrontRecordDomain.deleteRealWarehouseFrontRecord(id);
        // A zero count after the status check passed still raises an error, so the transaction
        // rolls back.
        if (deleteResultRowNum == 0) {
            log.error("delete the front record fail with deleteResultRowNum is zero");
            throw new BusiException("105424", "前置单据删除失败");
        }

        return deleteResultRowNum;
    }
	
	/**
     * 单据审核或者拒绝
     * @param frontRecordOpe
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String operateRealWarehouseFrontRecord(RealWarehouseFrontRecordParam frontRecordOpe) {
        // The whole batch runs in one transaction, so an error on a later id also undoes the
        // approvals and stock records already written for earlier ids.
        for (Long id : frontRecordOpe.getIds()) {
            RealWarehouseFrontRecordDTO realWarehouseFrontRecordDTO = realWarehouseFrontRecordDomain.getRealWarehouseFrContRecordDOById(id);
            if (realWarehouseFrontRecordDTO == null || StringUtils.isEmpty(realWarehouseFrontRecordDTO.getRecordCode())) {
                log.error("the front record is not exists");
                throw new BusiException("105404", "单据信息查询失败，请检查单据编号");
            }
            // Only pending records can be approved or rejected; a record already checked or
            // rejected stops the whole batch.
            if (RecordStatusEnum.INIT_STATUS.getValue() != realWarehouseFrontRecordDTO.getRecordStatus()) {
                log.error(realWarehouseFrontRecordDTO.getRecordCode() + " status is not init,can't operate");
                throw new BusiException("105406", "单据状态非待审，处理失败");
            }
            // Since the stored status is init at this point, this rejects a request whose target
            // status is init itself.
            if (realWarehouseFrontRecordDTO.getRecordStatus().intValue() == frontRecordOpe.getRecordStatus().intValue()) {
                log.error(realWarehouseFrontRecordDTO.getRecordCode() + " status is not change");
                throw new BusiException("105407", "单据状态无变化，处理失败");
            }

            // These three values are set only on the in-memory DTO; the param passed to
            // checkRecord or rejectRecord carries only the id and the reason.
            realWarehouseFrontRecordDTO.setRecordStatusReason(frontRecordOpe.getRecordStatusReason());
            realWarehouseFrontRecordDTO.setModifier(frontRecordOpe.getModifier());
            realWarehouseFrontRecordDTO.setGmtModified(new Date());

            // 查询明细
            List<RealWarehouseFrontRecordDetailDTO> list = realWarehouseFrontRecordDetailDomain.selectRecordDetailByCode(realWarehouseFrontRecordDTO.getRecordCode());
            realWarehouseFrontRecordDTO.setRealWarehouseFrontRecordDetailDTOs(list);

            // A fresh param is built so that only the id and reason reach the status-changing
            // domain calls, not the caller's other fields.
            RealWarehouseFrontRecordParam param = new RealWarehouseFrontRecordParam();
            param.setId(realWarehouseFrontRecordDTO.getId());
            param.setRecordStatusReason(frontRecordOpe.getRecordStatusReason());
            // A target status that is neither checked nor reject matches no branch, so the record
            // passes the checks above but is left unchanged.
            if (RecordStatusEnum.CHECKED_STATUS.getValue() == frontRecordOpe.getRecordStatus()) {
                // 执行审核
                realWarehouseFrontRecordDomain.checkRecord(param);
                // The conversion runs after the status change within the same transaction, so a
                // failure while building stock records also undoes the approval.
                checkRealWarehouseFrontRecord(realWarehouseFrontRecordDTO);
            }

            if (RecordStatusEnum.REJECT_STATUS.getValue() == frontRecordOpe.getRecordStatus()) {
                // 执行拒绝
                realWarehouseFrontRecordDomain.rejectRecord(param);
            }
        }

        // On success the method always returns the string "0"; every failure is raised as a
        // BusiException instead.
        return "0";
    }

	
	/**
     * 根据条件获取实体仓前置单据
     * @param query
     * @return
     */
    @Override
    public PageInfo<RealWarehouseFrontRecordDTO> getRealWarehouseFrontRecords(RealWarehouseFrontRecordQuery query) {
        return realWarehouseFrontRecordDomain.select(query);
    }

    /**
     * 根据id 查询实体仓前置单据
     * @param id
     * @return
     */
    @Override
    public RealWarehouseFrontRecordDTO getRealWarehouseFrontRecord(Long id) {
        RealWarehouseFrontRecordDTO realWarehouseFrontRecordDTO = realWarehouseFrontRecordDomain.getRealWarehouseFrContRecordDOById(id);
        List<RealWarehouseFrontRecordDetailDTO> detailDTOs =
                realWarehouseFrontRecordDetailDomain.selectRecordDetailByCode(realWarehouseFrontRecordDTO.getRecordCode());
        realWarehouseFrontRecordDTO.setRealWarehouseFrontRecordDetailDTOs(detailDTOs);
        return realWarehouseFrontRecordDTO;
    }


    // ---自定义私有方法---
    private void checkRealWarehouseFrontRecord(RealWarehouseFrontRecordDTO recordDTO) {
        // The front type picks the conversion: purchase only inbound, allot only outbound, and
        // adjust and review split lines by sign; any other type writes no stock record.
        switch (RealWarehouseFrontRecordTypeEnum.getEnum(recordDTO.getRecordType())) {
            case PURCHASE_FRONT:
                purchaseRecord2StockRecord(recordDTO);
                break;
            case ADJUST_FRONT:
                adjustRecord2StockRecord(recordDTO);
                break;
            case ALLOT_FRONT:
                allotRecord2StockRecord(recordDTO);
                break;
            case REVIEW_FRONT:
                reviewRecord2StockRecord(recordDTO);
                break;
            default:
                break;
        }

    }

    /**
     * A purchase turns into a single inbound stock record on the inbound warehouse, with all
     * detail lines unchanged.
     */
    private void purchaseRecord2StockRecord(RealWarehouseFrontRecordDTO realWarehouseFrontRecordDTO) {
        createInRealWarehouseStockRecordE(realWarehouseFrontRecordDTO);
    }

    /**
     * Positive quantities mean stock leaves the warehouse; zero or negative quantities are negated
     * and booked inbound, for example 5 goes out as 5, -3 goes in as 3, and 0 goes in as 0.
     */
    private void adjustRecord2StockRecord(RealWarehouseFrontRecordDTO realWarehouseFrontRecordE) {

        List<RealWarehouseFrontRecordDetailDTO> outDetailE = new ArrayList<>();
        List<RealWarehouseFrontRecordDetailDTO> inDetailE = new ArrayList<>();
        for (RealWarehouseFrontRecordDetailDTO realWarehouseFrontRecordDetailDTO: realWarehouseFrontRecordE.getRealWarehouseFrontRecordDetailDTOs()) {

            int skuQty = realWarehouseFrontRecordDetailDTO.getSkuQty();
            if (skuQty > 0) {
                outDetailE.add(realWarehouseFrontRecordDetailDTO);
            } else {
                // The detail DTO is changed in place, so after approval the in-memory line holds
                // the positive quantity.
                realWarehouseFrontRecordDetailDTO.setSkuQty(skuQty * -1);
                inDetailE.add(realWarehouseFrontRecordDetailDTO);
            }
        }

        // The DTO's detail list is replaced before each call because realWarehouseStockDTO2Param
        // reads the lines from the DTO, so out lines are written first and in lines second.
        if (!outDetailE.isEmpty()) {
            realWarehouseFrontRecordE.setRealWarehouseFrontRecordDetailDTOs(outDetailE);
            createOutRealWarehouseStockRecordE(realWarehouseFrontRecordE);
        }
        if (!inDetailE.isEmpty()) {
            realWarehouseFrontRecordE.setRealWarehouseFrontRecordDetailDTOs(inDetailE);
            createInRealWarehouseStockRecordE(realWarehouseFrontRecordE);
        }


    }

    /**
     * Only the outbound side is written here, from the out warehouse; no inbound stock record is
     * created when an allot is approved.
     */
    private void allotRecord2StockRecord(RealWarehouseFrontRecordDTO realWarehouseFrontRecordDTO) {
        createOutRealWarehouseStockRecordE(realWarehouseFrontRecordDTO);
    }

    private void reviewRecord2StockRecord(RealWarehouseFrontRecordDTO realWarehouseFrontRecordE) {
        List<RealWarehouseFrontRecordDetailDTO> outDetailE = new ArrayList<>();
        List<RealWarehouseFrontRecordDetailDTO> inDetailE = new ArrayList<>();

        // An initial review books every counted line inbound as is, and only for a warehouse still
        // in init status, which is read through the in warehouse code stored at creation.
        if (RealWarehouseFrontRecordSubTypeEnum.REVIEW_INIT.getValue() == realWarehouseFrontRecordE.getSubType()) {
            RealWarehouseDTO realwarehouseE = realWarehouseDomain.selectRealWarehouseByCode(realWarehouseFrontRecordE.getInRealWarehouseCode());
            if (realwarehouseE.getRealWarehouseStatus() != RealWarehouseStatusEnum.INIT_STATUS.getValue()) {
                log.error("realWarehouse status is not init,can't create init reviewRecord");
                throw new BusiException("105207", "实体仓库状态异常");
            }
            for (RealWarehouseFrontRecordDetailDTO realWarehouseFrontRecordDetailE: realWarehouseFrontRecordE.getRealWarehouseFrontRecordDetailDTOs()) {
                inDetailE.add(realWarehouseFrontRecordDetailE);
            }
        } else {
            // Otherwise the difference between skuQty and extQty decides the direction: counted 10
            // with extQty 7 books 3 inbound, counted 4 with extQty 6 books 2 outbound, and equal
            // values write nothing.
            for (RealWarehouseFrontRecordDetailDTO realWarehouseFrontRecordDetailE: realWarehouseFrontRecordE.getRealWarehouseFrontRecordDetailDTOs()) {
                int skuQty = realWarehouseFrontRecordDetailE.getSkuQty();
                int stockQty = realWarehouseFrontRecordDetailE.getExtQty();
                int diffQty = skuQty - stockQty;
                if (diffQty > 0) {
                    realWarehouseFrontRecordDetailE.setSkuQty(diffQty);
                    inDetailE.add(realWarehouseFrontRecordDetailE);
                } else if (diffQty < 0) {
                    realWarehouseFrontRecordDetailE.setSkuQty(diffQty * -1);
                    outDetailE.add(realWarehouseFrontRecordDetailE);
                }
            }
        }

        // Inbound is written before outbound here, the reverse of the adjust order, and each list
        // replaces the DTO's details before its call.
        if (!inDetailE.isEmpty()) {
            realWarehouseFrontRecordE.setRealWarehouseFrontRecordDetailDTOs(inDetailE);
            createInRealWarehouseStockRecordE(realWarehouseFrontRecordE);
        }

        if (!outDetailE.isEmpty()) {
            realWarehouseFrontRecordE.setRealWarehouseFrontRecordDetailDTOs(outDetailE);
            createOutRealWarehouseStockRecordE(realWarehouseFrontRecordE);
        }

    }

    /**
     * 所有入库都可调用该方法，也即生成入库库存流水
     * @param realWarehouseFrontRecordDTO
     */
    private void createInRealWarehouseStockRecordE(RealWarehouseFrontRecordDTO realWarehouseFrontRecordDTO) {
        // Each call makes a new stock record with its own code from the inbound prefix, linked
        // back to the front record through sourceRecordCode.
        RealWarehouseStockRecordParam realWarehouseStockRecordParam = realWarehouseStockDTO2Param(realWarehouseFrontRecordDTO, RecordPrefixEnum.IN_WAREHOUSE.getPrefix());
        realWarehouseStockRecordParam.setInRealWarehouseCode(realWarehouseFrontRecordDTO.getInRealWarehouseCode());
        // The front type is mapped to a matching inbound stock type by RecordTypeUtil.
        realWarehouseStockRecordParam.setRecordType(RecordTypeUtil.switchFrontRecordType2InStockType(realWarehouseFrontRecordDTO.getRecordType()));
        realWarehouseStockRecordDomain.saveRealWarehouseStockRecordEAndDetail(realWarehouseStockRecordParam);
    }

    /**
     * 所有出库都可调用该方法，也即生成出库库存流水
     * @param realWarehouseFrontRecordDTO
     */
    private void createOutRealWarehouseStockRecordE(RealWarehouseFrontRecordDTO realWarehouseFrontRecordDTO) {
        // This mirrors the inbound builder but uses the outbound prefix, the out warehouse code
        // and the outbound type mapping.
        RealWarehouseStockRecordParam realWarehouseStockRecordParam = realWarehouseStockDTO2Param(realWarehouseFrontRecordDTO, RecordPrefixEnum.OUT_WAREHOUSE.getPrefix());
        realWarehouseStockRecordParam.setOutRealWarehouseCode(realWarehouseFrontRecordDTO.getOutRealWarehouseCode());
        realWarehouseStockRecordParam.setRecordType(RecordTypeUtil.switchFrontRecordType2OutStockType(realWarehouseFrontRecordDTO.getRecordType()));
        realWarehouseStockRecordDomain.saveRealWarehouseStockRecordEAndDetail(realWarehouseStockRecordParam);
    }

    /**
     * The header status and record status are copied from the DTO; in the approval path that DTO
     * was read before checkRecord ran, so it still holds the status loaded at the start.
     */
    private RealWarehouseStockRecordParam realWarehouseStockDTO2Param(RealWarehouseFrontRecordDTO realWarehouseFrontRecordDTO, String prefix) {
        RealWarehouseStockRecordParam realWarehouseStockRecordParam = new RealWarehouseStockRecordParam();
        String recordCode = IdGenerator.getIdWithPrefix(prefix);
        realWarehouseStockRecordParam.setRecordCode(recordCode);//流水号
        realWarehouseStockRecordParam.setRecordStatus(realWarehouseFrontRecordDTO.getRecordStatus());
        realWarehouseStockRecordParam.setSourceRecordCode(realWarehouseFrontRecordDTO.getRecordCode());//前置单号
        realWarehouseStockRecordParam.setMerchantCode(realWarehouseFrontRecordDTO.getMerchantCode());
        realWarehouseStockRecordParam.setStatus(realWarehouseFrontRecordDTO.getStatus());

        // Every line shares the header's new code, and the total is the sum of the line quantities
        // after any sign or difference change, for example lines of 3 and 2 give 5.
        List<RealWarehouseStockRecordDetailParam> realWarehouseStockRecordDetailParams = new ArrayList<>();
        int totalQty = 0;
        for (RealWarehouseFrontRecordDetailDTO realWarehouseFrontRecordDetailDTO:realWarehouseFrontRecordDTO.getRealWarehouseFrontRecordDetailDTOs()) {
            RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailParam = new RealWarehouseStockRecordDetailParam();
            realWarehouseStockRecordDetailParam.setRecordCode(recordCode);
            realWarehouseStockRecordDetailParam.setSkuCode(realWarehouseFrontRecordDetailDTO.getSkuCode());
            realWarehouseStockRecordDetailParam.setSkuQty(realWarehouseFrontRecordDetailDTO.getSkuQty());
            realWarehouseStockRecordDetailParam.setStatus(realWarehouseFrontRecordDTO.getStatus());
            realWarehouseStockRecordDetailParam.setGmtCreate(DateUtil.getNow());
            realWarehouseStockRecordDetailParams.add(realWarehouseStockRecordDetailParam);
            totalQty += realWarehouseFrontRecordDetailDTO.getSkuQty();
        }
        realWarehouseStockRecordParam.setRecordTotalQty(totalQty);
        realWarehouseStockRecordParam.setRecordDetails(realWarehouseStockRecordDetailParams);
        realWarehouseStockRecordParam.setGmtCreate(DateUtil.getNow());
        return realWarehouseStockRecordParam;
    }

    /**
     * 前置单据校验
     * 编辑和删除时,单据状态只能是待审和拒绝
     * @param frontRecordE

     */
    private void validFrontRecordInfo(RealWarehouseFrontRecordDTO frontRecordE) {
        // Records that are missing or have an empty code are treated as not found, with the same
        // error used in the approval loop.
        if (frontRecordE == null || StringUtils.isEmpty(frontRecordE.getRecordCode())) {
            log.error("front record is not find,please check the dto param");
            throw new BusiException("105404", "单据信息查询失败，请检查单据编号");
        }
        // Both edits and deletes are allowed only in init or reject status; checked records can no
        // longer be changed.
        if ( RecordStatusEnum.INIT_STATUS.getValue() != frontRecordE.getRecordStatus() &&
                RecordStatusEnum.REJECT_STATUS.getValue() != frontRecordE.getRecordStatus()) {
            log.error("can't delete or update the front record for the status is not init and reject");
            throw new BusiException("105406", "单据状态非待审，处理失败");
        }
    }


    /**
     * base valid the purchaseRecord
     * @param purchaseRecord
     * @return
     */
    private boolean validPurchaseRecord(RealWarehouseFrontRecordParam purchaseRecord) {
        // Only presence is checked here; whether the warehouse exists and is valid is decided
        // later by the warehouse domain.
        if (purchaseRecord == null || StringUtils.isEmpty(purchaseRecord.getInRealWarehouseCode())) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * base valid the adjustRecord
     * @param adjustRecord
     * @return
     */
    private boolean validAdjustRecord(RealWarehouseFrontRecordParam adjustRecord) {
        if (adjustRecord == null || StringUtils.isEmpty(adjustRecord.getRealWarehouseCode())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * base valid the allotRecord
     * @param allotRecord
     * @return
     */
    private boolean validAllotRecord(RealWarehouseFrontRecordParam allotRecord) {
        // Whether the two codes are equal is not checked here; that is done after both warehouses
        // have been looked up.
        if (allotRecord == null || StringUtils.isEmpty(allotRecord.getInRealWarehouseCode())
                || StringUtils.isEmpty(allotRecord.getOutRealWarehouseCode())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * valid the reviewRecord
     * @param reviewRecord
     * @return
     */
    private boolean validReviewRecord(RealWarehouseFrontRecordParam reviewRecord) {
        // Both the warehouse code and subType must be present; a null param fails here before any
        // lookup.
        if (reviewRecord == null || StringUtils.isEmpty(reviewRecord.getRealWarehouseCode())
                || StringUtils.isEmpty(reviewRecord.getSubType())) {
            return false;
        } else {
            return true;
        }
    }

}
