/*
 * Entry action for the interface-data query page: perform hands the request dictionary to a new
 * QueryInterfaceDataDAO and returns its result, and the query output is written back into that
 * same dictionary.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.inter;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.oss.provision.pageConfig.inter.dao.QueryInterfaceDataDAO;

/**
 * 查询接口数据
 */

public class QueryInterfaceDataFacade implements IAction {

    public QueryInterfaceDataFacade() {
        super();
    }


    public int perform(DynamicDict aDict) throws BaseAppException {
        QueryInterfaceDataDAO qi=new QueryInterfaceDataDAO();
        return qi.queryInterface(aDict);
    }
}
