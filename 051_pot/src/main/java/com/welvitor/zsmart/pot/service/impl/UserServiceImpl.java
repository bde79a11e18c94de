/*
 * Answers portal user lookups by id or by code, and a user's portal list, each call passing its
 * one argument to a named MyBatis statement through the portal session template.
 */
package com.welvitor.zsmart.pot.service.impl;

import com.welvitor.zsmart.core.jdbc.mybatis.session.CoreSqlSessionTemplate;
import com.welvitor.zsmart.pot.dto.PortalDto;
import com.welvitor.zsmart.pot.dto.UserDto;
import com.welvitor.zsmart.pot.service.UserService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Portal user queries; statements in mapper/PortalServiceMapper.xml.
 */
@Service("userService")
public class UserServiceImpl implements UserService {

	/**
	 * Package-visible so SystemParamServiceImpl builds its statement ids from it too; the trailing
	 * dot joins namespace and statement name, as in ...PortalService.queryUserByUserId.
	 */
	static final String NS = "com.welvitor.zsmart.pot.service.impl.PortalService.";

	@Resource(name = "portalSqlSessionTemplate")
	private CoreSqlSessionTemplate sqlSessionTemplate;

	public List<PortalDto> queryPortalListByUserId(Long userId) {
		return sqlSessionTemplate.selectList(NS + "queryPortalListByUserId", userId);
	}

	public UserDto queryUserByUserId(Long userId) {
		return sqlSessionTemplate.selectOne(NS + "queryUserByUserId", userId);
	}

	public UserDto queryUserByUserCode(String userCode) {
		return sqlSessionTemplate.selectOne(NS + "queryUserByUserCode", userCode);
	}
}
