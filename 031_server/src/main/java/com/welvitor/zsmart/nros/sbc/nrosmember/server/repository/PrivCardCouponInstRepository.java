/*
 * Stores and reads the coupon instances that belong to a card instance. Both writes convert the
 * bean through the convertor and go to the generated mapper. The status lookup goes through the
 * custom mapper and converts its rows to DTOs. The class keeps no state beyond its two injected
 * mappers.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivCardCouponInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.PrivCardCouponInstConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivCardCouponInstDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.PrivCardCouponInstDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.PrivCardCouponInstMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivCardCouponInstBean;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 卡权益-权益券实例 Repository
 *
 *
 */
@Repository
public class PrivCardCouponInstRepository implements BaseRepository {

    /**
     * Generated mapper, used here only for the single-row insert and the update by primary key.
     */
    @Autowired
    private PrivCardCouponInstDOMapper privCardCouponInstDOMapper;

    /**
     * Custom mapper, used for the lookup by card instance and status.
     */
    @Autowired
    private PrivCardCouponInstMapper privCardCouponInstMapper;

    /**
     * The Snowflake ID is set on the converted record and replaces any ID the bean carried, so the
     * caller gets the new key without reading it back from the database.
     */
    public Long insertSelective(PrivCardCouponInstBean bean) {
        PrivCardCouponInstDO record = PrivCardCouponInstConvertor.INSTANCE.boToDO(bean);
        record.setId(SnowflakeIdWorker.generateId());
        privCardCouponInstDOMapper.insertSelective(record);
        return record.getId();
    }

    /**
     * The bean must carry the ID of an existing row, because the converted record is updated by
     * that key; the int returned is whatever the mapper reports for the update.
     */
    public int updateByPrimaryKeySelective(PrivCardCouponInstBean bean) {
        PrivCardCouponInstDO record = PrivCardCouponInstConvertor.INSTANCE.boToDO(bean);
        return privCardCouponInstDOMapper.updateByPrimaryKeySelective(record);
    }

    public List<PrivCardCouponInstDTO> selectByCardInstIdAndStatus(Long cardInstId, String status) {
        List<PrivCardCouponInstDO> instDOList =
            privCardCouponInstMapper.selectByCardInstIdAndStatus(cardInstId, status);

        return PrivCardCouponInstConvertor.INSTANCE.doListToDTO(instDOList);
    }
}
