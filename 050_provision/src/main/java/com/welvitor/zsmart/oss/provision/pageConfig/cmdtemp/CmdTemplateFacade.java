/*
 * Delegates each call to a new CmdTemplateDAO, which saves one tip_cmdtemplate_info row from the
 * dictionary. Its count is returned unchanged, and its exceptions propagate.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.cmdtemp;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.cmdtemp.dao.CmdTemplateDAO;

public class CmdTemplateFacade implements IAction {
    public int perform(DynamicDict aDict) throws BaseAppException {
        CmdTemplateDAO tem = new CmdTemplateDAO();
        return tem.saveCmdTempInfo(aDict);


    }


}
