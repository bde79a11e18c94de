/*
 * Wraps the repository for detail lines of virtual warehouse move records: counts, paged and keyed
 * lookups, all lines for one record code, single and batch inserts, updates and deletion. Each
 * write first converts param objects into BOs with the shared convertor and then calls the
 * repository. Reads hand back repository results unchanged. Detail lines are grouped under their
 * parent record by record code, which is the key for the lookup by code.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseMoveRecordDetailConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseMoveRecordDetailBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseMoveRecordDetailRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VirtualWarehouseMoveRecordDetailDomain {

    @Autowired
    private VirtualWarehouseMoveRecordDetailRepository virtualWarehouseMoveRecordDetailRepository;


    /**
     * The count comes straight from the repository for the given query, and no rows are loaded
     * here.
     */
    public int getVirtualWarehouseMoveRecordDetailCount(VirtualWarehouseMoveRecordDetailQuery queryObj) {
        return virtualWarehouseMoveRecordDetailRepository.getCount(queryObj);
    }


    /**
     * The PageInfo is returned raw, without a type argument, so callers get its list entries
     * untyped and must cast them.
     */
    public PageInfo getVirtualWarehouseMoveRecordDetailsWithPage(VirtualWarehouseMoveRecordDetailQuery queryObj) {
        return virtualWarehouseMoveRecordDetailRepository.getVirtualWarehouseMoveRecordDetailsWithPage(queryObj);
    }


    /**
     * Returns every detail line stored under one record code; the move record domain uses the same
     * repository call to attach details to a loaded record.
     */
    public List<VirtualWarehouseMoveRecordDetailDTO> getDetailsByRecordCode(String recordCode) {
        return virtualWarehouseMoveRecordDetailRepository.getDetailByRecordCode(recordCode);
    }


    /**
     * The repository returns a single DTO rather than a list, so the condition is expected to pick
     * out one line.
     */
    public VirtualWarehouseMoveRecordDetailDTO getVirtualWarehouseMoveRecordDetailByCondition(VirtualWarehouseMoveRecordDetailQuery queryObj) {
        return virtualWarehouseMoveRecordDetailRepository.getVirtualWarehouseMoveRecordDetailByCondition(queryObj);
    }


    public VirtualWarehouseMoveRecordDetailDTO getVirtualWarehouseMoveRecordDetailById(Long id) {
        return virtualWarehouseMoveRecordDetailRepository.getVirtualWarehouseMoveRecordDetailById(id);
    }


    /**
     * Only the id and a disabled status are set on the BO, so the line is marked disabled through
     * an update rather than removed.
     */
    public int deleteVirtualWarehouseMoveRecordDetailById(Long id) {
        VirtualWarehouseMoveRecordDetailBO deleteBo = new VirtualWarehouseMoveRecordDetailBO();
        deleteBo.setId(id);
        deleteBo.setStatus(StatusEnum.DISABLE.getState());
        return virtualWarehouseMoveRecordDetailRepository.updateByPrimaryKeySelective(deleteBo);
    }


    public int addVirtualWarehouseMoveRecordDetail(VirtualWarehouseMoveRecordDetailParam virtualWarehouseMoveRecordDetail) {
        VirtualWarehouseMoveRecordDetailBO addDo = VirtualWarehouseMoveRecordDetailConvertor.INSTANCE.paramToBO(virtualWarehouseMoveRecordDetail);
        return virtualWarehouseMoveRecordDetailRepository.insert(addDo);
    }


    /**
     * Each param is converted in order into a list sized to the input, then all BOs go to the
     * repository in one batch call whose int result is returned. A null list throws
     * NullPointerException at size().
     */
    public int addVirtualWarehouseMoveRecordDetailByBatch(List<VirtualWarehouseMoveRecordDetailParam> recordDetailParams) {
        List<VirtualWarehouseMoveRecordDetailBO> virtualWarehouseMoveRecordDetailBOS = new ArrayList<>(recordDetailParams.size());
        for (VirtualWarehouseMoveRecordDetailParam virtualWarehouseMoveRecordDetailParam : recordDetailParams) {
            virtualWarehouseMoveRecordDetailBOS.add(VirtualWarehouseMoveRecordDetailConvertor.INSTANCE.paramToBO(virtualWarehouseMoveRecordDetailParam));
        }
        return virtualWarehouseMoveRecordDetailRepository.insertBatch(virtualWarehouseMoveRecordDetailBOS);
    }


    /**
     * Sent to the selective update by primary key, so the param must carry the id of the line to
     * change.
     */
    public int updateVirtualWarehouseMoveRecordDetail(VirtualWarehouseMoveRecordDetailParam virtualWarehouseMoveRecordDetail) {
        VirtualWarehouseMoveRecordDetailBO updateBo = VirtualWarehouseMoveRecordDetailConvertor.INSTANCE.paramToBO(virtualWarehouseMoveRecordDetail);
        return virtualWarehouseMoveRecordDetailRepository.updateByPrimaryKeySelective(updateBo);
    }
}
