/*
 * Fetches staff job details by handing a DynamicDict to the StaffJobInfoInnerQuery service through
 * ServiceFlow. One overload reuses the caller's dict, so the reply lands there. The other builds
 * its own dict from an id and returns the StaffJobInfo found in it afterwards. A StaffJob DAO is
 * also created lazily and cached.
 */
package com.welvitor.zsmart.bss.cfg.org.bll;

import com.welvitor.zsmart.bss.cfg.org.dao.IStaffJobDAO;
import com.welvitor.zsmart.bss.cfg.org.domain.StaffJobInfo;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.exception.ExceptionHandler;
import com.welvitor.zsmart.core.jdbc.DAOFactory;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.ServiceFlow;
import com.welvitor.zsmart.core.utils.ZSmartLogger;

/**
 * Queries the staff job information
 * 
 */
public class StaffJobInfoQuery {
	private IStaffJobDAO staffJobDao = null;
	public static final ZSmartLogger logger = ZSmartLogger.getLogger(StaffOrgManager.class);
	private IStaffJobDAO getStaffJobDAO() throws BaseAppException
	{
		if(staffJobDao==null)
		{
			try
			{
				staffJobDao = (IStaffJobDAO)DAOFactory.createModuleDAO("StaffJob", "cfg.org");
			}
			catch(Exception ex)
			{
				logger.error("(IStaffJobDAO)DAOFactory.createModuleDAO(\"StaffJob\", \"cfg.org\") is Error");
				ExceptionHandler.publish("S-SYS-00022",ex.getCause());
			}
		}
		return staffJobDao;
	}
	/**
	 * Retargets the caller's dict at the inner service with action getStaffJobInfod and runs it in
	 * place, changing serviceName on that dict.
	 */
	public void getStaffJobInfoByStaffJobId(DynamicDict bo) throws BaseAppException{
		bo.serviceName = "StaffJobInfoInnerQuery";
		bo.set("Action", "getStaffJobInfod");
		ServiceFlow.callService(bo, true);
	}
	
	public StaffJobInfo getStaffJobInfoByStaffJobId(Long staffJobId) throws BaseAppException{
		StaffJobInfo staffJobInfo =null;
		DynamicDict tempDict = new DynamicDict();
		tempDict.serviceName = "StaffJobInfoInnerQuery";
		tempDict.set("Action", "getStaffJobInfoByStaffJobId");
		tempDict.set("staffJobId", staffJobId);
		ServiceFlow.callService(tempDict, true);
		// After the call, the answer is read from the StaffJobInfo key of the same temporary dict.
		staffJobInfo = (StaffJobInfo)tempDict.get("StaffJobInfo");
		return staffJobInfo;
	}
}
