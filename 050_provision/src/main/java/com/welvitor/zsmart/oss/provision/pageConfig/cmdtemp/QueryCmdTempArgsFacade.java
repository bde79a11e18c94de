/*
 * Delegates each call to a new QueryCmdTempArgsDAO, handing it the whole dictionary. The int from
 * queryCmdTempArgs is returned unchanged, and exceptions from the DAO reach the caller.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.cmdtemp;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.cmdtemp.dao.QueryCmdTempArgsDAO;

public class QueryCmdTempArgsFacade implements IAction {
    public int perform(DynamicDict aDict) throws BaseAppException {
        QueryCmdTempArgsDAO args = new QueryCmdTempArgsDAO();
        return args.queryCmdTempArgs(aDict);
    }

}
