package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Area persistence, with support for name checks and child lookup.
 */
public interface IAreaDAO
{
  /**
   * Unlike most inserts here, this one returns an int.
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
   * Tells whether another area already uses the name given in the dict.
   */
  public abstract boolean haveSameName(DynamicDict dict)
    throws SQLException, BaseAppException;

  /**
   * The flag selects a variant of the child lookup.
   */
  public abstract DynamicDict selectAllChild(Long areaId, boolean flag)
    throws SQLException, BaseAppException;

  public abstract void setConnection(Connection conn);

  public abstract Connection getConnection()
    throws SQLException, BaseAppException;
}
