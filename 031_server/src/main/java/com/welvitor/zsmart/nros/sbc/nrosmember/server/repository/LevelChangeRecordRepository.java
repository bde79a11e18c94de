/*
 * Persists member level change records: a business object is converted to a data object, given a
 * new snowflake id and inserted, and that generated id is handed back so callers can refer to the
 * new row.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.LevelChangeRecordConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.LevelChangeRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.LevelChangeRecordDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.LevelChangeRecordBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class LevelChangeRecordRepository implements BaseRepository {

    @Autowired
    private LevelChangeRecordDOMapper levelChangeRecordDOMapper;

    /**
     * 插入记录
     *
     * @param levelChangeRecordBO
     * @return
     */
    public Long insertSelective(LevelChangeRecordBO levelChangeRecordBO) {
        LevelChangeRecordDO levelChangeRecordDO = LevelChangeRecordConvertor.INSTANCE.boToDO(levelChangeRecordBO);
        levelChangeRecordDO.setId(SnowflakeIdWorker.generateId());
        levelChangeRecordDOMapper.insertSelective(levelChangeRecordDO);
        // The id returned is the one set on the data object before the insert, read back from that
        // object without another query.
        return levelChangeRecordDO.getId();
    }

}
