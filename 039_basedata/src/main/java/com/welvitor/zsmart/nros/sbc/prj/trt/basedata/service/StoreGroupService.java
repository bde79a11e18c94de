/*
 * Declares store-group operations against the basedata centre. Create, update and delete by name
 * return nothing, while the three lookups hand back a ResponseMsg for the caller to read;
 * StoreGroupServiceImpl implements it.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.param.StoreGroupParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.query.StoreGroupQuery;

/**
 * Store groups of the trt API, kept by the basedata centre.
 */
public interface StoreGroupService {

    /**
     * The writes return void, so the only failure signal left to an implementation is outside the
     * return value, as StoreGroupServiceImpl does through OrgServiceImpl.checked.
     */
    void createStoreGroup(StoreGroupParam param);

    void updateStoreGroup(StoreGroupParam param);

    void deleteStoreGroupByName(String name);

    ResponseMsg findStoreGroupByName(String name);

    ResponseMsg findAllStoreGroup(StoreGroupQuery query);

    ResponseMsg findStoreRelation(StoreGroupQuery query);
}
