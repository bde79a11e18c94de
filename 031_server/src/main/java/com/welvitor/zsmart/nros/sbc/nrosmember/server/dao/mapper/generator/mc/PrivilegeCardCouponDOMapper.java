/*
 * Declares key-based persistence for PrivilegeCardCouponDO rows: delete and select take a Long id,
 * while the paired insert and update variants take a whole record and return an int.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardCouponDO;

public interface PrivilegeCardCouponDOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(PrivilegeCardCouponDO record);

    int insertSelective(PrivilegeCardCouponDO record);

    PrivilegeCardCouponDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(PrivilegeCardCouponDO record);

    int updateByPrimaryKey(PrivilegeCardCouponDO record);
}
