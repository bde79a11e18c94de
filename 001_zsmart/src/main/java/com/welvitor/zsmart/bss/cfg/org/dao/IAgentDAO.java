/*
 * Declares persistence for agents and for org attribute rows. Arguments are a whole DynamicDict, a
 * single id, a raw id string or an attribute name. Results come back as DynamicDict containers,
 * int values, a Long attribute id or a boolean existence test. Every method except setConnection
 * declares both SQLException and BaseAppException.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.SQLException;

public interface IAgentDAO
{
  public abstract void insertAgent(DynamicDict dict)
    throws SQLException, BaseAppException;

  /**
   * updateAgent and deleteAgent return an int, while insertAgent is void and gives the caller
   * nothing to check.
   */
  public abstract int updateAgent(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int deleteAgent(Long agentId)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectAgent(DynamicDict dict)
    throws SQLException, BaseAppException;

  /**
   * Takes the agent ids as one raw string.
   */
  public abstract DynamicDict selectAgents(String ids)
    throws SQLException, BaseAppException;

  /**
   * Takes no filter at all, unlike selectAgent, selectAgents and selectTopAgents.
   */
  public abstract DynamicDict selectAllAgents()
    throws SQLException, BaseAppException;

  /**
   * Looks up the agents under the given parent org.
   */
  public abstract DynamicDict selectTopAgents(Long parentOrgId)
    throws SQLException, BaseAppException;

  public abstract void insertOrgAttr(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int updateOrgAttr(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int deleteOrgAttr(DynamicDict dict)
    throws SQLException, BaseAppException;

  /**
   * Returns a boxed Long, so an implementation can hand back null; unboxing it without a check
   * would throw NullPointerException.
   */
  public abstract Long getAttrIdByAttrName(String attrName)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectOrgAttr(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract boolean isOrgAttrExist(DynamicDict dict)
    throws SQLException, BaseAppException;

  /**
   * setConnection declares no exceptions, while its getConnection counterpart may throw
   * SQLException or BaseAppException.
   */
  public abstract void setConnection(Connection conn);

  public abstract Connection getConnection()
    throws SQLException, BaseAppException;
}
