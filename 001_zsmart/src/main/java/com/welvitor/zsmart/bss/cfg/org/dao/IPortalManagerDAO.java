/*
 * Declares writes to customised menus: insert and update take a DynamicDict, and the two deletes
 * take a menu item id and a portal id.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The abstract modifier changes nothing, since every interface is implicitly abstract.
 */
public abstract interface IPortalManagerDAO
{
  public abstract void insertCustomizeMenu(DynamicDict dict)
    throws SQLException, BaseAppException;

  /**
   * All four write methods here return void, so unlike ICustomizeMenuDAO no int result reaches the
   * caller.
   */
  public abstract void deleteCustomizeMenu(Long menuItemId, Long portalId)
    throws SQLException, BaseAppException;

  public abstract void deleteCustomizeMenuSubs(Long menuItemId, Long portalId)
    throws SQLException, BaseAppException;

  public abstract void updateCustomizeMenu(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract void setConnection(Connection conn);

  public abstract Connection getConnection()
    throws SQLException, BaseAppException;
}
