/*
 * MyBatis mapper that loads one VerificationCodeDO by phone number.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.VerificationCodeDO;

public interface VerificationCodeMapper {
  VerificationCodeDO selectByPhone(String phone);
}
