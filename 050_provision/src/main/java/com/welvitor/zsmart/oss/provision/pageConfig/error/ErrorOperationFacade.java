/*
 * Action entry point that passes the request dictionary to a new ErrorOperationDAO and returns its
 * save result, so OPERATE_FLAG decides what happens.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.error;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.error.dao.ErrorOperationDAO;

public class ErrorOperationFacade implements IAction {
    @Override
    public int perform(DynamicDict aDict) throws BaseAppException {
        ErrorOperationDAO err = new ErrorOperationDAO();
        return err.saveErrorOpera(aDict);
    }
}
