/*
 * Implements User4SSOService by passing each call straight to the injected UserManager4SSO and
 * returning its result. No checks or transformations happen here, so BaseAppException propagates
 * to the caller. The bean is registered under the name userService4SSO.
 */
package com.welvitor.zsmart.pot.service.impl;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.pot.bll.UserManager4SSO;
import com.welvitor.zsmart.pot.dto.UserDto;
import com.welvitor.zsmart.pot.service.User4SSOService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userService4SSO")
public class UserServiceImpl4SSO implements User4SSOService {

	@Autowired
	private UserManager4SSO userManager4SSO;

	public UserDto queryUserByUserCode4WS(String userCode, boolean ignoreCase) throws BaseAppException {
		return userManager4SSO.queryUserByUserCode4WS(userCode, ignoreCase);
	}

	public int modifyUser4WS(UserDto userDto) throws BaseAppException {
		return userManager4SSO.modUser4WS(userDto);
	}

	public UserDto addUserWhenSSO(UserDto user, String remoteIp, String operateUserCode) throws BaseAppException {
		// This method takes remoteIp before operateUserCode, unlike modifyUserStatus and
		// modifyUserLock, and it forwards them in that same order.
		return userManager4SSO.addUserWhenSSO(user, remoteIp, operateUserCode);
	}

	@Override
	public int modifyUserStatus(Long userId, String status, String operateUserCode, String remoteIp)
			throws BaseAppException {
		return userManager4SSO.modUserStatus(userId, status, operateUserCode, remoteIp);
	}

	/**
	 * The status and lock values are Strings, and this class forwards them without validation.
	 */
	public int modifyUserLock(Long userId, String lock, String operateUserCode, String remoteIp)
			throws BaseAppException {
		return userManager4SSO.modUserLock(userId, lock, operateUserCode, remoteIp);
	}

}
