/*
 * Declares read-only balance record queries through MyBatis: one lookup by record id bound as
 * recordId, and two list queries filtered by different parameter objects, a server-side
 * BalanceRecordExtDO and a client-model BalanceRecordQuery.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.BalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.BalanceRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.mc.BalanceRecordExtDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * None of the three methods writes; all return BalanceRecordDO, singly or as a list.
 */
public interface BalanceRecordMapper {
	/**
	 * 查询余额记录
	 * @param balanceRecdExtDO
	 * @return
	 */
	public List<BalanceRecordDO> selectByParams(BalanceRecordExtDO balanceRecdExtDO);
	
	/**
	 * 查询交易详情
	 * @param recordId
	 * @return
	 */
	public BalanceRecordDO selectById(@Param("recordId") Long recordId);
	/**
	 * 查询余额记录列表
	 * @param balanceRecordQuery
	 * @return
	 */
	public List<BalanceRecordDO> selectByTypeParams(BalanceRecordQuery balanceRecordQuery);

}
