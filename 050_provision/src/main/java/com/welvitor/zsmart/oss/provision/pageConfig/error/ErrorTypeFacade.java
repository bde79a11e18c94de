/*
 * Action entry point that passes the request dictionary to a new ErrorTypeDAO and returns its save
 * result, with OPERATE_FLAG choosing the operation.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.error;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.error.dao.ErrorTypeDAO;

public class ErrorTypeFacade implements IAction {

    @Override
    public int perform(DynamicDict aDict) throws BaseAppException {
        ErrorTypeDAO err = new ErrorTypeDAO();
        return err.saveErrorType(aDict);
    }
}
