/*
 * Declares agent-manager queries: an info query and a separate count query over the same
 * DynamicDict argument, plus lookups by wholesale id and by agent id. Only the first two declare
 * SQLException; the last two declare BaseAppException alone.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.SQLException;

public interface IAgentManagerQueryDAO
{
  public abstract DynamicDict qryAgentManagerInfo(DynamicDict bo)
    throws SQLException, BaseAppException;

  /**
   * Returns a primitive long, whereas qrySubAgentCount returns a boxed Long that can be null.
   */
  public abstract long qryAgentManagerInfoCount(DynamicDict bo)
    throws SQLException, BaseAppException;

  public abstract DynamicDict qryOldAgentByWholeSaleId(Long wholeSaleId)
    throws BaseAppException;

  public abstract Long qrySubAgentCount(Long agentId)
    throws BaseAppException;
}
