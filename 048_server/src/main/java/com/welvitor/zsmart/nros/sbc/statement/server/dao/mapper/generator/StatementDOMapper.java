package com.welvitor.zsmart.nros.sbc.statement.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.statement.server.dao.dataobject.generator.StatementDO;

/**
 * Mapper for the statement table, keyed by the Long primary key id. The selective methods are the
 * usual variants that only write the record's non-null fields.
 */
public interface StatementDOMapper {

    /**
     * 删除
     *
     * @param id 主键id
     * @return int
     */
    int deleteByPrimaryKey(Long id);

    /**
     * 保存
     *
     * @param record Dataobject
     * @return int
     */
    int insert(StatementDO record);

    /**
     * 保存
     *
     * @param record DataObject
     * @return int
     */
    int insertSelective(StatementDO record);

    /**
     * 查询
     *
     * @param id 主键id
     * @return StatementDO
     */
    StatementDO selectByPrimaryKey(Long id);

    /**
     * 更新
     *
     * @param record DataObject
     * @return int 更新成功条数
     */
    int updateByPrimaryKeySelective(StatementDO record);

    /**
     * 更新
     *
     * @param record DataObject
     * @return int 更新成功条数
     */
    int updateByPrimaryKey(StatementDO record);

}
