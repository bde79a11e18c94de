package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.MemberQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.MemberDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Member queries and counter updates. The phone, mailbox and identity lookups return lists, so
 * callers must handle zero or several matches.
 */
public interface MemberMapper {

	/**
	 * 通过电话查询会员集合
	 * @param phone
	 * @return
	 */
	List<MemberDO> selectByPhone(@Param("phone") String phone);

	/**
	 * 通过手机号查询会员id
	 * @param phone
	 * @return
	 */
	List<Long> selectMemberIdByPhone(@Param("phone") String phone);

	/**
	 * 通过电话更新会员
	 * @param entity
	 * @return
	 */
	int updateByPhoneSelective(MemberDO entity);

	/**
	 * 查询会员列表
	 * @param memberQuery
	 * @return
	 */
	List<MemberDO> selectMemberList(MemberQuery memberQuery);

	/**
	 * 通过会员id查询会员
	 * @param memberId
	 * @return
	 */
	MemberDO selectById(@Param("memberId") Long memberId);

	/**
	 * 通过会员id查询会员id
	 * @param memberId
	 * @return
	 */
	Long selectMemberIdById(@Param("memberId") Long memberId);

	/**
	 * 通过相关参数查询会员list
	 * @param param
	 * @return
	 */
	List<MemberDO> selectByParams(MemberDO param);

	/**
	 * 通过身份证id查询会员id
	 * @param identity
	 * @return
	 */
	List<Long> selectMemberIdByIdentity(@Param("identity") String identity);

	/**
	 * 通过邮箱查询会员集合
	 * @param mailbox
	 * @return
	 */
	List<MemberDO> selectByMailbox(@Param("mailbox") String mailbox);

	/**
	 * 通过邮箱查询会员id
	 * @param mailbox
	 * @return
	 */
	List<Long> selectMemberIdByMailbox(@Param("mailbox") String mailbox);

	/**
	 * 通过id批量查询会员
	 * @param memberIds
	 * @return
	 */
	List<MemberDO> selectByIdBatch(@Param("memberIds") List<Long> memberIds);

	/**
	 * 查询有效会员
	 * @return
	 */
	List<MemberDO> selectEffective();

	/**
	 * 累增成长值
	 * @param memberId
	 * @param growth
	 */
	void incrementUpdateGrowth(@Param("memberId") Long memberId, @Param("growth") Integer growth);

	/**
	 * 累增积分
	 * @param memberId
	 * @param point
	 */
	void incrementUpdatePoint(@Param("memberId") Long memberId, @Param("point") Integer point);

	/**
	 * 通过会员id查询手机号
	 * @param memberId
	 * @return
	 */
	String selectPhoneByMemberId(@Param("memberId") Long memberId);
}
