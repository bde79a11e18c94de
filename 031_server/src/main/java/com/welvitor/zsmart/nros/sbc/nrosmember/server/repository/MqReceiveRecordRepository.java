package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.MqReceiveRecordConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.MqReceiveRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.MqReceiveRecordDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MqReceiveRecordBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class MqReceiveRecordRepository implements BaseRepository {

    @Autowired
    private MqReceiveRecordDOMapper mqReceiveRecordDOMapper;

    /**
     * Each received message record gets a new generated id on insert; nothing here checks whether
     * the same message was already recorded.
     */
    public void save(MqReceiveRecordBO mqReceiveRecordBO) {
        MqReceiveRecordDO mqReceiveRecordDO = MqReceiveRecordConvertor.INSTANCE.boToDO(mqReceiveRecordBO);
        // The id is generated here, so the business object need not carry one.
        mqReceiveRecordDO.setId(SnowflakeIdWorker.generateId());
        mqReceiveRecordDOMapper.insertSelective(mqReceiveRecordDO);
    }

}
