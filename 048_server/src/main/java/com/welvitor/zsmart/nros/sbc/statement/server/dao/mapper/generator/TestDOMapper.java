package com.welvitor.zsmart.nros.sbc.statement.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.statement.server.dao.dataobject.generator.TestDO;

/**
 * Mapper for TestDO with the same keyed delete, insert, select and update operations as
 * StatementDOMapper. The selective variants skip the record's null fields.
 */
public interface TestDOMapper {

    /**
     * 删除信息
     *
     * @param id 主键id
     * @return int
     */
    int deleteByPrimaryKey(Long id);

    /**
     * 保存信息
     *
     * @param record 数据实体参数
     * @return int
     */
    int insert(TestDO record);

    /**
     * 保存信息
     *
     * @param record 数据库实体参数
     * @return int
     */
    int insertSelective(TestDO record);

    /**
     * 查询信息
     *
     * @param id 主键id
     * @return TestDO
     */
    TestDO selectByPrimaryKey(Long id);

    /**
     * 更新信息
     *
     * @param record 数据库参数实体
     * @return int
     */
    int updateByPrimaryKeySelective(TestDO record);

    /**
     * 更新信息
     *
     * @param record 数据库参数实体
     * @return int
     */
    int updateByPrimaryKey(TestDO record);

}
