/*
 * Delegates each call to a new QueryCmdTemplateDAO, handing it the whole dictionary. The int from
 * queryCmdTempData is returned unchanged, and exceptions from the DAO reach the caller.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.cmdtemp;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.cmdtemp.dao.QueryCmdTemplateDAO;

public class QueryCmdTemplateFacade implements IAction {
    public int perform(DynamicDict aDict) throws BaseAppException {
        QueryCmdTemplateDAO tem = new QueryCmdTemplateDAO();
        return tem.queryCmdTempData(aDict);
    }

}
