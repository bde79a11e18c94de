/*
 * Declares a wide set of staff and organisation operations. These cover login state and session id
 * updates, and list queries for service areas, orgs, staff, agents, portals, stations, jobs and
 * privs. They also cover password reads and writes, password history, staff and staff job deletes
 * with matching undeletes, station priv removal and staff attribute writes. Arguments come either
 * as a DynamicDict or as explicit ids, codes and flags. Some methods declare SQLException as well
 * as BaseAppException and others only BaseAppException, so callers handle exceptions per method.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

public interface IStaffOrgExDAO
{
  /**
   * Both updates take a DynamicDict, return void and declare only BaseAppException.
   */
  public abstract void updateLoginState(DynamicDict bo)
    throws BaseAppException;

  public abstract void updateSessionId(DynamicDict dict)
    throws BaseAppException;

  public abstract DynamicDict selectServAreaList(Long servAreaId, Long parentId, Long spId)
    throws SQLException, BaseAppException;

  /**
   * The four- and five-argument overloads share their first four parameters in the same order, and
   * the fifth is a String.
   */
  public abstract DynamicDict selectOrgList(Long orgId, Long parentOrgId, Long areaId, Long spId)
    throws SQLException, BaseAppException;

  /**
   * Same as the four-argument overload, with the added dealerType criterion.
   */
  public abstract DynamicDict selectOrgList(Long orgId, Long parentOrgId, Long areaId, Long spId, String dealerType)
    throws SQLException, BaseAppException;

  /**
   * selectStaffList and selectStaffListForUpdate take the same three arguments, but only the
   * ForUpdate form also declares SQLException.
   */
  public abstract DynamicDict selectStaffList(Long staffId, String staffCode, String state)
    throws BaseAppException;

  public abstract DynamicDict selectAgentList(Long agentId, Long staffId, Long spId)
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

  /**
   * Takes the staff code first and the id second, the reverse of selectStaffList; because the
   * types differ, a swapped call fails to compile rather than passing quietly.
   */
  public abstract DynamicDict selectStaff(String vStaffCode, Long vStaffId, String vState)
    throws BaseAppException;

  /**
   * The read takes a staff id, while the matching write setStaffRandomPwd takes a DynamicDict and
   * also returns a DynamicDict.
   */
  public abstract DynamicDict selectStaffRandomPwd(Long staffId)
    throws BaseAppException;

  public abstract DynamicDict setStaffRandomPwd(DynamicDict dict)
    throws BaseAppException;

  /**
   * flag is a String here and in qryStaffListNoJob, so no compile-time check limits its values.
   */
  public abstract DynamicDict selectStaffListByOrgId(Long orgId, String flag)
    throws BaseAppException;

  public abstract DynamicDict qryStaffListNoJob(String flag)
    throws BaseAppException;

  public abstract DynamicDict qryStaffWithAttrList(DynamicDict dict)
    throws BaseAppException;

  /**
   * selectStaffsJobList takes its staff ids as one String, while selectStaffJobList takes a single
   * Long staff id.
   */
  public abstract DynamicDict selectStaffsJobList(String staffIds, Long jobId)
    throws BaseAppException;

  public abstract DynamicDict selectStaffJobList(Long staffId, Long jobId)
    throws BaseAppException;

  public abstract DynamicDict selectPortalList(Long portalId, Long spId)
    throws BaseAppException;

  /**
   * Station, portal and sp ids are all Longs here and in selectJobList, so the compiler does not
   * check their order.
   */
  public abstract DynamicDict selectStationList(Long stationId, Long portalId, Long spId)
    throws BaseAppException;

  public abstract DynamicDict selectJobList(Long jobId, Long orgId, Long stationId)
    throws BaseAppException;

  /**
   * Returns the stored password value for the staff id.
   */
  public abstract String selectPWD(String staffId)
    throws BaseAppException;

  /**
   * Uses a boxed Boolean, so null is a third possible value, and unboxing it would throw
   * NullPointerException.
   */
  public abstract void setReturnPassword(Boolean returnPassword);

  public abstract Boolean getReturnPassword();

  /**
   * Returns a count for the child-organisation criteria, which include name and type.
   */
  public abstract int selectChildOrg(Long parentOrgId, Long orgId, Long spId, String orgName, String orgType)
    throws BaseAppException;

  /**
   * Returns a String, whereas IAreaDAO.selectAllChild returns a DynamicDict.
   */
  public abstract String selectAllChild(Long parentOrgId)
    throws BaseAppException;

  public abstract DynamicDict selectJobListByOrgId(Long stationId, Long orgId)
    throws BaseAppException;

  /**
   * dateTime is passed in with the ids.
   */
  public abstract int deleteStaffJobByJobIdAndStaffId(Long staffId, Long jobId, Date dateTime)
    throws BaseAppException, SQLException;

  /**
   * The DynamicDict overload declares SQLException, while the String overload below declares only
   * BaseAppException.
   */
  public abstract int updateStaff(DynamicDict dict)
    throws BaseAppException, SQLException;

  /**
   * Sets the password of the staff with the given staff code; spId is not used.
   */
  public abstract int updateStaff(String staffCode, String password, String spId)
    throws BaseAppException;

  public abstract DynamicDict selectStaffListForUpdate(Long staffId, String staffCode, String state)
    throws BaseAppException, SQLException;

  /**
   * Returns a primitive boolean from a DynamicDict and may also throw SQLException.
   */
  public abstract boolean checkPassword(DynamicDict dict)
    throws BaseAppException, SQLException;

  /**
   * deleteStaffJob and deleteStaff have matching unDeleteStaffJob and unDeleteStaff methods that
   * also take a DynamicDict but return void.
   */
  public abstract int deleteStaffJob(DynamicDict dict)
    throws BaseAppException, SQLException;

  /**
   * The Physics forms take plain ids rather than a DynamicDict and return an int.
   */
  public abstract int deleteStaffJobByIdPhysics(Long staffId, Long jobId)
    throws BaseAppException, SQLException;

  public abstract int deleteJobByIdPhysics(Long jobId)
    throws BaseAppException, SQLException;

  public abstract int deleteStaff(DynamicDict dict)
    throws BaseAppException, SQLException;

  public abstract void unDeleteStaffJob(DynamicDict dict)
    throws BaseAppException, SQLException;

  public abstract void unDeleteStaff(DynamicDict dict)
    throws BaseAppException, SQLException;

  public abstract int deleteStaffPrivByPrivId(Long privId)
    throws BaseAppException, SQLException;

  public abstract int deleteStaffPrivByPirvIdAndOrgId(DynamicDict dict)
    throws BaseAppException, SQLException;

  /**
   * selectStationPriv takes a DynamicDict, while selectStationPrivByPrivId takes a priv id with an
   * sp id and declares only BaseAppException.
   */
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

  /**
   * insertStaffAttr returns void, while updateStaffAttr and deleteStaffAttr return an int; delete
   * takes the staff id and attr id directly.
   */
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
   * amount is a Long passed alongside the staff id, so the two can be swapped without a compile
   * error.
   */
  public abstract DynamicDict selectStaffPwdHisByStaffIdAndAmount(Long staffId, Long amount)
    throws SQLException, BaseAppException;

  /**
   * Takes no arguments and declares only BaseAppException.
   */
  public abstract int queryUserCount()
    throws  BaseAppException;
}
