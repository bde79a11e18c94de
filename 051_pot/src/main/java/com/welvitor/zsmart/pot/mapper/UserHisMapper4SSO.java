/*
 * MyBatis mapper that inserts one user history row from a UserHisDto, returning the affected-row
 * count.
 */
package com.welvitor.zsmart.pot.mapper;

import com.welvitor.zsmart.core.jdbc.mybatis.BaseMapper;
import com.welvitor.zsmart.pot.dto.UserHisDto;

public interface UserHisMapper4SSO extends BaseMapper<UserHisDto> {
    /**
     * 插入user历史记录
     *
     * @param userHisDto
     * @return
     */
    int insertUserHis(UserHisDto userHisDto);
}
