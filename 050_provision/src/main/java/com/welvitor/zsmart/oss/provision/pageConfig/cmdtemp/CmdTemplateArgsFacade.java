/*
 * Delegates each call to a new CmdTemplateArgsDAO, which saves one command-template argument row
 * from the dictionary. Its count is returned unchanged, and its exceptions propagate.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.cmdtemp;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.cmdtemp.dao.CmdTemplateArgsDAO;

public class CmdTemplateArgsFacade implements IAction {
    public int perform(DynamicDict aDict) throws BaseAppException {
        CmdTemplateArgsDAO cmd = new CmdTemplateArgsDAO();
        return cmd.saveCmdTempInfo(aDict);
    }
}
