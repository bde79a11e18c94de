/*
 * Reads one portal staff record, by user id or by staff id, through the session template bean
 * named portalSqlSessionTemplate. Statement names are UserServiceImpl's NS prefix followed by the
 * statement id.
 */
package com.welvitor.zsmart.pot.service.impl;

import com.welvitor.zsmart.core.jdbc.mybatis.session.CoreSqlSessionTemplate;
import com.welvitor.zsmart.pot.dto.StaffDto;
import com.welvitor.zsmart.pot.service.StaffOrgService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Portal staff queries; statements in mapper/PortalServiceMapper.xml.
 */
@Service("staffOrgService")
public class StaffOrgServiceImpl implements StaffOrgService {

	/**
	 * Bound by bean name rather than by type.
	 */
	@Resource(name = "portalSqlSessionTemplate")
	private CoreSqlSessionTemplate sqlSessionTemplate;

	public StaffDto queryStaffByUserId(Long userId) {
		return sqlSessionTemplate.selectOne(UserServiceImpl.NS + "queryStaffByUserId", userId);
	}

	public StaffDto queryStaffByStaffId(Long staffId) {
		return sqlSessionTemplate.selectOne(UserServiceImpl.NS + "queryStaffByStaffId", staffId);
	}
}
