/*
 * Writes and reads refresh records through the repository. save returns a DTO made from the
 * request plus the new id, modify writes the converted params back by key, and
 * getLastAutoRefreshDeadline reports the deadline of the latest auto refresh of one type.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RefreshRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.RefreshRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RefreshRecordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.RefreshRecordConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.RefreshRecordBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.RefreshRecordRepository;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RefreshRecordDomain implements BaseDomain {

    @Autowired
    private RefreshRecordRepository refreshRecordRepository;

    public RefreshRecordDTO save(RefreshRecordParams params) {
        RefreshRecordBO bo = RefreshRecordConvertor.INSTANCE.paramToBO(params);

        Long id = refreshRecordRepository.insertSelective(bo);

        // The returned DTO is built from the params rather than read back, so values filled in by
        // the database do not appear in it; only the id comes from the insert.
        RefreshRecordDTO recordDTO = RefreshRecordConvertor.INSTANCE.paramsToDTO(params);
        recordDTO.setId(id);
        return recordDTO;
    }

    public void modify(RefreshRecordParams params) {
        RefreshRecordBO bo = RefreshRecordConvertor.INSTANCE.paramToBO(params);
        refreshRecordRepository.updateByPrimaryKeySelective(bo);
    }

    public Date getLastAutoRefreshDeadline(RefreshRecordTypeEnum refreshType) {
        // The enum constant's name is passed as the type key; if no record is found, the method
        // returns null instead of a date.
        RefreshRecordDTO dto = refreshRecordRepository.getLastAutoRefreshDeadline(refreshType.name());
        return null == dto ? null : dto.getDeadline();
    }

}
