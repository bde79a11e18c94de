/*
 * Declares staff job persistence by DynamicDict or by staff job id. It adds two lookups of job
 * info for a staff job, one returning a DynamicDict and one returning a StaffJobInfo.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.bss.cfg.org.domain.StaffJobInfo;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.SQLException;

public interface IStaffJobDAO
{
  public abstract void insertStaffJob(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int updateStaffJob(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int deleteStaffJob(Long staffJobId)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectStaffJob(Long staffJobId)
    throws SQLException, BaseAppException;

  /**
   * Both getStaffJobInfoByStaffJobId overloads declare only BaseAppException, unlike the
   * SQLException-declaring methods around them. Since Long and DynamicDict are unrelated types, a
   * bare null argument does not compile without a cast.
   */
  public abstract DynamicDict getStaffJobInfoByStaffJobId(DynamicDict dict)
    throws BaseAppException;

  public abstract StaffJobInfo getStaffJobInfoByStaffJobId(Long staffJobId)
    throws BaseAppException;

  public abstract void setConnection(Connection conn);

  public abstract Connection getConnection()
    throws SQLException, BaseAppException;
}
