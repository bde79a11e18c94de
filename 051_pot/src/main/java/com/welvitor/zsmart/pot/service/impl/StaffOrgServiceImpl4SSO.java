/*
 * Implements StaffOrg4SSOService by forwarding each call, with its arguments unchanged, to the
 * injected StaffOrgManager4SSO and returning the manager's result. Nothing is checked or
 * transformed here, so any BaseAppException from the manager reaches the caller directly. The bean
 * is named staffOrgService4SSO, and callers that inject it by name must use that string.
 */
package com.welvitor.zsmart.pot.service.impl;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.pot.bll.StaffOrgManager4SSO;
import com.welvitor.zsmart.pot.dto.StaffDto;
import com.welvitor.zsmart.pot.service.StaffOrg4SSOService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("staffOrgService4SSO")
public class StaffOrgServiceImpl4SSO implements StaffOrg4SSOService {

	@Autowired
	private StaffOrgManager4SSO staffManager4SSO;

	/**
	 * 修改员工基本信息并新增员工历史
	 */
	public int modifyBasicStaffInfoAndAddStaffHis(StaffDto staffDto, String operateUserCode, String remoteIp)
			throws BaseAppException {
		return staffManager4SSO.modBasicStaffInfoAndAddStaffHis(staffDto, operateUserCode, remoteIp);
	}

	/**
	 * 启用员工
	 */
	public int modifyStaffEnable(Long staffId,boolean operateUser,String operateUserCode, String remoteIp) throws BaseAppException {
		return staffManager4SSO.enableStaff(staffId,operateUser,operateUserCode, remoteIp);
	}

	/**
	 * 停用员工
	 */
	public int modifyStaffDisable(Long staffId,Boolean userFlag, String operateUserCode, String remoteIp) throws BaseAppException {
		// Unlike the enable method, this flag is a boxed Boolean, and it is passed on without a
		// null check.
		return staffManager4SSO.disableStaff(staffId,userFlag, operateUserCode,remoteIp);
	}

	/**
	 * SSO时新增员工基本信息
	 */
	public int addBasicStaffInfoWhenSSO(StaffDto staffDto, String operateUserCode, String remoteIp)
			throws BaseAppException {
		return staffManager4SSO.addBasicStaffInfoWhenSSO(staffDto, operateUserCode, remoteIp);
	}

}
