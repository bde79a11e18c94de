/*
 * Serves as the action entry point for saving a flow node: perform hands the whole request
 * dictionary to a new FlowNodeDAO and returns its result unchanged.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.node;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.node.dao.FlowNodeDAO;

public class FlowNodeFacade implements IAction {

    public int perform(DynamicDict aDict)throws BaseAppException{
        FlowNodeDAO node = new FlowNodeDAO();
        return  node.saveFlowNode(aDict);
    }
}
