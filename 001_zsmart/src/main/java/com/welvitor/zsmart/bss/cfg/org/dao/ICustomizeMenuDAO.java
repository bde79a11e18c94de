/*
 * Declares insert, update, delete and select for customised menus, each taking a DynamicDict, plus
 * the connection accessors.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.SQLException;

public interface ICustomizeMenuDAO
{
  public abstract void insertCustomizeMenu(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int updateCustomizeMenu(DynamicDict dict)
    throws SQLException, BaseAppException;

  /**
   * Delete takes a DynamicDict and returns an int here, while
   * IPortalManagerDAO.deleteCustomizeMenu takes menuItemId and portalId and returns void.
   */
  public abstract int deleteCustomizeMenu(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectCustomizeMenu(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract void setConnection(Connection conn);

  public abstract Connection getConnection()
    throws SQLException, BaseAppException;
}
