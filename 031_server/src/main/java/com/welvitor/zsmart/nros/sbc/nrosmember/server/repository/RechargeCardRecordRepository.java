/*
 * Saves recharge card records and hands back the key each new row was stored under.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.RechargeCardRecordConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RechargeCardRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.RechargeCardRecordDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.RechargeCardRecordBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class RechargeCardRecordRepository implements BaseRepository {

    @Autowired
    private RechargeCardRecordDOMapper rechargeCardRecordDOMapper;

    /**
     * Generates the Snowflake id here instead of relying on the database. This lets the id be read
     * from the DO right after insertSelective without a read-back, and it overwrites any id in the
     * BO.
     */
    public Long saveRechargeCardRecord(RechargeCardRecordBO bo) {
        RechargeCardRecordDO record = RechargeCardRecordConvertor.INSTANCE.boToDO(bo);
        record.setId(SnowflakeIdWorker.generateId());
        rechargeCardRecordDOMapper.insertSelective(record);
        return record.getId();
    }
}
