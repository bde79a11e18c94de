/*
 * Writes the fixed value return1123 under LRETURN in the passed dictionary and returns 0.
 */
package com.welvitor.zsmart.oss.provision.pageConfig;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;

public class TestReturnInfo implements IAction {
    public int perform(DynamicDict aDict) throws BaseAppException {
        aDict.setValueByName("LRETURN", "return1123");
        return 0;
    }

}
