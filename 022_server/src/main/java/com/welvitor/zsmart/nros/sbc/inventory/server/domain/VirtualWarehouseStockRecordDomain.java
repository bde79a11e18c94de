/*
 * Creates, updates and reads virtual-warehouse stock records, each a header row plus detail lines,
 * through the two repositories. The in, out and adjust create methods overwrite the param's record
 * code with a freshly generated, prefixed one; in and out also set the record type. Every create
 * path then funnels into saveVirtualWarehouseStockRecordAndDetail, which either inserts a header
 * or merges into an existing one with the same code, and then batch-inserts the details. Check and
 * close move a record out of the initial status. The read methods pass straight through to the
 * repositories.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.util.IdGenerator;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseStockRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseStockRecordDetailConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordPrefixEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.VirtualWarehouseStockRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockRecordBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockRecordDetailBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseStockRecordDetailRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseStockRecordRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VirtualWarehouseStockRecordDomain {
    /**
     * Header-row store: used for lookups, inserts and selective primary-key updates.
     */
    @Autowired
    private VirtualWarehouseStockRecordRepository virtualWarehouseStockRecordRepository;
    /**
     * Detail-line store: used for batch inserts and lookups by record code.
     */
    @Autowired
    private VirtualWarehouseStockRecordDetailRepository virtualWarehouseStockRecordDetailRepository;

    public int getCount(final VirtualWarehouseStockRecordQuery query) {
        return virtualWarehouseStockRecordRepository.getCount(query);
    }

    /**
     * Returns the header DTO found by its primary key, delegating the lookup entirely to the
     * repository.
     */
    public VirtualWarehouseStockRecordDTO getVirtualWarehouseStockRecordById(final Long id) {
        return virtualWarehouseStockRecordRepository.selectByPrimaryKey(id);
    }

    public PageInfo getVirtualWarehouseStockRecordListWithPage(final VirtualWarehouseStockRecordQuery query) {
        return virtualWarehouseStockRecordRepository.getVirtualWarehouseStockRecordListWithPage(query);
    }

    public List<VirtualWarehouseStockRecordDTO> getVirtualWarehouseStockRecords(final VirtualWarehouseStockRecordQuery query) {
        return virtualWarehouseStockRecordRepository.getVirtualWarehouseStockRecordList(query);
    }

    /**
     * Rejects a blank warehouse code with 105442 before any code is generated. Any record code
     * already on the param is replaced, so each call produces a new header.
     */
    public void createVirtualWarehouseInStockRecord(final VirtualWarehouseStockRecordParam param){
        if(StringUtils.isEmpty(param.getVirtualWarehouseCode()) || StringUtils.isBlank(param.getVirtualWarehouseCode()) ){
            throw new BusiException("105442",
                "\u865a\u4ed3\u5355\u636e\u4fe1\u606f\u4e2d\u865a\u4ed3\u7f16\u7801\u4e0d\u80fd\u4e3a\u7a7a,\u8bf7\u68c0\u67e5\u53c2\u6570");
        }
        //生成单据编号
        String recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.VM_IN.getPrefix());
        param.setRecordCode(recordCode);
        //虚仓入库
        param.setRecordType(VirtualWarehouseStockRecordTypeEnum.VW_IN.getValue());
        this.saveVirtualWarehouseStockRecordAndDetail(param);
    }

    /**
     * Mirrors the in-stock path, differing only in the record-code prefix and the record type.
     */
    public void createVirtualWarehouseOutStockRecord(final VirtualWarehouseStockRecordParam param){
        if(StringUtils.isEmpty(param.getVirtualWarehouseCode()) || StringUtils.isBlank(param.getVirtualWarehouseCode()) ){
            throw new BusiException("105442",
                "\u865a\u4ed3\u5355\u636e\u4fe1\u606f\u4e2d\u865a\u4ed3\u7f16\u7801\u4e0d\u80fd\u4e3a\u7a7a,\u8bf7\u68c0\u67e5\u53c2\u6570");
        }
        //生成单据编号
        String recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.VM_OUT.getPrefix());
        param.setRecordCode(recordCode);
        //虚仓出库
        param.setRecordType(VirtualWarehouseStockRecordTypeEnum.VW_OUT.getValue());
        this.saveVirtualWarehouseStockRecordAndDetail(param);
    }

    /**
     * Generates no code, sets no type and checks no warehouse code, so it saves under whatever
     * record code the caller supplies. A repeated code adds to that existing header instead of
     * creating a new one.
     */
    public void createVirtualWarehousePosStockRecord(final VirtualWarehouseStockRecordParam param){
        this.saveVirtualWarehouseStockRecordAndDetail(param);
    }

    /**
     * Sets no record type and skips the warehouse-code check done by the in and out paths.
     */
    public void createVirtualWarehouseAdjustStockRecord(final VirtualWarehouseStockRecordParam param){
        //生成单据编号
        String recordCode = IdGenerator.getIdWithPrefix(RecordPrefixEnum.ADJUST.getPrefix());
        param.setRecordCode(recordCode);
        this.saveVirtualWarehouseStockRecordAndDetail(param);
    }

    /**
     * 保存虚拟仓分配单主表及明细
     */
    public int saveVirtualWarehouseStockRecordAndDetail(final VirtualWarehouseStockRecordParam stockRecordParam) {

        // Detail quantities may be signed, but the header stores their absolute sum. For example,
        // details of -3 and -2 give -5, which is stored as 5.
        int totalQty = 0;
        List<VirtualWarehouseStockRecordDetailParam> recordDetails = stockRecordParam.getRecordDetails();
        //取子单总数量
        if (CollectionUtils.isNotEmpty(recordDetails)) {
            for (VirtualWarehouseStockRecordDetailParam detailParam : recordDetails) {
                // Stamps the header's code on each detail so the lines can later be found by
                // getVirtualWarehouseStockRecordDetailDTO.
                detailParam.setRecordCode(stockRecordParam.getRecordCode());
                totalQty += detailParam.getSkuQty();
            }
        }

        stockRecordParam.setRecordTotalQty(Math.abs(totalQty));

        int insertRowNum = 0;
        //保存主单
        VirtualWarehouseStockRecordBO virtualWarehouseStockRecordBO = VirtualWarehouseStockRecordConvertor.INSTANCE
            .paramToBO(stockRecordParam);
        // Looks up headers by record code to choose between update and insert. Only the first
        // match is used.
        VirtualWarehouseStockRecordQuery query = new VirtualWarehouseStockRecordQuery();
        query.setRecordCode(stockRecordParam.getRecordCode());
        List<VirtualWarehouseStockRecordDTO> recordDTOS = virtualWarehouseStockRecordRepository
            .getVirtualWarehouseStockRecordList(query);
        if (CollectionUtils.isNotEmpty(recordDTOS))  {
            //更新操作
            insertRowNum = updateVirtualWarehouseStockRecordAndDetail(recordDTOS.get(0), virtualWarehouseStockRecordBO);
        }else {
            //新增操作
            insertRowNum = virtualWarehouseStockRecordRepository.insert(virtualWarehouseStockRecordBO);
        }

        //保存明细
        List<VirtualWarehouseStockRecordDetailBO> virtualWarehouseStockRecordDetailBOS = new ArrayList<>
            (recordDetails.size());
        // Details are always inserted and never matched against existing ones. Saving again under
        // the same code therefore appends new lines.
        int insertRowNums;
        for (VirtualWarehouseStockRecordDetailParam virtualWarehouseStockRecordDetailParam : recordDetails) {
            // Each detail gets the current time and the enabled status before conversion.
            virtualWarehouseStockRecordDetailParam.setGmtCreate(DateUtil.getNow());
            virtualWarehouseStockRecordDetailParam.setStatus(StatusEnum.ENABLE.getState());
            virtualWarehouseStockRecordDetailBOS.add(VirtualWarehouseStockRecordDetailConvertor.INSTANCE
                .paramToBO(virtualWarehouseStockRecordDetailParam));
        }
        insertRowNums = virtualWarehouseStockRecordDetailRepository.insertBatch(virtualWarehouseStockRecordDetailBOS);

        // Fails with 105427 if the header write touched no rows or the batch insert count differs
        // from the detail count. For example, three details with two rows inserted throws.
        if (insertRowNum == 0 || insertRowNums != recordDetails.size()) {
            throw new BusiException("105427",
                "\u65b0\u589e\u865a\u4ed3\u5206\u914d\u5355\u5931\u8d25,\u8bf7\u68c0\u67e5\u53c2\u6570");
        }
        return insertRowNum;
    }

    /**
     * Merges a new save into the stored header. It keeps the original creation time and the row
     * id, so the selective update targets that row. It also adds the stored total to the new one:
     * a stored 10 plus a new 5 gives 15.
     */
    protected int updateVirtualWarehouseStockRecordAndDetail(final VirtualWarehouseStockRecordDTO recordDTO,
                                                             final VirtualWarehouseStockRecordBO virtualWarehouseStockRecordBO) {

        virtualWarehouseStockRecordBO.setGmtCreate(recordDTO.getGmtCreate());
        virtualWarehouseStockRecordBO.setRecordTotalQty(recordDTO.getRecordTotalQty().intValue() + virtualWarehouseStockRecordBO.getRecordTotalQty() );
        virtualWarehouseStockRecordBO.setId(recordDTO.getId());
        int updateRowNum = virtualWarehouseStockRecordRepository.updateByPrimaryKeySelective(virtualWarehouseStockRecordBO);

        return updateRowNum;
    }


    /**
     * Only a param whose status is the initial status passes. The status is read from the param as
     * given, not from storage. It is set to checked and written with a selective update. A null or
     * any other status throws 105406.
     */
    public int checkVirtualWarehouseStockRecord(final VirtualWarehouseStockRecordParam param) {
        int changeResult = 0;
        if (null != param.getRecordStatus() && param.getRecordStatus()
                .equals(RecordStatusEnum.INIT_STATUS.getValue())) {
            param.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
            VirtualWarehouseStockRecordBO virtualWarehouseStockRecordBO = VirtualWarehouseStockRecordConvertor.INSTANCE
                    .paramToBO(param);
            changeResult = virtualWarehouseStockRecordRepository.updateByPrimaryKeySelective(virtualWarehouseStockRecordBO);
        } else {
            //单据状态非待审，处理失败
            throw new BusiException("105406", "\u5355\u636e\u72b6\u6001\u975e\u5f85\u5ba1\uff0c\u5904\u7406\u5931\u8d25");
        }
        return changeResult;
    }

    /**
     * Same guard and update as the check path, but moves the record to the closed status instead.
     */
    public int closeVirtualWarehouseStockRecord(final VirtualWarehouseStockRecordParam param) {

        int changeResult = 0;
        if (null != param.getRecordStatus() && param.getRecordStatus()
                .equals(RecordStatusEnum.INIT_STATUS.getValue())) {
            param.setRecordStatus(RecordStatusEnum.CLOSED_STATUS.getValue());
            VirtualWarehouseStockRecordBO virtualWarehouseStockRecordBO = VirtualWarehouseStockRecordConvertor.INSTANCE
                    .paramToBO(param);
            changeResult = virtualWarehouseStockRecordRepository.updateByPrimaryKeySelective(virtualWarehouseStockRecordBO);
        } else {
            //单据状态非待审，处理失败
            throw new BusiException("105406", "\u5355\u636e\u72b6\u6001\u975e\u5f85\u5ba1\uff0c\u5904\u7406\u5931\u8d25");
        }
        return changeResult;
    }

    /**
     * Returns all detail lines saved under the given record code.
     */
    public List<VirtualWarehouseStockRecordDetailDTO> getVirtualWarehouseStockRecordDetailDTO(String recordCode){
        return virtualWarehouseStockRecordDetailRepository.getVirtualWarehouseStockRecordDetailByRecordCode(recordCode);
    }

}
