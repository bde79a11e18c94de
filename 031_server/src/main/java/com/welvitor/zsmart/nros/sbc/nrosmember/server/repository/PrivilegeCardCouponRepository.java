/*
 * Keeps the coupon definitions attached to a privilege card. Inserts and updates convert the bean
 * to a data object and use the generated mapper. Listing by card ID uses the custom mapper and
 * hands back DTOs. The repository holds no state besides the two mappers.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardCouponDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.PrivilegeCardCouponConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardCouponDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.PrivilegeCardCouponDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.PrivilegeCardCouponMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardCouponBean;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 卡权益券 Repository
 *
 *
 */
@Repository
public class PrivilegeCardCouponRepository implements BaseRepository {

    @Autowired
    private PrivilegeCardCouponDOMapper privilegeCardCouponDOMapper;

    @Autowired
    private PrivilegeCardCouponMapper privilegeCardCouponMapper;

    /**
     * The ID comes from the Snowflake generator before the insert, not from the database, and it
     * overwrites whatever ID the bean held; the same value is returned.
     */
    public Long insertSelective(PrivilegeCardCouponBean bean) {
        PrivilegeCardCouponDO record = PrivilegeCardCouponConvertor.INSTANCE.boToDO(bean);
        record.setId(SnowflakeIdWorker.generateId());
        privilegeCardCouponDOMapper.insertSelective(record);
        return record.getId();
    }

    /**
     * Without an ID on the bean the converted record has no key to update by; the mapper's result
     * is returned unchanged.
     */
    public int updateByPrimaryKeySelective(PrivilegeCardCouponBean bean) {
        PrivilegeCardCouponDO couponDO = PrivilegeCardCouponConvertor.INSTANCE.boToDO(bean);
        return privilegeCardCouponDOMapper.updateByPrimaryKeySelective(couponDO);
    }

    /**
     * Reads every coupon row the custom mapper finds for the card, converted one by one into DTOs.
     */
    public List<PrivilegeCardCouponDTO> selectByCardId(Long cardId) {
        List<PrivilegeCardCouponDO> couponDOList = privilegeCardCouponMapper.selectByCardId(cardId);

        return PrivilegeCardCouponConvertor.INSTANCE.doListToDTO(couponDOList);
    }
}
