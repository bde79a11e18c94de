/*
 * Declares privilege card instance queries: single-row lookups by card number alone or with member
 * id, a filtered list built from a PrivilegeCardInstDO used as the filter, and a batch lookup over
 * a list of card numbers.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardInstDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PrivilegeCardInstMapper {
	PrivilegeCardInstDO selectByCardNo(@Param("cardNo") String cardNo);

	PrivilegeCardInstDO selectByMemberIdAndCardNo(@Param("memberId") Long memberId, @Param("cardNo") String cardNo);

	List<PrivilegeCardInstDO> selectByParams(PrivilegeCardInstDO param);

	List<PrivilegeCardInstDO> selectByCardNoBatch(@Param("cardNos") List<String> cardNos);
}
