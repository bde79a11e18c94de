/*
 * Declares job persistence. Insert and update take a DynamicDict; delete and select take a job id.
 * It also declares a select by station id, a boolean reference test by org id and the connection
 * accessors.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.SQLException;

public interface IJobDAO
{
  public abstract void insertJob(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int updateJob(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int deleteJob(Long jobId)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectJob(Long jobId)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectJobByStationId(Long stationId)
    throws SQLException, BaseAppException;

  /**
   * Returns a primitive boolean, so a caller learns only whether there is a reference, not which
   * rows hold it.
   */
  public abstract boolean isReferencedByOrg(Long orgId)
    throws SQLException, BaseAppException;

  public abstract void setConnection(Connection conn);

  public abstract Connection getConnection()
    throws SQLException, BaseAppException;
}
