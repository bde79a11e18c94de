/*
 * Declares the three station-org operations that StaffOrgQueryExt calls: a no-argument boolean
 * check, a station list query by station, portal, sp and org ids, and an insert from a
 * DynamicDict.
 */
package com.welvitor.zsmart.bss.cfg.org.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

public interface  IStaffOrgQueryExtDAO{ 
  public abstract DynamicDict selectStationListByOrgId(Long aStationId,Long aPortalId,
			Long aSpId,Long aOrgId) throws BaseAppException;
  /**
   * StaffOrgQueryExt uses this result both to gate the station list query and to set ResultCode.
   */
  public abstract boolean checkStationOrg() throws BaseAppException;
  public abstract int insertOrgStation(DynamicDict aDict) throws BaseAppException;
}
