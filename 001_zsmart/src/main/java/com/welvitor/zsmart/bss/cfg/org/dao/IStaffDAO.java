/*
 * Declares staff persistence: insert and update take a DynamicDict, delete and select take a staff
 * id, and a boolean check takes a staff id with a name. The connection accessors are declared
 * alongside them.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.SQLException;

public interface IStaffDAO
{
  public abstract void insertStaff(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int updateStaff(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int deleteStaff(Long staffId)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectStaff(Long staffId)
    throws SQLException, BaseAppException;

  /**
   * Takes the staff id together with the name and returns a primitive boolean.
   */
  public abstract boolean sameStaffName(Long staffId, String staffName)
    throws SQLException, BaseAppException;

  public abstract void setConnection(Connection conn);

  public abstract Connection getConnection()
    throws SQLException, BaseAppException;
}
