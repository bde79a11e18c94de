/*
 * Declares the portal user lookups that UserServiceImpl answers: a user by id or by code, and the
 * portal list of a user id.
 */
package com.welvitor.zsmart.pot.service;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.pot.dto.PortalDto;
import com.welvitor.zsmart.pot.dto.UserDto;

import java.util.List;

/**
 * Portal user queries.
 */
public interface UserService {

    List<PortalDto> queryPortalListByUserId(Long userId) throws BaseAppException;

    UserDto queryUserByUserId(Long userId) throws BaseAppException;

    UserDto queryUserByUserCode(String userCode) throws BaseAppException;
}
