/*
 * Declares ThirdBindDO persistence by Long primary key; select returns one record, while delete
 * and the insert and update pairs return an int.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.ThirdBindDO;

public interface ThirdBindDOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ThirdBindDO record);

    int insertSelective(ThirdBindDO record);

    ThirdBindDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ThirdBindDO record);

    int updateByPrimaryKey(ThirdBindDO record);
}
