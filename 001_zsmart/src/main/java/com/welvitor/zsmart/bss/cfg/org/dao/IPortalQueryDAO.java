/*
 * Declares queries for portal lists, for menu item lists filtered by portal, partner menu, partner
 * id or parent item, for same-level customised menus and for customised menu lists, plus the
 * connection accessors.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.bss.cfg.org.model.CustomizeMenuDto;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.SQLException;

public abstract interface IPortalQueryDAO
{
  public abstract DynamicDict selectPortalList(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectMenuItemListByPortalId(Long portalId)
    throws SQLException, BaseAppException;

  /**
   * Both parameters are Longs, so passing portalId first still compiles; the order must be checked
   * by hand, as in the partner id and sp id pair below.
   */
  public abstract DynamicDict selectMenuItemListByPartnerMenuId(Long partnerMenuId, Long portalId)
		    throws SQLException, BaseAppException;

  /**
   * Takes no arguments, unlike the other menu item list queries.
   */
  public abstract DynamicDict selectMenuItemList()
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectMenuItemWithNoPartnerId(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectMenuItemWithPartnerId(Long partnerId,Long spId)
		    throws SQLException, BaseAppException;

  public abstract DynamicDict selectOnlyChildMenuItemList(Long menuItemId, Long spId)
		    throws SQLException, BaseAppException;
  public abstract DynamicDict selectSameLevelCustomizeMenu(DynamicDict dict)
    throws SQLException, BaseAppException;

  /**
   * The two selectCustomizeMenuList overloads take the unrelated types Long and DynamicDict, so
   * selectCustomizeMenuList(null) does not compile without a cast to pick one. They also return
   * different shapes: a CustomizeMenuDto array and a DynamicDict.
   */
  public abstract CustomizeMenuDto[] selectCustomizeMenuList(Long portalId)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectCustomizeMenuList(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract void setConnection(Connection conn);

  public abstract Connection getConnection()
    throws SQLException, BaseAppException;
}
