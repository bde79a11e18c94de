/*
 * Declares one lookup returning the PrivilegeCardCouponDO list attached to a card id, bound as
 * cardId.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardCouponDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PrivilegeCardCouponMapper {
    List<PrivilegeCardCouponDO> selectByCardId(@Param("cardId") Long cardId);
}
