/*
 * Declares add, edit and delete calls for Dev, AppCfg and AppEnv, and only add and delete for
 * AppSource, each taking the request's DynamicDict. selectAppSource returns a DynamicDict, and
 * selectMaxAppVer takes an app id and returns a Long. Every method can fail with BaseAppException.
 */
package com.welvitor.zsmart.web.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

/** The operations of AppDAO, through which the services reach its tables. */
public interface IAppDAO {

    void addDev(DynamicDict dict) throws BaseAppException;

    void editDev(DynamicDict dict) throws BaseAppException;

    void delDev(DynamicDict dict) throws BaseAppException;

    void addAppCfg(DynamicDict dict) throws BaseAppException;

    void editAppCfg(DynamicDict dict) throws BaseAppException;

    void delAppCfg(DynamicDict dict) throws BaseAppException;

    void addAppEnv(DynamicDict dict) throws BaseAppException;

    void editAppEnv(DynamicDict dict) throws BaseAppException;

    void delAppEnv(DynamicDict dict) throws BaseAppException;

    void addAppSource(DynamicDict dict) throws BaseAppException;

    void delAppSource(DynamicDict dict) throws BaseAppException;

    DynamicDict selectAppSource(DynamicDict dict) throws BaseAppException;

    Long selectMaxAppVer(Long appId) throws BaseAppException;
}
