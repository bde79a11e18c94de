/*
 * Manages virtual warehouse move records together with their detail lines, using one repository
 * for record headers and one for details. Creating a record inserts the header and then each
 * detail, stamping every detail with the header's record code. Loading by id does the reverse: it
 * reads the header and then fetches its details by that code. Check and reject are status changes
 * written through the same selective update as a plain edit, and deletion only marks the header
 * disabled.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseMoveRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.VirtualWarehouseMoveRecordDetailConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseMoveRecordBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseMoveRecordDetailBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseMoveRecordDetailRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseMoveRecordRepository;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class VirtualWarehouseMoveRecordDomain {

    @Autowired
    private VirtualWarehouseMoveRecordRepository virtualWarehouseMoveRecordRepository;

    @Autowired
    private VirtualWarehouseMoveRecordDetailRepository virtualWarehouseMoveRecordDetailRepository;


    /**
     * The count is taken directly from the header repository; details are not counted.
     */
    public int getVirtualWarehouseMoveRecordCount(VirtualWarehouseMoveRecordQuery queryObj) {
        return virtualWarehouseMoveRecordRepository.getCount(queryObj);
    }


    public PageInfo<VirtualWarehouseMoveRecordDTO> getVirtualWarehouseMoveRecordsWithPage(VirtualWarehouseMoveRecordQuery queryObj) {
        return virtualWarehouseMoveRecordRepository.getVirtualWarehouseMoveRecordsWithPage(queryObj);
    }


    /**
     * The header is read first because its record code is the key for the detail lookup; when no
     * header exists, null is returned and no detail query is made.
     */
    public VirtualWarehouseMoveRecordDTO getVirtualWarehouseMoveRecordById(Long id) {
        VirtualWarehouseMoveRecordDTO virtualWarehouseMoveRecordDTO = virtualWarehouseMoveRecordRepository.selectByPrimaryKey(id);
        if (null != virtualWarehouseMoveRecordDTO) {
            List<VirtualWarehouseMoveRecordDetailDTO> details = virtualWarehouseMoveRecordDetailRepository.getDetailByRecordCode(virtualWarehouseMoveRecordDTO.getRecordCode());
            // Details are set on the returned DTO, so callers get the header and its lines in one
            // object.
            virtualWarehouseMoveRecordDTO.setDetails(details);
        }
        return virtualWarehouseMoveRecordDTO;
    }


    /**
     * Only the header is marked disabled, and its detail rows are not touched here.
     */
    public int deleteVirtualWarehouseMoveRecord(Long id) {
        VirtualWarehouseMoveRecordBO deleteBO = new VirtualWarehouseMoveRecordBO();
        deleteBO.setId(id);
        deleteBO.setStatus(StatusEnum.DISABLE.getState());
        return virtualWarehouseMoveRecordRepository.updateByPrimaryKeySelective(deleteBO);
    }

    public int addVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam virtualWarehouseMoveRecordParam) {
        // A null or empty merchant code is replaced with "-1" on the caller's param before
        // conversion, so both the stored BO and the caller's own object carry it.
        if (StringUtils.isEmpty(virtualWarehouseMoveRecordParam.getMerchantCode())) {
            virtualWarehouseMoveRecordParam.setMerchantCode("-1");
        }
        VirtualWarehouseMoveRecordBO virtualWarehouseMoveRecordBO = VirtualWarehouseMoveRecordConvertor.INSTANCE.paramToBO(virtualWarehouseMoveRecordParam);
        // The header is inserted first and its int result is what the method returns, so inserted
        // detail rows do not add to the returned count.
        int result = virtualWarehouseMoveRecordRepository.insert(virtualWarehouseMoveRecordBO);
        // With a null or empty detail list the loop is skipped and only the header is saved.
        if (CollectionUtils.isNotEmpty(virtualWarehouseMoveRecordParam.getDetails())) {
            for (VirtualWarehouseMoveRecordDetailParam detailParam : virtualWarehouseMoveRecordParam.getDetails()) {
                // Each detail takes the header's record code, overwriting any code it had, which
                // links it to the header for getVirtualWarehouseMoveRecordById; details are
                // inserted one at a time, not in a batch.
                detailParam.setRecordCode(virtualWarehouseMoveRecordParam.getRecordCode());
                virtualWarehouseMoveRecordDetailRepository.insert(VirtualWarehouseMoveRecordDetailConvertor.INSTANCE.paramToBO(detailParam));
            }
        }
        return result;
    }


    /**
     * No detail repository call is made here, so only the header row is updated and detail changes
     * in the param are not saved by this method.
     */
    public int updateVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam virtualWarehouseMoveRecordParam) {
        VirtualWarehouseMoveRecordBO virtualWarehouseMoveRecordBO = VirtualWarehouseMoveRecordConvertor.INSTANCE.paramToBO(virtualWarehouseMoveRecordParam);
        return virtualWarehouseMoveRecordRepository.updateByPrimaryKeySelective(virtualWarehouseMoveRecordBO);
    }


    public int checkVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam virtualWarehouseMoveRecordParam) {
        // The status is forced onto the param before conversion, so the BO sent to the update
        // carries CHECKED_STATUS whatever status the caller set; the param must still hold the
        // record's id.
        virtualWarehouseMoveRecordParam.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
        VirtualWarehouseMoveRecordBO virtualWarehouseMoveRecordBO = VirtualWarehouseMoveRecordConvertor.INSTANCE.paramToBO(virtualWarehouseMoveRecordParam);
        return virtualWarehouseMoveRecordRepository.updateByPrimaryKeySelective(virtualWarehouseMoveRecordBO);
    }


    public int rejectVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam virtualWarehouseMoveRecordParam) {
        // Same flow as checking, with REJECT_STATUS written instead; both methods change the
        // caller's param object as a side effect.
        virtualWarehouseMoveRecordParam.setRecordStatus(RecordStatusEnum.REJECT_STATUS.getValue());
        VirtualWarehouseMoveRecordBO virtualWarehouseMoveRecordBO = VirtualWarehouseMoveRecordConvertor.INSTANCE.paramToBO(virtualWarehouseMoveRecordParam);
        return virtualWarehouseMoveRecordRepository.updateByPrimaryKeySelective(virtualWarehouseMoveRecordBO);
    }

}
