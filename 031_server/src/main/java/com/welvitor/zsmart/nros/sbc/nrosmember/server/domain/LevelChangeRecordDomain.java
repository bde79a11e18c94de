/*
 * Checks that a level change record and its member id are present, then stores the record through
 * LevelChangeRecordRepository and returns the Long its insertSelective yields.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.LevelChangeRecordBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.LevelChangeRecordRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description: Domain of Level Change Record.
 */
@Component
public class LevelChangeRecordDomain implements BaseDomain {

    @Autowired
    private LevelChangeRecordRepository levelChangeRecordRepository;

    /**
     * save level change record.
     * 
     * @param levelChangeRecordBO level change record
     */
    public Long saveLevelChangeRecord(LevelChangeRecordBO levelChangeRecordBO) {
        // Both checks use the generic error code 0000 with the field name, so the caller learns
        // which field is missing before anything is written.
        NrosPreconditions.notNull(levelChangeRecordBO, "NROS-SBC-MEMBER-0000", "levelChangeRecordBO");
        NrosPreconditions.notNull(levelChangeRecordBO.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        return levelChangeRecordRepository.insertSelective(levelChangeRecordBO);
    }
}
