/*
 * An IAction entry point that passes the request dict to DataMappingDao.saveSystem and returns its
 * result code unchanged.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.dataMapping;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.dataMapping.dao.DataMappingDao;

public class DataMappingFacade implements IAction{
	
	@Override
	public int perform(DynamicDict dict) throws BaseAppException {
		// A new DAO is created on each call, so the facade holds no state between requests.
		DataMappingDao dataM = new DataMappingDao();
		return dataM.saveSystem(dict);
	}

}
