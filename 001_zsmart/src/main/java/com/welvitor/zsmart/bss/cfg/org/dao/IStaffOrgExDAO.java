package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

/**
 * Broad staff and organisation operations: login state, passwords, lists, logical and physical
 * deletes, privileges and attributes. Many methods declare only BaseAppException.
 */
public interface IStaffOrgExDAO
{
  public abstract void updateLoginState(DynamicDict bo)
    throws BaseAppException;

  public abstract void updateSessionId(DynamicDict dict)
    throws BaseAppException;

  public abstract DynamicDict selectServAreaList(Long servAreaId, Long parentId, Long spId)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectOrgList(Long orgId, Long parentOrgId, Long areaId, Long spId)
    throws SQLException, BaseAppException;

  /**
   * Same as the four-argument overload, with the added orgType criterion.
   */
  public abstract DynamicDict selectOrgList(Long orgId, Long parentOrgId, Long areaId, Long spId, String orgType)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectStaffList(Long orgId, String staffCode, String staffName)
    throws BaseAppException;

  public abstract DynamicDict selectAgentList(Long agentId, Long parentId, Long spId)
    throws SQLException, BaseAppException;

  public abstract void setConnection(Connection conn);

  public abstract Connection getConnection()
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectStaffPrivListByStaffId(Long staffId)
    throws BaseAppException;

  public abstract DynamicDict selectStaffJobListByStaffId(DynamicDict dict)
    throws BaseAppException;

  public abstract DynamicDict selectDealerStaffJobListByStaffId(DynamicDict dict)
    throws BaseAppException;

  public abstract DynamicDict selectStaff(String userCode, Long spId, String status)
    throws BaseAppException;

  public abstract DynamicDict selectStaffRandomPwd(Long staffId)
    throws BaseAppException;

  public abstract DynamicDict setStaffRandomPwd(DynamicDict dict)
    throws BaseAppException;

  public abstract DynamicDict selectStaffListByOrgId(Long orgId, String staffName)
    throws BaseAppException;

  public abstract DynamicDict qryStaffListNoJob(String staffName)
    throws BaseAppException;

  public abstract DynamicDict qryStaffWithAttrList(DynamicDict dict)
    throws BaseAppException;

  /**
   * staffIds is one string holding several ids, as opposed to the single id in selectStaffJobList.
   */
  public abstract DynamicDict selectStaffsJobList(String staffIds, Long spId)
    throws BaseAppException;

  public abstract DynamicDict selectStaffJobList(Long staffId, Long spId)
    throws BaseAppException;

  public abstract DynamicDict selectPortalList(Long staffId, Long spId)
    throws BaseAppException;

  public abstract DynamicDict selectStationList(Long stationId, Long portalId, Long spId)
    throws BaseAppException;

  public abstract DynamicDict selectJobList(Long jobId, Long orgId, Long spId)
    throws BaseAppException;

  /**
   * Returns the stored password value for the user code.
   */
  public abstract String selectPWD(String userCode)
    throws BaseAppException;

  /**
   * This flag is separate from selectPWD. Which queries return the password depends on it.
   */
  public abstract void setReturnPassword(Boolean returnPassword);

  public abstract Boolean getReturnPassword();

  /**
   * Returns a count for the child-organisation criteria, which include code and name.
   */
  public abstract int selectChildOrg(Long orgId, Long parentOrgId, Long spId, String orgCode, String orgName)
    throws BaseAppException;

  /**
   * Returns the child organisations as a single string, not as a dict.
   */
  public abstract String selectAllChild(Long orgId)
    throws BaseAppException;

  public abstract DynamicDict selectJobListByOrgId(Long orgId, Long spId)
    throws BaseAppException;

  /**
   * expDate is passed in with the ids.
   */
  public abstract int deleteStaffJobByJobIdAndStaffId(Long jobId, Long staffId, Date expDate)
    throws BaseAppException, SQLException;

  public abstract int updateStaff(DynamicDict dict)
    throws BaseAppException, SQLException;

  /**
   * Updates one named column for the user code. colName is given as a raw string.
   */
  public abstract int updateStaff(String userCode, String colName, String value)
    throws BaseAppException;

  public abstract DynamicDict selectStaffListForUpdate(Long orgId, String staffCode, String staffName)
    throws BaseAppException, SQLException;

  /**
   * Returns a boolean result for the dict's password check.
   */
  public abstract boolean checkPassword(DynamicDict dict)
    throws BaseAppException, SQLException;

  public abstract int deleteStaffJob(DynamicDict dict)
    throws BaseAppException, SQLException;

  /**
   * The Physics variants are the physical deletes, as opposed to deleteStaffJob and deleteStaff.
   */
  public abstract int deleteStaffJobByIdPhysics(Long jobId, Long staffId)
    throws BaseAppException, SQLException;

  public abstract int deleteJobByIdPhysics(Long jobId)
    throws BaseAppException, SQLException;

  public abstract int deleteStaff(DynamicDict dict)
    throws BaseAppException, SQLException;

  /**
   * Counterparts of deleteStaffJob and deleteStaff.
   */
  public abstract void unDeleteStaffJob(DynamicDict dict)
    throws BaseAppException, SQLException;

  public abstract void unDeleteStaff(DynamicDict dict)
    throws BaseAppException, SQLException;

  public abstract int deleteStaffPrivByPrivId(Long privId)
    throws BaseAppException, SQLException;

  /**
   * The dict carries the privilege id and organisation id.
   */
  public abstract int deleteStaffPrivByPirvIdAndOrgId(DynamicDict dict)
    throws BaseAppException, SQLException;

  public abstract DynamicDict selectStationPriv(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectStationPrivByPrivId(Long privId, Long spId)
    throws BaseAppException;

  public abstract int deleteStationsPrivByPrivId(Long privId)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectPrivList(DynamicDict dict)
    throws BaseAppException;

  public abstract DynamicDict selectPortalByMenuItemId(DynamicDict dict)
    throws BaseAppException;

  public abstract void insertStaffAttr(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int updateStaffAttr(DynamicDict dict)
    throws SQLException, BaseAppException;

  public abstract int deleteStaffAttr(Long staffId, Long attrId)
    throws SQLException, BaseAppException;

  public abstract DynamicDict selectStaffJobByStaffId(Long staffId)
    throws SQLException, BaseAppException;

  public abstract void insertStaffPwdHis(DynamicDict dict)
    throws SQLException, BaseAppException;

  /**
   * amount gives the number of password-history rows requested.
   */
  public abstract DynamicDict selectStaffPwdHisByStaffIdAndAmount(Long staffId, Long amount)
    throws SQLException, BaseAppException;

  /**
   * Returns the user count as an int.
   */
  public abstract int queryUserCount()
    throws  BaseAppException;
}
