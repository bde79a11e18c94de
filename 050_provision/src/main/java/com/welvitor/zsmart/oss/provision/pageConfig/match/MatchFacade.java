/*
 * Entry action for maintaining tip_match rows: perform delegates to MatchDAO.saveMatch, which
 * deletes, inserts or updates based on OPERATE_FLAG and MATCH_ID, and returns its result.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.match;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.match.dao.MatchDAO;

/**
 * 对自动调度参数表信息维护
 */

public class MatchFacade implements IAction {

    public MatchFacade() {
        super();
    }


    public int perform(DynamicDict aDict) throws BaseAppException {
        int  saveCount = 0;
        MatchDAO match =new MatchDAO();
        saveCount=match.saveMatch(aDict);
        return saveCount;
    }
}
