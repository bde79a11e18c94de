/*
 * Acts as the action entry point for service limits: perform passes the request dictionary to a
 * new ServLimitDao and returns saveServLimit's result as is.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.servLimit;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.servLimit.dao.ServLimitDao;

public class ServLimitFacade  implements IAction {
	
	public int perform(DynamicDict dict) throws BaseAppException{
		
		ServLimitDao serli = new ServLimitDao();
		
		return  serli.saveServLimit(dict);
	}

}
