/*
 * MyBatis mapper for notification rows: it pairs the inherited BaseMapper operations with
 * criteria-driven count, delete, select and update methods built on NotifyDOExample.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.notify.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.Example.NotifyDOExample;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.NotifyDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NotifyDOMapper extends BaseMapper<NotifyDO> {
    int countByExample(NotifyDOExample example);

    int deleteByExample(NotifyDOExample example);

    int insertSelective(NotifyDO record);

    List<NotifyDO> selectByExample(NotifyDOExample example);

    int updateByExampleSelective(@Param("record") NotifyDO record, @Param("example") NotifyDOExample example);

    int updateByExample(@Param("record") NotifyDO record, @Param("example") NotifyDOExample example);
}
