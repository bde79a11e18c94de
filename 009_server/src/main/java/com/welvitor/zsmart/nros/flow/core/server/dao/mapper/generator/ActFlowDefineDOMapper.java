/*
 * Declares the persistence operations for ActFlowDefineDO rows keyed by a Long id: delete and
 * lookup by key, full or selective insert, and three update variants, including one that also
 * writes BLOB columns.
 */
package com.welvitor.zsmart.nros.flow.core.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.flow.core.server.dao.dataobject.generator.ActFlowDefineDO;

public interface ActFlowDefineDOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ActFlowDefineDO record);

    int insertSelective(ActFlowDefineDO record);

    ActFlowDefineDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ActFlowDefineDO record);

    int updateByPrimaryKeyWithBLOBs(ActFlowDefineDO record);

    int updateByPrimaryKey(ActFlowDefineDO record);
}
