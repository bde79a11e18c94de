/*
 * Declares priv persistence. Insert and update take a DynamicDict; delete and select take a priv
 * id. It also declares selects by URL string and by staff job id, plus the connection accessors.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.SQLException;

public interface IPrivDAO
{
  public abstract void insertPriv(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int updatePriv(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int deletePriv(Long privId)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectPriv(Long privId)
    throws SQLException, BaseAppException;

  /**
   * The only lookup in this interface that takes a String rather than an id.
   */
  public abstract DynamicDict selectPrivByUrl(String url)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectPrivByStaffJob(Long staffJobId)
    throws SQLException, BaseAppException;

  public abstract void setConnection(Connection conn);

  public abstract Connection getConnection()
    throws SQLException, BaseAppException;
}
