package com.welvitor.zsmart.pot.service;

import com.welvitor.zsmart.core.exception.BaseAppException;

/**
 * Portal system parameters, looked up by mask (the parameter's key).
 */
public interface SystemParamService {

    /**
     * Returns the value of the system parameter with the given mask.
     */
    String querySysParamValueByMask(String mask) throws BaseAppException;
}
