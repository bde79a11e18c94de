/*
 * Declares area persistence. Insert, update, the same-name check and both selects take a
 * DynamicDict, while delete and the child lookup take an area id. The connection accessors are
 * declared alongside them.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.SQLException;

public interface IAreaDAO
{
  /**
   * insertArea returns an int, unlike the void insert methods in the agent, job, staff and priv
   * DAOs.
   */
  public abstract int insertArea(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int updateArea(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int deleteArea(Long areaId)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectArea(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectAreas(DynamicDict dict)
    throws SQLException, BaseAppException;

  /**
   * Returns a primitive boolean and takes the whole dictionary, so the fields it compares are
   * whatever keys the caller has filled in.
   */
  public abstract boolean haveSameName(DynamicDict dict)
    throws SQLException, BaseAppException;

  /**
   * includeSelf starts the lookup at the area itself rather than at its children.
   */
  public abstract DynamicDict selectAllChild(Long areaId, boolean includeSelf)
    throws SQLException, BaseAppException;

  public abstract void setConnection(Connection conn);

  public abstract Connection getConnection()
    throws SQLException, BaseAppException;
}
