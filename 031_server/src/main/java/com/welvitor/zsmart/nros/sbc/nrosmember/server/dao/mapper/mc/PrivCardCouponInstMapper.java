/*
 * Declares one lookup of coupon instances by card instance id and status string, both bound by
 * @Param name.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivCardCouponInstDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PrivCardCouponInstMapper {
    List<PrivCardCouponInstDO> selectByCardInstIdAndStatus(@Param("cardInstId")Long cardInstId, @Param("status")String status);
}
