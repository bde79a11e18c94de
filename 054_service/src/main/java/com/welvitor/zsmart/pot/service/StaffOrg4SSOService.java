package com.welvitor.zsmart.pot.service;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.pot.dto.StaffDto;

/**
 * sync staff, organization info from other system when ssoenabled
 **/

public interface StaffOrg4SSOService {
    /** step1: synchronize basic info of staff
     * @param staffDto
     * @param operation_type, insert or update
     * @param operator
     * @return int, 0-failed 1-success
     * @throws BaseAppException
     */
    int modifyBasicStaffInfoAndAddStaffHis(StaffDto staffDto, String operation_type, String operator) throws BaseAppException;

    /** step2: enable staff
     * @param staffId
     * @param needAddress
     * @param operation_type, insert or update
     * @param operator
     */
    int modifyStaffEnable(Long staffId, boolean needAddress, String operation_type, String operator) throws BaseAppException;

    /** step3: disable staff
     * @param staffId
     * @param needAddress
     * @param operation_type, insert or update
     * @param operator
     */
    int modifyStaffDisable(Long staffId, Boolean needAddress, String operation_type, String operator) throws BaseAppException;

    /**
     * step1: synchronize a new staff when SSO is enabled.
     * @param staffDto
     * @param operation_type, insert or update
     * @param operator
     * @throws BaseAppException
     */
    int addBasicStaffInfoWhenSSO(StaffDto staffDto, String operation_type, String operator) throws BaseAppException;
}
