package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.BalanceDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BalanceMapper {

	/**
	 * 充值
	 * @param balance
	 */
	public void recharge(BalanceDO balance);
	
	/**
	 * 消费
	 * @param balance
	 */
	public void consume(BalanceDO balance);
	
	/**
	 * 查询账户
	 * @param memberId
	 * @return
	 */
	public List<BalanceDO> selectByMemberId(@Param("memberId") Long memberId);

	/**
	 * 查询账户
	 * @param memberId
	 * @param balanceCode
	 * @return
	 */
	public BalanceDO selectByMemberAndCode(@Param("memberId") Long memberId, @Param("balanceCode")String balanceCode);
	
	/**
	 * 查询账户列表
	 * @param param
	 * @return
	 */
	public List<BalanceDO> selectByParams(BalanceDO param);
	
	/**
	 * 更新账户状态
	 * @param memberId
	 * @param status
	 */
	public void updateStatusByMemberId(@Param("memberId") Long memberId, @Param("status") String status);
}
