/*
 * Declares store group management. Create, update and delete-by-name return nothing, while lookups
 * by name, by query and of store relations return ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.param.StoreGroupParam;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreGroupQuery;

public interface StoreGroupService
{

     void createStoreGroup(StoreGroupParam param);

     void updateStoreGroup(StoreGroupParam param);

     /**
      * Deletion and single lookup address a group by its name, not by an id.
      */
     void deleteStoreGroupByName(String name);

     ResponseMsg findStoreGroupByName(String name);

     ResponseMsg findAllStoreGroup(StoreGroupQuery query);

     ResponseMsg findStoreRelation(StoreGroupQuery query);

}
