/*
 * Acts as the action entry point for service limit rules: each perform call builds a new
 * ServLimitRuleDao and returns saveServLimitRule's result for the given dictionary.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.servLimit;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.servLimit.dao.ServLimitRuleDao;

public class ServLimitRuleFacade  implements IAction {
	
	public int perform(DynamicDict dict) throws BaseAppException{
		
		ServLimitRuleDao serLR = new ServLimitRuleDao();
		return serLR.saveServLimitRule(dict);
		
	}

}
