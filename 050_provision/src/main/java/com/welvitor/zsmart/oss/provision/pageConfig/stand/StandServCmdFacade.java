/*
 * Action that saves one service command row: each call creates a new StandServCmdDAO, hands over
 * the request dictionary and returns whatever that DAO returns.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.stand;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.stand.dao.StandServCmdDAO;

public class StandServCmdFacade implements IAction {
    public int perform(DynamicDict aDict) throws BaseAppException {
        StandServCmdDAO sc = new StandServCmdDAO();
        return sc.saveServCmd(aDict);
    }
}
