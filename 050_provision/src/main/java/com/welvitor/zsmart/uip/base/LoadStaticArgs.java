package com.welvitor.zsmart.uip.base;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

/**
 * Loader of the configuration tables that a job host keeps in memory (PubData's static arguments).
 */
public interface LoadStaticArgs {

    /** Reads every configuration group and returns them keyed by group name. */
    DynamicDict loadArgs() throws BaseAppException;
}
