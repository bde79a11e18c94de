/*
 * Serves as an action that answers a query request by handing the whole request dictionary to a
 * new QueryStandInfoDAO and returning that DAO's result code unchanged.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.stand;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.stand.dao.QueryStandInfoDAO;

public class QueryStandInfoFacade implements IAction {
    public int perform(DynamicDict aDict) throws BaseAppException {
        QueryStandInfoDAO stand = new QueryStandInfoDAO();
        return stand.queryStandData(aDict);
    }
}
