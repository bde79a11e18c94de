/*
 * Records refresh runs and fetches the most recent one for a given refresh type. Inserts and
 * updates go through the generated mapper with BOs converted by RefreshRecordConvertor. The
 * by-type lookup uses the hand-written mapper.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RefreshRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.RefreshRecordConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RefreshRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.RefreshRecordDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.RefreshRecordMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.RefreshRecordBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class RefreshRecordRepository implements BaseRepository {

    @Autowired
    private RefreshRecordDOMapper refreshRecordDOMapper;

    @Autowired
    private RefreshRecordMapper refreshRecordMapper;

    /**
     * Sets the Snowflake id before insertion and returns it, so a caller can later pass it back in
     * a BO to updateByPrimaryKeySelective.
     */
    public Long insertSelective(RefreshRecordBO bo) {
        RefreshRecordDO record = RefreshRecordConvertor.INSTANCE.boToDO(bo);
        record.setId(SnowflakeIdWorker.generateId());
        refreshRecordDOMapper.insertSelective(record);
        return record.getId();
    }

    /**
     * The BO must carry the id returned by insertSelective, since no id is set here. No row count
     * is returned.
     */
    public void updateByPrimaryKeySelective(RefreshRecordBO bo) {
        RefreshRecordDO record = RefreshRecordConvertor.INSTANCE.boToDO(bo);
        refreshRecordDOMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Delegates to the hand-written mapper by refreshType and converts whatever row it yields.
     */
    public RefreshRecordDTO getLastAutoRefreshDeadline(String refreshType) {
        RefreshRecordDO record = refreshRecordMapper.getLastAutoRefreshDeadline(refreshType);
        return RefreshRecordConvertor.INSTANCE.doToDTO(record);
    }
}
