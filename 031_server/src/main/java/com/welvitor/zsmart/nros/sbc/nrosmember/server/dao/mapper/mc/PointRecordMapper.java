package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.PointRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PointRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MemberEffectivePointBO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Point record queries. Some parameter names differ from their bindings: selectLast binds its list
 * as "ids", and the refresh query binds currentDate as "deadline".
 */
public interface PointRecordMapper {

	/**
	 * 查询有效的积分明细
	 * 
	 * @param memberId
	 * @param currentDate
	 * @return
	 */
	List<PointRecordDO> selectEffectivePointRecord(@Param("memberId") Long memberId, @Param("currentDate")Date currentDate);

	/**
	 * 更新已使用的积分
	 * 
	 * @param pointSubRecordIds
	 */
	void updatePointRecord(List<Long> pointSubRecordIds);

	/**
	 * 查询当前有效积分
	 * 
	 * @param memberId
	 * @return
	 */
	Integer selectTotalPoint(Long memberId);

	/**
	 * 查询积分记录
	 * @param memberId
	 * @param bizOrder
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	List<PointRecordDO> selectByParams(@Param("memberId") Long memberId, @Param("bizOrder") String bizOrder,
									   @Param("startTime") Date startTime, @Param("endTime") Date endTime,
									   @Param("recordTypes") List<PointRecordTypeEnum> recordType);

	/**
	 * 批量查询有效积分
	 * @param memberIds
	 * @return
	 */
	List<MemberEffectivePointBO> batchSelectEffectivePoint(@Param("memberIds") List<Long> memberIds);

	/**
	 * 查询最新一条积分记录
	 * @param memberIds
	 * @return
	 */
	PointRecordDO selectLast(@Param("ids") List<Long> memberIds);

	/**
	 * 条件查询
	 * @param entity
	 * @return
	 */
	List<PointRecordDO> selectBySelectiveParams(PointRecordDO entity);

	/**
	 * 查询用户有效的积分总记录
	 * @param memberId
	 * @param currentDate
	 * @return
	 */
	List<PointRecordDO> selectEffectivePointRecordForRefresh(@Param("memberId") Long memberId, @Param("deadline")Date currentDate);

}
