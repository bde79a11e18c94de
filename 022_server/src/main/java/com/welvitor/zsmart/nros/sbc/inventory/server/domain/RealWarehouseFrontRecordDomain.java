/*
 * Manages front-warehouse records as a header plus detail lines, using one repository for each.
 * Creation forces the initial status, saves the header, then saves each detail stamped with the
 * header's record code, so a detail is tied to its header only through that code. Checking,
 * rejecting and general updates all go through the header repository's update by primary key.
 * Deletion does not remove rows: it sets the details and then the header to the disabled status.
 * Reads, paging and counting pass the query straight to the header repository.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseFrontRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseFrontRecordDetailConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseFrontRecordBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseFrontRecordDetailBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealWarehouseFrontRecordDetailRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealWarehouseFrontRecordRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class RealWarehouseFrontRecordDomain {

    @Autowired
    private RealWarehouseFrontRecordRepository realWarehouseFrontRecordRepository;

    @Autowired
    private RealWarehouseFrontRecordDetailRepository realWarehouseFrontRecordDetailRepository;

    /**
     * Any status the caller supplied is overwritten with the initial status, and a blank merchant
     * code becomes "-1". Both changes are made on the caller's param object, so the caller sees
     * them afterwards. The returned count is the header save's result only; detail saves do not
     * change it.
     */
    public int addRealWarehouseFrontRecord(RealWarehouseFrontRecordParam realWarehouseFrontRecordParam) {
        realWarehouseFrontRecordParam.setRecordStatus(RecordStatusEnum.INIT_STATUS.getValue());
        if(StringUtils.isEmpty(realWarehouseFrontRecordParam.getMerchantCode())){
            realWarehouseFrontRecordParam.setMerchantCode("-1");
        }
        RealWarehouseFrontRecordBO recordBO = RealWarehouseFrontRecordConvertor.INSTANCE.paramToBO(realWarehouseFrontRecordParam);
        int result = realWarehouseFrontRecordRepository.save(recordBO);
        // The header is saved first; a null or empty detail list leaves the record without lines
        // and is not an error.
        List<RealWarehouseFrontRecordDetailParam> recordDetailParams = realWarehouseFrontRecordParam.getRealWarehouseFrontRecordDetailParams();
        if (recordDetailParams != null && !recordDetailParams.isEmpty()) {
            recordDetailParams.stream().forEach(param -> {
                // The code is read from the header param, not from the saved BO, so the caller
                // must set it on the param; it replaces whatever code the detail carried.
                param.setRecordCode(realWarehouseFrontRecordParam.getRecordCode());
                RealWarehouseFrontRecordDetailBO recordDetailBO = RealWarehouseFrontRecordDetailConvertor.INSTANCE.paramToBO(param);
                realWarehouseFrontRecordDetailRepository.save(recordDetailBO);
            });
        }
        return result;
    }

    public RealWarehouseFrontRecordDTO getRealWarehouseFrContRecordDOById(Long id) {
        return realWarehouseFrontRecordRepository.getRealWarehouseFrontRecordDOById(id);
    }

    /**
     * The param must carry the header id, because the update is keyed by primary key; detail lines
     * are not touched.
     */
    public int updateRealWarehouseFrontRecord(RealWarehouseFrontRecordParam realWarehouseFrontRecordParam) {
        RealWarehouseFrontRecordBO recordBO = RealWarehouseFrontRecordConvertor.INSTANCE.paramToBO(realWarehouseFrontRecordParam);
        return realWarehouseFrontRecordRepository.updateByPrimaryKeySelective(recordBO);
    }

    public PageInfo<RealWarehouseFrontRecordDTO> select(RealWarehouseFrontRecordQuery query) {
        return realWarehouseFrontRecordRepository.findRealWarehouseFrontRecordsByCondition(query);
    }

    /**
     * Returns the record with this code, or null when the repository finds none.
     */
    public RealWarehouseFrontRecordDTO getRealWarehouseFrontRecordByRecordCode(String recordCode) {
        RealWarehouseFrontRecordDTO realWarehouseFrontRecordDTO = realWarehouseFrontRecordRepository.getRealWarehouseFrontRecordByRecordCode(recordCode);
        if (realWarehouseFrontRecordDTO != null) {
            return realWarehouseFrontRecordDTO;
        }
        return null;
    }

    /**
     * The recordId must identify an existing header, because the fetched record's code drives the
     * detail lookup and its id drives the final update. Details are disabled before the header,
     * and the returned count comes only from the header update.
     */
    public int deleteRealWarehouseFrontRecord(Long recordId) {
        RealWarehouseFrontRecordDTO recordDTO = realWarehouseFrontRecordRepository.getRealWarehouseFrontRecordDOById(recordId);
        // Every detail line carrying the header record's code is disabled, each by its own id.
        for (RealWarehouseFrontRecordDetailDTO detailDTO : realWarehouseFrontRecordDetailRepository.selectRecordDetailByCode(recordDTO.getRecordCode())) {
            RealWarehouseFrontRecordDetailBO recordDetailBO = new RealWarehouseFrontRecordDetailBO();
            recordDetailBO.setId(detailDTO.getId());
            recordDetailBO.setStatus(StatusEnum.DISABLE.getState());
            realWarehouseFrontRecordDetailRepository.update(recordDetailBO);
        }
        // A fresh BO with only the id and the disabled status is built, instead of reusing the
        // fetched record.
        RealWarehouseFrontRecordBO recordBO = new RealWarehouseFrontRecordBO();
        recordBO.setId(recordDTO.getId());
        recordBO.setStatus(StatusEnum.DISABLE.getState());
        return realWarehouseFrontRecordRepository.updateByPrimaryKeySelective(recordBO);
    }

    /**
     * Sets the checked status on the caller's param and updates the header by primary key; detail
     * lines keep their state.
     */
    public int checkRecord(RealWarehouseFrontRecordParam realWarehouseFrontRecordParam) {
        realWarehouseFrontRecordParam.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
        RealWarehouseFrontRecordBO recordBO = RealWarehouseFrontRecordConvertor.INSTANCE.paramToBO(realWarehouseFrontRecordParam);
        return realWarehouseFrontRecordRepository.updateByPrimaryKeySelective(recordBO);
    }

    /**
     * Same flow as checkRecord but with the rejected status; the param must carry the header id.
     */
    public int rejectRecord(RealWarehouseFrontRecordParam realWarehouseFrontRecordParam) {
        realWarehouseFrontRecordParam.setRecordStatus(RecordStatusEnum.REJECT_STATUS.getValue());
        RealWarehouseFrontRecordBO recordBO = RealWarehouseFrontRecordConvertor.INSTANCE.paramToBO(realWarehouseFrontRecordParam);
        return realWarehouseFrontRecordRepository.updateByPrimaryKeySelective(recordBO);
    }

    public long selectRealWarehouseFrontRecordCount(RealWarehouseFrontRecordQuery query){
        return realWarehouseFrontRecordRepository.getCount(query);
    }
}
