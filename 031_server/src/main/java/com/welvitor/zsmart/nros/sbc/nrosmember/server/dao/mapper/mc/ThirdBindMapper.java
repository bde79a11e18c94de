/*
 * MyBatis mapper for ThirdBindDO rows: a query filtered by a ThirdBindDO, a lookup of member ids
 * by bind type and bind code, and a removal that takes a ThirdBindDO.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.ThirdBindDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ThirdBindMapper {
  List<ThirdBindDO> selectThirdBindByParam(ThirdBindDO thirdBindDO);

  /**
   * The result is a list, so one type and code pair can yield several member ids or none.
   */
  List<Long> selectMemberId(
      @Param("bindType") String bindType, @Param("bindCode") String bindCode);

  void removeThirdBind(ThirdBindDO thirdBindDO);
}
