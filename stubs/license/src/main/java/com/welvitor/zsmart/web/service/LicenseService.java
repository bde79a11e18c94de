/*
 * Stand-in for the licence server (service LicenseService, absent from the tree): it refuses every
 * request (getOperatorMod, validateCSRLogin, logoutSingleCSR, logoutAppCSR, ...).
 */
package com.welvitor.zsmart.web.service;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;

public class LicenseService implements IAction {

    public int perform(DynamicDict dict) throws BaseAppException {
        throw new BaseAppException("S-LICENSE-00001", "No licence: " + dict.getString("ACTION") + " refused.");
    }
}
