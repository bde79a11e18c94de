package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.CardnosDO;

/**
 * Single-row CRUD by primary key. When the selective insert leaves a field null, the column takes
 * its table default.
 */
public interface CardnosDOMapper {
    /**
     * 删除
     *
     * @param id
     * @return 删除条数
     */
    int deleteByPrimaryKey(Long id);

    /**
     * 保存
     *
     * @param record
     * @return 保存成功个数
     */
    int insert(CardnosDO record);

    /**
     * 保存
     *
     * @param record
     * @return 保存成功个数
     */
    int insertSelective(CardnosDO record);

    /**
     * 查询一条记录
     *
     * @param id
     * @return
     */
    CardnosDO selectByPrimaryKey(Long id);

    /**
     * 更新_选择性
     *
     * @param record
     * @return 更新成功个数
     */
    int updateByPrimaryKeySelective(CardnosDO record);

    /**
     * 更新
     *
     * @param record
     * @return 更新成功个数
     */
    int updateByPrimaryKey(CardnosDO record);

}
