/*
 * MyBatis mapper for notification-account rows: it adds count, delete, select and update methods
 * driven by a NotifyAccountDOExample criteria object to the operations inherited from BaseMapper.
 * The SQL lives in the mapped statements.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.notify.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.Example.NotifyAccountDOExample;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.NotifyAccountDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NotifyAccountDOMapper extends BaseMapper<NotifyAccountDO> {
    int countByExample(NotifyAccountDOExample example);

    int deleteByExample(NotifyAccountDOExample example);

    int insertSelective(NotifyAccountDO record);

    List<NotifyAccountDO> selectByExample(NotifyAccountDOExample example);

    int updateByExampleSelective(@Param("record") NotifyAccountDO record, @Param("example") NotifyAccountDOExample example);

    int updateByExample(@Param("record") NotifyAccountDO record, @Param("example") NotifyAccountDOExample example);
}
