/*
 * Stores and reads health data records for members. Reads by member id go through the custom
 * HealthDataMapper and return raw data objects. Writes convert the business bean into a data
 * object, give it a new snowflake id and insert it through the generated HealthDataDOMapper.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.HealthDataConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.HealthDataDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.HealthDataDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.HealthDataMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.HealthDataBean;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class HealthDataRepository implements BaseRepository {

    @Autowired
    HealthDataMapper healthDataMapper;

    @Autowired
    HealthDataDOMapper healthDataDOMapper;


    /**
     * 根据memberId查询数据
     * @param memberId
     * @return
     */
    public List<HealthDataDO> selectByMemberId(Long memberId) {
        return healthDataMapper.selectByMemberId(memberId);
    }

    /**
     * 新增记录
     * @param healthDataBean
     * @return
     */
    public int add(HealthDataBean healthDataBean) {
        HealthDataDO healthDataDO = HealthDataConvertor.INSTANCE.boToDO(healthDataBean);
        // The id is set after conversion, so any id carried by the bean is replaced and every
        // insert gets a fresh key; the method returns the mapper's int result, not the new id.
        healthDataDO.setId(SnowflakeIdWorker.generateId());
        return healthDataDOMapper.insertSelective(healthDataDO);
    }
}
