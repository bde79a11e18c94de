/*
 * MyBatis mapper with an update and an insert of staff records from StaffDto, each returning the
 * affected-row count.
 */
package com.welvitor.zsmart.pot.mapper;

import com.welvitor.zsmart.core.jdbc.mybatis.BaseMapper;
import com.welvitor.zsmart.pot.dto.StaffDto;

public interface StaffOrgMapper4SSO extends BaseMapper<StaffDto> {

    /**
     * 根据StaffDto更新员工信息
     *
     * @param ucStaffDto
     * @return
     */
    int updateStaff(StaffDto ucStaffDto);

    /**
     * 新增员工
     *
     * @param ucStaffDto
     * @return
     */
    int inserStaff(StaffDto ucStaffDto);
}
