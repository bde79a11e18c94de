/*
 * Declares point-use detail writes and reads: a batch insert of a list bound under the name pojos,
 * returning an int, and a lookup of details by point sub-record id.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PointUseDetailDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PointUseDetailMapper {
	/**
	 * 批量插入
	 * @param pojos
	 * @return
	 */
	int insertList(@Param("pojos") List<PointUseDetailDO> pojos);

	/**
	 * 通过子id查询相关信息
	 * @param pointSubRecordId
	 * @return
	 */
	List<PointUseDetailDO> selectBySubRecordId(@Param("pointSubRecordId") Long pointSubRecordId);

}
