/*
 * MyBatis mapper that inserts a staff history row from a StaffHistoryDto and returns the
 * affected-row count.
 */
package com.welvitor.zsmart.pot.mapper;

import com.welvitor.zsmart.core.jdbc.mybatis.BaseMapper;
import com.welvitor.zsmart.pot.dto.StaffHistoryDto;

public interface StaffHisMapper4SSO  extends BaseMapper<StaffHistoryDto> {

    /**
     * 插入员工信息历史表
     *
     * @param staffHistoryDto
     * @return
     */
    int insertStaffHis(StaffHistoryDto staffHistoryDto);

}
