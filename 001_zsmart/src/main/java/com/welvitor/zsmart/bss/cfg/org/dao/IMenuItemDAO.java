/*
 * Declares menu item and component persistence. Inserts, updates, the component delete and the
 * component list take a DynamicDict, and the menu item delete takes an id. A menu item can be read
 * either as a MenuItemDto by item and portal id or as a DynamicDict.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.bss.cfg.org.model.MenuItemDto;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.SQLException;

public interface IMenuItemDAO
{
  public abstract void insertMenuItem(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int updateMenuItem(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int deleteMenuItem(Long menuItemId)
    throws SQLException, BaseAppException;

  /**
   * The two selectMenuItem overloads differ in arity, so two Longs reach the MenuItemDto form and
   * one DynamicDict reaches the dictionary form; even selectMenuItem(null) resolves without
   * ambiguity.
   */
  public abstract MenuItemDto selectMenuItem(Long menuItemId, Long portalId)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectMenuItem(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract void insertComponent(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int updateComponent(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int deleteComponent(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectComponentList(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract void setConnection(Connection conn);

  public abstract Connection getConnection()
    throws SQLException, BaseAppException;
}
