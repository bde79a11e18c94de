package com.welvitor.zsmart.core.service;

import com.welvitor.zsmart.core.exception.BaseAppException;

/** A service called by name: reads its input from the dict and writes its output back into it. */
public interface IAction {

    /**
     * ServiceFlow makes a new instance for every call, so fields never carry over between calls.
     */
    int perform(DynamicDict dict) throws BaseAppException;
}
