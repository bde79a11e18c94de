/*
 * Looks up one system parameter value by its mask through the portal MyBatis session, building the
 * statement id from UserServiceImpl's namespace.
 */
package com.welvitor.zsmart.pot.service.impl;

import com.welvitor.zsmart.core.jdbc.mybatis.session.CoreSqlSessionTemplate;
import com.welvitor.zsmart.pot.service.SystemParamService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Portal system parameters (table BFM_SYSTEM_PARAM); statement in mapper/PortalServiceMapper.xml.
 */
@Service("systemParamService")
public class SystemParamServiceImpl implements SystemParamService {

	@Resource(name = "portalSqlSessionTemplate")
	private CoreSqlSessionTemplate sqlSessionTemplate;

	public String querySysParamValueByMask(String mask) {
		// MyBatis selectOne gives null when no row matches and throws when more than one does.
		return sqlSessionTemplate.selectOne(UserServiceImpl.NS + "querySysParamValueByMask", mask);
	}
}
