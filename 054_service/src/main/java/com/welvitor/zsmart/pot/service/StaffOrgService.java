/*
 * Declares staff lookups by user account id or by staff id, each able to fail with
 * BaseAppException.
 */
package com.welvitor.zsmart.pot.service;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.pot.dto.StaffDto;

/**
 * Portal staff queries.
 */
public interface StaffOrgService {

    StaffDto queryStaffByUserId(Long userId) throws BaseAppException;

    StaffDto queryStaffByStaffId(Long staffId) throws BaseAppException;
}
