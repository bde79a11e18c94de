/*
 * Manages virtual-warehouse move records. It creates them in the initial status, allows edits and
 * deletes only while a record is initial or rejected, and moves a batch of records to checked or
 * rejected. Checking a record turns its stored details into a paired inbound and outbound stock
 * record. It then adds the quantities to the receiving warehouse's available stock, takes them
 * from the sending one, and pushes both warehouses to sales channels through
 * VirtualWarehouseStockService. syncChannelStock recomputes each enabled channel's sellable stock
 * for a shop from a warehouse's available quantity and logs every change in one batch insert.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.util.IdGenerator;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualWarehouseMoveRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualWarehouseStockService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockChangeRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.ChannelSalesStockConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseMoveRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.ChannelRelationStatus;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordPrefixEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.VirtualWarehouseTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.ChannelSalesStockChangeRecordDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.ChannelSalesStockDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealVirtualStockSyncRelationDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualChannelStockSyncRelationDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseMoveRecordDetailDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseMoveRecordDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseStockDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseStockRecordDomain;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class VirtualWarehouseMoveRecordServiceImpl implements VirtualWarehouseMoveRecordService {

    private static final Logger log = LoggerFactory.getLogger(VirtualWarehouseMoveRecordServiceImpl.class);

    /**
     * Move record headers go through the first domain; the detail domain is read by record code
     * when a record is checked.
     */
    @Autowired
    private VirtualWarehouseMoveRecordDomain virtualWarehouseMoveRecordDomain;
    @Autowired
    private VirtualWarehouseMoveRecordDetailDomain virtualWarehouseMoveRecordDetailDomain;
    @Autowired
    private VirtualWarehouseStockRecordDomain virtualWarehouseStockRecordDomain;
    /**
     * Used to look up both warehouses of a new move by code before it is inserted.
     */
    @Autowired
    private VirtualWarehouseDomain virtualWarehouseDomain;

    /**
     * The channel relation, channel stock and change record domains below are used only by
     * syncChannelStock.
     */
    @Autowired
    private VirtualChannelStockSyncRelationDomain virtualChannelStockSyncRelationDomain;

    @Autowired
    private ChannelSalesStockDomain channelSalesStockDomain;

    @Autowired
    private ChannelSalesStockChangeRecordDomain channelSalesStockChangeRecordDomain;

    @Autowired
    private VirtualWarehouseStockDomain virtualWarehouseStockDomain;

    /**
     * Used only by validVirtualWarehouseRelation.
     */
    @Autowired
    private RealVirtualStockSyncRelationDomain realVirtualStockSyncRelationDomain;

    /**
     * Used only by checkedHandle, to push each warehouse's stock to its channels after both stock
     * records are written.
     */
    @Autowired
    private VirtualWarehouseStockService virtualWarehouseStockService;

    @Override
    public long getVirtualWarehouseMoveRecordCount(VirtualWarehouseMoveRecordQuery query) {
        return virtualWarehouseMoveRecordDomain.getVirtualWarehouseMoveRecordCount(query);
    }

    /**
     * Paging is delegated to the domain layer, and the result is a PageHelper PageInfo, which
     * carries the page's rows together with paging counts.
     */
    @Override
    public PageInfo<VirtualWarehouseMoveRecordDTO> getVirtualWarehouseMoveRecords(VirtualWarehouseMoveRecordQuery query) {
        return virtualWarehouseMoveRecordDomain.getVirtualWarehouseMoveRecordsWithPage(query);
    }

    @Override
    public VirtualWarehouseMoveRecordDTO getVirtualWarehouseMoveRecord(Long id) {
        return virtualWarehouseMoveRecordDomain.getVirtualWarehouseMoveRecordById(id);
    }

    /**
     * A delete goes ahead only for an existing record whose status is initial or rejected. An
     * unknown id or a checked record throws before the delete runs.
     */
    @Override
    public int deleteVirtualWarehouseMoveRecord(Long id) {
        VirtualWarehouseMoveRecordDTO dto = getVirtualWarehouseMoveRecord(id);
        validFrontRecordInfo(dto);
        return virtualWarehouseMoveRecordDomain.deleteVirtualWarehouseMoveRecord(id);
    }

    /**
     * Rules are checked cheapest first: both codes present, the codes different, then each
     * warehouse loaded and validated. Only after that is the caller's param mutated with a
     * generated code, the initial status and a total, and then inserted.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int addVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam virtualWarehouseMoveRecord)  {
        if (!validMoveRecord(virtualWarehouseMoveRecord)){
            log.error("base valid for add move record fail,please check the dto param");
            throw new BusiException("105439",
                    "\u65b0\u589e\u865a\u4ed3\u79fb\u5e93\u5355\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
        }
        // Example: in and out both set to the same code fail here with 105227, before any
        // warehouse lookup.
        if (virtualWarehouseMoveRecord.getInVirtualWarehouseCode().equals(virtualWarehouseMoveRecord.getOutVirtualWarehouseCode())){
            log.error("inVirtualWarehouse and outVirtualWarehouse don't the same for allot record");
            throw new BusiException("105227",
                    "\u51fa\u5e93\u4ed3\u548c\u5165\u5e93\u4ed3\u4e0d\u80fd\u4e3a\u540c\u4e00\u4e2a\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
        }
        // validVirtualWarehouse reads code, name and status from each lookup result. It rejects an
        // empty code or name with 105204 and status 2 with 105208.
        VirtualWarehouseDTO inVirtualWarehouse = virtualWarehouseDomain.selectByVirtualWarehouseCode(virtualWarehouseMoveRecord.getInVirtualWarehouseCode());
        validVirtualWarehouse(inVirtualWarehouse);
        VirtualWarehouseDTO outVirtualWarehouse = virtualWarehouseDomain.selectByVirtualWarehouseCode(virtualWarehouseMoveRecord.getOutVirtualWarehouseCode());
        validVirtualWarehouse(outVirtualWarehouse);

        /** 初始化移库单信息 **/
        String recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.VM_MOVE.getPrefix());
        // The code generated above carries the VM_MOVE prefix. checkedHandle later loads details
        // and tags stock records by this same code. Every new record starts in the initial status
        // that handelVirtualWarehouseMoveRecord requires.
        virtualWarehouseMoveRecord.setRecordStatus(RecordStatusEnum.INIT_STATUS.getValue());
        virtualWarehouseMoveRecord.setRecordCode(recordCode);

        List<VirtualWarehouseMoveRecordDetailParam> details = virtualWarehouseMoveRecord.getDetails();
        // The total is the sum of detail quantities, e.g. details of 3 and 5 give 8. With no
        // details, the total keeps whatever value the caller set.
        if (CollectionUtils.isNotEmpty(details)) {
            int totalQty = details.stream().mapToInt(VirtualWarehouseMoveRecordDetailParam::getSkuQty).sum();
            virtualWarehouseMoveRecord.setRecordTotalQty(totalQty);
        }
        // 插入总单信息
        int insertResultRowNum = virtualWarehouseMoveRecordDomain.addVirtualWarehouseMoveRecord(virtualWarehouseMoveRecord);
        // A zero row count counts as failure and is thrown, which rolls the transaction back;
        // otherwise the row count is returned.
        if(insertResultRowNum == 0){
            log.error("add move record fail with insertResultRowNum is zero");
            throw new BusiException("105439",
                    "\u65b0\u589e\u865a\u4ed3\u79fb\u5e93\u5355\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
        }
        return insertResultRowNum;
    }

    /**
     * Same guard as delete: the stored record found by the param's id must exist and be initial or
     * rejected. The update then applies the caller's param as given.
     */
    @Override
    public int updateVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam virtualWarehouseMoveRecord) {
        VirtualWarehouseMoveRecordDTO dto = getVirtualWarehouseMoveRecord(virtualWarehouseMoveRecord.getId());
        validFrontRecordInfo(dto);
        return virtualWarehouseMoveRecordDomain.updateVirtualWarehouseMoveRecord(virtualWarehouseMoveRecord);
    }

    /**
     * Applies one target status to each id in the param, in order, inside one transaction. Each
     * record must exist, be initial and differ from the target; any failure throws and rolls back
     * the ids already processed. A checked target runs the check update and then checkedHandle, a
     * rejected target runs the reject update, and any other target updates nothing. The result is
     * the row count of the last update, or 0 when none ran.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int handelVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam virtualWarehouseMoveRecord) {
        int result = 0 ;
        VirtualWarehouseMoveRecordDTO record = null;
        VirtualWarehouseMoveRecordParam updateRecord = null;
        for(Long id : virtualWarehouseMoveRecord.getIds()){
            record = getVirtualWarehouseMoveRecord(id);
            if (record == null || StringUtils.isEmpty(record.getRecordCode())){
                log.error("the move record is not exists");
                throw new BusiException("105404",
                        "\u5355\u636e\u4fe1\u606f\u67e5\u8be2\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u5355\u636e\u7f16\u53f7");
            }
            if (RecordStatusEnum.INIT_STATUS.getValue() != record.getRecordStatus().intValue()){
                log.error(record.getRecordCode() + " status is not init,can't operate");
                throw new BusiException("105406",
                        "\u5355\u636e\u72b6\u6001\u975e\u5f85\u5ba1\uff0c\u5904\u7406\u5931\u8d25");
            }
            // Since the record is already known to be initial, this check fires only when the
            // target is the initial status too, e.g. target initial on an initial record throws
            // 105407.
            if (virtualWarehouseMoveRecord.getRecordStatus().intValue() == record.getRecordStatus().intValue()){
                log.error(record.getRecordCode() + " status is not change");
                throw new BusiException("105407",
                        "\u5355\u636e\u72b6\u6001\u65e0\u53d8\u5316\uff0c\u5904\u7406\u5931\u8d25");
            }
            // The stored record, not the caller's param, is converted and handed to the domain;
            // the param contributes only the ids and the target status.
            updateRecord = VirtualWarehouseMoveRecordConvertor.INSTANCE.dtoToParam(record);
            // checkedHandle receives the record as loaded before the status update and uses its
            // code, total and warehouse codes.
            if (RecordStatusEnum.CHECKED_STATUS.getValue() == virtualWarehouseMoveRecord.getRecordStatus().intValue()){
                result = virtualWarehouseMoveRecordDomain.checkVirtualWarehouseMoveRecord(updateRecord);
                // 新增出入库单及明细，同步虚拟仓库存和渠道库存
                checkedHandle(record);
            }
            if (RecordStatusEnum.REJECT_STATUS.getValue() == virtualWarehouseMoveRecord.getRecordStatus().intValue()){
                result = virtualWarehouseMoveRecordDomain.rejectVirtualWarehouseMoveRecord(updateRecord);
            }
        }
        return result;
    }

    /**
     * Turns a checked move record into stock movements. Both stock records take the move code as
     * source, its total quantity and the checked status. The inbound one points at the receiving
     * warehouse and the outbound one at the sending warehouse.
     */
    private void checkedHandle(VirtualWarehouseMoveRecordDTO moveRecord) {
        VirtualWarehouseStockRecordParam inStockRecord = new VirtualWarehouseStockRecordParam();
        inStockRecord.setSourceRecordCode(moveRecord.getRecordCode());
        inStockRecord.setRecordTotalQty(moveRecord.getRecordTotalQty());
        inStockRecord.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
        inStockRecord.setVirtualWarehouseCode(moveRecord.getInVirtualWarehouseCode());

        VirtualWarehouseStockRecordParam outStockRecord = new VirtualWarehouseStockRecordParam();
        outStockRecord.setSourceRecordCode(moveRecord.getRecordCode());
        outStockRecord.setRecordTotalQty(moveRecord.getRecordTotalQty());
        outStockRecord.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
        outStockRecord.setVirtualWarehouseCode(moveRecord.getOutVirtualWarehouseCode());

        // 构建出入库单明细
        Date createTime = DateUtil.getNow();
        // Details are loaded from storage by record code. Each becomes a stock detail with the
        // same SKU and quantity, one shared creation time and status "0".
        List<VirtualWarehouseMoveRecordDetailDTO> moveRecordDetails = virtualWarehouseMoveRecordDetailDomain.getDetailsByRecordCode(moveRecord.getRecordCode());
        List<VirtualWarehouseStockRecordDetailParam> stockRecordDetails = moveRecordDetails.stream().map(moveRecordDetail -> {
            VirtualWarehouseStockRecordDetailParam stockRecordDetailParam = new VirtualWarehouseStockRecordDetailParam();
            stockRecordDetailParam.setSkuCode(moveRecordDetail.getSkuCode());
            stockRecordDetailParam.setSkuQty(moveRecordDetail.getSkuQty());
            stockRecordDetailParam.setGmtCreate(createTime);
            stockRecordDetailParam.setStatus("0");
            return stockRecordDetailParam;
        }).collect(Collectors.toList());
        // Both records get the same detail list, so a SKU with quantity 4 moves 4 out of one
        // warehouse and 4 into the other.
        inStockRecord.setRecordDetails(stockRecordDetails);
        outStockRecord.setRecordDetails(stockRecordDetails);

        // 保存入库单和出库单
        virtualWarehouseStockRecordDomain.createVirtualWarehouseInStockRecord(inStockRecord);
        virtualWarehouseStockRecordDomain.createVirtualWarehouseOutStockRecord(outStockRecord);

        // 同步到虚拟仓表
        virtualWarehouseStockDomain.addVirtualWarehouseAvailableStock(inStockRecord);
        // Available stock is adjusted only after both stock records are saved: the inbound
        // warehouse gains the detail quantities and the outbound one loses them.
        virtualWarehouseStockDomain.reduceVirtualWarehouseAvailableStock(outStockRecord);

        // 同步库存到渠道
        virtualWarehouseStockService.syncVirtualWarehouseStockToChannel(outStockRecord);
        // Channel sync runs last, outbound warehouse first, after both available-stock changes
        // have been made in this transaction.
        virtualWarehouseStockService.syncVirtualWarehouseStockToChannel(inStockRecord);
    }

    /**
     * For each detail SKU, reads the warehouse's available quantity and recomputes stock for every
     * enabled channel relation of that warehouse, shop and SKU. A relation with no channel stock
     * row gets a new row; an existing row is raised or lowered by the difference. Each relation
     * yields one change record, and all of them are written together at the end.
     */
    public  void syncChannelStock(VirtualWarehouseStockRecordParam stockRecordParam,String shopCode){
        List<ChannelSalesStockChangeRecordParam> channelSalesStockChangeRecords =new ArrayList<>();
        Integer changeQty = 0;
        Integer beforeChangeQty = 0;
        Integer afterChangeQty = 0;
        String virtualWarehouseCode = null;
        // One query object serves every detail; its four fields are overwritten on each pass.
        VirtualChannelStockSyncRelationQuery query = new VirtualChannelStockSyncRelationQuery();
        String skuCode = "";
        String channelCode = "";
        for(VirtualWarehouseStockRecordDetailParam param : stockRecordParam.getRecordDetails()) {
            // The warehouse stock is read once per SKU and shared by all of that SKU's channel
            // relations.
            VirtualWarehouseStockDTO virtualWarehouseStockDTO = virtualWarehouseStockDomain.selectByVirtualWarehouseCodeAndSkuCode(stockRecordParam.getVirtualWarehouseCode(), param.getSkuCode());
            skuCode = param.getSkuCode();
            virtualWarehouseCode = stockRecordParam.getVirtualWarehouseCode();
            query.setVirtualWarehouseCode(virtualWarehouseCode);
            query.setShopCode(shopCode);
            query.setSkuCode(skuCode);
            query.setDisabledStatus(ChannelRelationStatus.ENABLE.getValue());
            //查询可售库存渠道同步信息
            List<VirtualChannelStockSyncRelationDTO> virtualChannelRelationList = virtualChannelStockSyncRelationDomain.findByVirtualChannelStockSyncRelation(query);
            // An empty relation list is reported through ExceptionHandler.publish with code
            // 105232.
            if(CollectionUtils.isEmpty(virtualChannelRelationList)){
                ExceptionHandler.publish("105232","\u67e5\u8be2\u6e20\u9053\u5e93\u5b58\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
            }
            for(VirtualChannelStockSyncRelationDTO relationDTO : virtualChannelRelationList){
                channelCode = relationDTO.getChannelCode();
                // syncRate is read as a percentage and matters only for relations whose sync type
                // is not IS_NOT_SHARE.
                Integer rate = relationDTO.getSyncRate();
                Integer qty = 0;

                ChannelSalesStockQuery stockQuery = new ChannelSalesStockQuery();
                stockQuery.setChannelCode(relationDTO.getChannelCode());
                stockQuery.setShopCode(relationDTO.getShopCode());
                stockQuery.setSkuCode(relationDTO.getSkuCode());
                // 查询渠道可用库存
                ChannelSalesStockDTO channelSalesStockDTO = channelSalesStockDomain.findChannelSalesStockByShopCodeAndSkuCode(stockQuery);
                ChannelSalesStockParam channelSalesStockParam = new ChannelSalesStockParam();
                //第一次同步
                if(null == channelSalesStockDTO){
                    beforeChangeQty = 0;
                    //不共享规则
                    if (VirtualWarehouseTypeEnum.IS_NOT_SHARE.getValue().equals(relationDTO.getSyncType())){
                        //作为渠道库存逻辑仓的可售库存
                        afterChangeQty = virtualWarehouseStockDTO.getAvailableQty();
                    }else {//百分比规则
                        //作为渠道库存逻辑仓的可售库存
                        afterChangeQty = rate * virtualWarehouseStockDTO.getAvailableQty()/100;
                    }
                    // The new row starts with no locked, safe or sold quantity and holds the
                    // computed amount as available.
                    channelSalesStockParam.setSkuCode(skuCode);
                    channelSalesStockParam.setLockQty(0);
                    channelSalesStockParam.setSafeQty(0);
                    channelSalesStockParam.setSoldQty(0);
                    channelSalesStockParam.setSafeQty(0);
                    channelSalesStockParam.setShopCode(shopCode);
                    channelSalesStockParam.setChannelCode(channelCode);
                    channelSalesStockParam.setAvailableQty(afterChangeQty);
                    // 第一次先持久化渠道可售库存
                    channelSalesStockDomain.addchannelSalesStock(channelSalesStockParam);
                    changeQty = afterChangeQty;
                }else { // 第二次 之后的同步
                    // Later syncs subtract the locked quantity from the target and apply only the
                    // difference from the current available. Example: available 100 and rate 50
                    // give 50; a lock of 10 leaves 40; with 35 available now the change is +5, so
                    // the store is increased.
                    Integer lockQty = channelSalesStockDTO.getLockQty();
                    beforeChangeQty = channelSalesStockDTO.getAvailableQty();
                    //不共享规则
                    if (VirtualWarehouseTypeEnum.IS_NOT_SHARE.getValue().equals(relationDTO.getSyncType())){
                        qty = virtualWarehouseStockDTO.getAvailableQty();
                        //作为渠道库存逻辑仓的可售库存
                        afterChangeQty = qty - lockQty;
                        // 计算渠道库存表的可用库存加或者减
                        changeQty = qty - lockQty - beforeChangeQty;
                        // The DTO's available is set to the target before conversion, so the
                        // increase or reduce call receives the final value along with the row's
                        // other fields. A change of 0 calls neither.
                        channelSalesStockDTO.setAvailableQty(afterChangeQty);
                        channelSalesStockParam = ChannelSalesStockConvertor.INSTANCE.dtoToParam(channelSalesStockDTO);
                        //改变渠道同步库存
                        if(changeQty > 0){
                            channelSalesStockDomain.increaseChannelStore(channelSalesStockParam);
                        }else if(changeQty < 0){
                            channelSalesStockDomain.reduceChannelStore(channelSalesStockParam);
                        }
                    }else {//百分比规则
                        // Same steps as the branch above, with the target first scaled by the
                        // rate. The multiplication runs before the division, so rate 7 and
                        // available 50 give 350 / 100 = 3.
                        qty = rate * virtualWarehouseStockDTO.getAvailableQty()/100;
                        //作为渠道库存逻辑仓的可售库存
                        afterChangeQty = qty - lockQty;
                        // 计算渠道库存表的可用库存加或者减
                        changeQty = qty - lockQty - beforeChangeQty;
                        channelSalesStockDTO.setAvailableQty(afterChangeQty);
                        channelSalesStockParam = ChannelSalesStockConvertor.INSTANCE.dtoToParam(channelSalesStockDTO);
                        //改变渠道同步库存
                        if(changeQty > 0){
                            channelSalesStockDomain.increaseChannelStore(channelSalesStockParam);
                        }else if(changeQty < 0){
                            channelSalesStockDomain.reduceChannelStore(channelSalesStockParam);
                        }
                    }
                }
                // 新增渠道库存同步记录
                ChannelSalesStockChangeRecordParam channelSalesStockChangeRecordParam = new ChannelSalesStockChangeRecordParam();
                // A change record is added for every relation, including those whose change is 0,
                // carrying the before, after and change values from this pass.
                channelSalesStockChangeRecordParam.setShopCode(shopCode);
                channelSalesStockChangeRecordParam.setChannelCode(channelCode);
                channelSalesStockChangeRecordParam.setSkuCode(skuCode);
                channelSalesStockChangeRecordParam.setChangeQty(changeQty);
                channelSalesStockChangeRecordParam.setGmtCreate(DateUtil.getNow());
                channelSalesStockChangeRecordParam.setBeforeChangeQty(beforeChangeQty);
                channelSalesStockChangeRecordParam.setAfterChangeQty(afterChangeQty);
                channelSalesStockChangeRecordParam.setStatus(StatusEnum.ENABLE.getState());
                channelSalesStockChangeRecords.add(channelSalesStockChangeRecordParam);
            }
        }
        // The batch insert runs only when at least one relation produced a record.
        if(CollectionUtils.isNotEmpty(channelSalesStockChangeRecords)){
            channelSalesStockChangeRecordDomain.addChannelSalesStockChangeRecordBatch(channelSalesStockChangeRecords);
        }
    }

    /**
     * Checks presence only: the record must exist and name both warehouses. The differing codes
     * and warehouse state are checked by the caller.
     */
    private boolean validMoveRecord(VirtualWarehouseMoveRecordParam record) {
        if (record == null || StringUtils.isEmpty(record.getInVirtualWarehouseCode()) || StringUtils.isEmpty(record.getOutVirtualWarehouseCode())) {
            return false;
        }
        return true;
    }

    /**
     * Expects a non-null lookup result whose status is set, since the status is read through
     * intValue.
     */
    public void validVirtualWarehouse(VirtualWarehouseDTO virtualWarehouseDTO){
        if (StringUtils.isEmpty(virtualWarehouseDTO.getVirtualWarehouseCode()) || StringUtils.isEmpty(virtualWarehouseDTO.getVirtualWarehouseName())){
            log.error("virtual warehouse code or name is not exists");
            throw new BusiException("105204", "\u865a\u62df\u4ed3\u5e93\u4fe1\u606f\u672a\u627e\u5230");
        }

        // 状态 2 表示虚拟仓已停用
        if (virtualWarehouseDTO.getVirtualWarehouseStatus().intValue() == 2){
            log.error("virtual warehouse status is not used");
            throw new BusiException("105208", "\u865a\u62df\u4ed3\u5e93\u72b6\u6001\u5f02\u5e38");
        }
    }

    /**
     * Loads the real-virtual sync relations filtered by the inbound warehouse code. It passes only
     * when one of them carries the outbound code, and an empty result always throws 105439.
     */
    public void validVirtualWarehouseRelation(String inVirtualWarehouseCode,String outVirtualWarehouseCode){
        RealVirtualStockSyncRelationQuery relationQuery = new RealVirtualStockSyncRelationQuery();
        relationQuery.setVirtualWarehouseCode(inVirtualWarehouseCode);
        List<RealVirtualStockSyncRelationDTO> relations  = realVirtualStockSyncRelationDomain.findByRealVirtualStockSyncRelation(relationQuery);
        List<String> virtualWarehouseCodes = relations.stream().map(relation -> {
            return relation.getVirtualWarehouseCode();
        }).collect(Collectors.toList());
        if (!virtualWarehouseCodes.contains(outVirtualWarehouseCode)){
            throw new BusiException("105439",
                    "\u65b0\u589e\u865a\u4ed3\u79fb\u5e93\u5355\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u53c2\u6570");
        }
    }

    /**
     * Guard for update and delete: the record must exist with a code and be initial or rejected,
     * so a checked record cannot be changed here. An unknown id throws 105404 and any other status
     * throws 105406.
     */
    private void validFrontRecordInfo(VirtualWarehouseMoveRecordDTO moveRecordDTO){
        if (moveRecordDTO == null || StringUtils.isEmpty(moveRecordDTO.getRecordCode())) {
            log.error("front record is not find,please check the dto param");
            throw new BusiException("105404",
                    "\u5355\u636e\u4fe1\u606f\u67e5\u8be2\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u5355\u636e\u7f16\u53f7");
        }
        if (RecordStatusEnum.INIT_STATUS.getValue() != moveRecordDTO.getRecordStatus().intValue() && RecordStatusEnum.REJECT_STATUS.getValue() != moveRecordDTO.getRecordStatus().intValue()){
            log.error("can't delete or update the front record for the status is not init and reject");
            throw new BusiException("105406",
                    "\u5355\u636e\u72b6\u6001\u975e\u5f85\u5ba1\uff0c\u5904\u7406\u5931\u8d25");
        }
    }

}
