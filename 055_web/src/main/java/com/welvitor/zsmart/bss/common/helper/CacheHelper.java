package com.welvitor.zsmart.bss.common.helper;

import com.welvitor.zsmart.bss.common.model.SystemParamDto;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;

/** System parameters, read from table SYSTEM_PARAM (MASK, CURRENT_VALUE). */
public final class CacheHelper {

    private CacheHelper() {
    }

    /** The parameter with the mask, or null when there is none. */
    public static SystemParamDto getSystemParamByMask(String mask) throws BaseAppException {
        // The mask is bound as a statement parameter, not joined into the SQL text.
        DynamicDict rows = new Base().query("S-PARAM-00001",
                "SELECT MASK, CURRENT_VALUE FROM SYSTEM_PARAM WHERE MASK = ?", new String[] {mask});
        // No MASK value means no row, so the caller gets null rather than an exception.
        if (rows.getCountByName("MASK") == 0) {
            return null;
        }
        // Only the first row is read if several rows share the mask.
        return new SystemParamDto(mask, (String) rows.getValueByName("CURRENT_VALUE", 0));
    }
}
