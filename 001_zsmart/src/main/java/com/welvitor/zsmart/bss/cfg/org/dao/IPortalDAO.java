/*
 * Declares portal persistence. Insert and update take a DynamicDict; delete and select take a
 * portal id. It also declares two boolean checks, one for references and one for a duplicate name
 * within an sp id, plus the connection accessors.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.SQLException;

public interface IPortalDAO
{
  public abstract void insertPortal(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int updatePortal(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int deletePortal(Long portalId)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectPortal(Long portalId)
    throws SQLException, BaseAppException;

  /**
   * Both checks return primitive booleans, so the caller gets no detail about which reference or
   * which duplicate was found.
   */
  public abstract boolean checkPortalReference(Long portalId)
    throws SQLException, BaseAppException;

  /**
   * The two Long parameters come first and are not told apart by the compiler, so swapping
   * portalId and spId still compiles.
   */
  public abstract boolean isSameName(Long portalId, Long spId, String portalName)
    throws SQLException, BaseAppException;

  public abstract void setConnection(Connection conn);

  public abstract Connection getConnection()
    throws SQLException, BaseAppException;
}
