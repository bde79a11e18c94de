package com.welvitor.zsmart.pot.service;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.pot.dto.UserDto;

/**
 * Create user account when SSO enabled
 */
public interface User4SSOService {
    /** Query information of user by user code, if user not exist, create user with disabled status
     * @return com.welvitor.zsmart.pot.dto.UserDto
     */
    UserDto queryUserByUserCode4WS(String userCode, boolean isNeedAddress) throws BaseAppException;
    /** Create user account with condition SSO is enabled, only add basic information, account mapping
     * @return com.welvitor.zsmart.pot.dto.UserDto
     */
    UserDto addUserWhenSSO(UserDto userDto, String operator, String requestId) throws BaseAppException;

    /**
     * update user when SSO enabled
     * @return int "1" success
     */
    int modifyUser4WS(UserDto userDto) throws BaseAppException;

    /**
     * Set the state of user directly when SSO enabled.
     */
    int modifyUserStatus(Long id,String userStatus, String operator, String requestId) throws BaseAppException;

    /**
     * Set the lock mode of user when SSO enabled.
     */
    int modifyUserLock(Long id,String mode, String operator, String requestId) throws BaseAppException;
}
