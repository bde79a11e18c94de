package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivCardCouponInstDO;

/**
 * Single-row CRUD by primary key. The full update would null out an unset coupon code, while the
 * selective update keeps the stored one.
 */
public interface PrivCardCouponInstDOMapper {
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
    int insert(PrivCardCouponInstDO record);

    /**
     * 保存
     *
     * @param record
     * @return 保存成功个数
     */
    int insertSelective(PrivCardCouponInstDO record);

    /**
     * 查询一条记录
     *
     * @param id
     * @return
     */
    PrivCardCouponInstDO selectByPrimaryKey(Long id);

    /**
     * 更新_选择性
     *
     * @param record
     * @return 更新成功个数
     */
    int updateByPrimaryKeySelective(PrivCardCouponInstDO record);

    /**
     * 更新
     *
     * @param record
     * @return 更新成功个数
     */
    int updateByPrimaryKey(PrivCardCouponInstDO record);

}
