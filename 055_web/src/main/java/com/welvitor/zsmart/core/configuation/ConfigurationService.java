package com.welvitor.zsmart.core.configuation;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;

/**
 * Reads and changes settings at run time. CMD MOD_CONFIG_ITEM sets PARAM_NAME (a path such as
 * zsmart/SSOAuth/superAdminIsLocked, the key SSOAuth.superAdminIsLocked) to PARAM_VALUE.
 */
public class ConfigurationService implements IAction {

    public int perform(DynamicDict dict) throws BaseAppException {
        String cmd = dict.getString("CMD", true);
        String path = dict.getString("PARAM_NAME", true);
        // A path without the zsmart/ prefix is only converted, so a/b becomes a.b.
        String key = path.startsWith("zsmart/") ? path.substring("zsmart/".length()) : path;
        key = key.replace('/', '.');
        if ("MOD_CONFIG_ITEM".equals(cmd)) {
            ConfigurationMgr.instance().setString(key, dict.getString("PARAM_VALUE", true));
        } else {
            // Any other command fails, and nothing is changed.
            throw new BaseAppException("S-CFG-00001", "Unknown command " + cmd);
        }
        // 0 on success; every other outcome throws.
        return 0;
    }
}
