package com.welvitor.zsmart.pot.mapper;

import com.welvitor.zsmart.core.jdbc.mybatis.BaseMapper;
import com.welvitor.zsmart.pot.dto.UserDto;

import org.apache.ibatis.annotations.Param;

/**
 * Row-count methods return 0 when no user matches the id in the given DTO.
 */
public interface UserMapper4SSO extends BaseMapper<UserDto> {
    /**
     * 更新user信息
     *
     * @param ucUserDto
     * @return
     */
    int updateUserById(UserDto ucUserDto);

    /**
     * 根据用户编码查询用户信息
     * @param userCode
     * @param ignoreCase
     * @return
     */
    UserDto selectUserByUserCode(@Param("userCode") String userCode, @Param("ignoreCase") boolean ignoreCase);

    /**
     * 插入user信息
     * @param userDto
     * @return
     */
    int insertUser(UserDto userDto);

    /**
     * 锁定或解锁用户
     * @param ucUserDto
     * @return
     */
    int lockUser(UserDto ucUserDto);
}
