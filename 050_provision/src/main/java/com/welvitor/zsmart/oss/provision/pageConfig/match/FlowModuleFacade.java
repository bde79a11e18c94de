/*
 * Entry action for maintaining tip_flow_modules rows: perform passes the request dictionary to a
 * new FlowModuleDAO, which chooses delete, insert or update from OPERATE_FLAG, and returns that
 * DAO's result unchanged.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.match;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.match.dao.FlowModuleDAO;

/**
 * 对流程模块表信息维护
 */

public class FlowModuleFacade implements IAction {

    public FlowModuleFacade() {
        super();
    }


    public int perform(DynamicDict aDict) throws BaseAppException {
        int saveCount = 0;
        FlowModuleDAO flow=new FlowModuleDAO();
        saveCount=flow.saveFlowModule(aDict);
        return saveCount;
    }
}
