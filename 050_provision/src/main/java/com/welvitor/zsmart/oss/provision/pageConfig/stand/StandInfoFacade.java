/*
 * Action that saves a standard service record: each call builds a fresh StandInfoDAO, passes it
 * the request dictionary and returns the value that DAO returns.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.stand;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.stand.dao.StandInfoDAO;

public class StandInfoFacade implements IAction {
    public int perform(DynamicDict aDict) throws BaseAppException {
        StandInfoDAO stand = new StandInfoDAO();
        return stand.saveStandInfo(aDict);
    }
}
