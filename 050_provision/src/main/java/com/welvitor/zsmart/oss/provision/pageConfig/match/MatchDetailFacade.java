/*
 * Entry action for maintaining tip_match_detail rows: perform creates a MatchDetailDAO, lets
 * saveProcess pick delete, insert or update from OPERATE_FLAG, and returns its result.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.match;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.match.dao.MatchDetailDAO;

/**
 * 对自动调度参数表信息维护
 */

public class MatchDetailFacade implements IAction {

    public MatchDetailFacade() {
        super();
    }


    public int perform(DynamicDict aDict) throws BaseAppException {
        MatchDetailDAO ma=new MatchDetailDAO();
        return ma.saveProcess(aDict);
    }
}
