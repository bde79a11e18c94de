/*
 * Declares the data access for translation resources: lookups that take a DynamicDict, read their
 * inputs from it and put their result back into it under a fixed key, plus a batch insert and
 * update of GLOBAL_RES rows and a single-row delete.
 */
package com.welvitor.zsmart.web.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.util.List;

public interface II18nDAO  {
   
   
    void getDBDataCount(DynamicDict dict) throws BaseAppException;

    void getDBData(DynamicDict dict) throws BaseAppException;

    void getResourceList(DynamicDict dict) throws BaseAppException;
    
    void getExistHashValueList(DynamicDict dict) throws BaseAppException ;

    void getResListNotGlobalCount(DynamicDict dict) throws BaseAppException;

    void getResListNotGlobal(DynamicDict dict) throws BaseAppException;

    void getResListGlobalCount(DynamicDict dict) throws BaseAppException;
    

    void getResListGlobal(DynamicDict dict) throws BaseAppException;

    /**
     * The implementation returns one update count per list element, or null when the list is null
     * or empty.
     */
    int[] insertGlobalRes(List list) throws BaseAppException;

    int[] modifyGlobalRes(List list) throws BaseAppException;

    void delGlobalRes(DynamicDict dict) throws BaseAppException ;

   
   
   /**
    * 获得目录资源列表
    * CATALOG_LIST
    */
    void getResCataLogList(DynamicDict dict) throws BaseAppException ;
    
    /**
     * 获得具体资源列表
     * RES_LIST
     */
    void getResList(DynamicDict dict) throws BaseAppException ;
    
    /**
     * 根据语言和资源对象ID获得该语言的global里全局资源对象
     * GLOBAL_RES_MAP
     */
    void getGolobelResByLanAndResObjId(DynamicDict dict) throws BaseAppException ;
}
