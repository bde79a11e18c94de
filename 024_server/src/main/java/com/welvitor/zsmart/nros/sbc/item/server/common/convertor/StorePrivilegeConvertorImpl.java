/*
 * Turns a list of StorePrivilegeE entities into client StorePrivilege objects, one element at a
 * time, through a protected per-object helper. This class has no reverse method from client object
 * to entity. The helper copies the audit fields, the store and item identifiers, the store name
 * and the privilege value.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.StorePrivilege;
import com.welvitor.zsmart.nros.sbc.item.server.domain.StorePrivilegeE;

import java.util.ArrayList;
import java.util.List;

public class StorePrivilegeConvertorImpl extends StorePrivilegeConvertor {

    /**
     * A null list gives null. Otherwise the result has one entry per element, in order, with null
     * elements kept as null entries.
     */
    @Override
    public List<StorePrivilege> entityListToCo(List<StorePrivilegeE> appraisalEList) {
        if ( appraisalEList == null ) {
            return null;
        }

        List<StorePrivilege> list = new ArrayList<>(appraisalEList.size());
        for ( StorePrivilegeE storePrivilegeE : appraisalEList ) {
            list.add( storePrivilegeEToStorePrivilege( storePrivilegeE ) );
        }

        return list;
    }

    /**
     * Copies each field onto a new StorePrivilege. Creator and modifier get a new JSONObject built
     * from the entity's value, but only when that value is non-null.
     */
    protected StorePrivilege storePrivilegeEToStorePrivilege(StorePrivilegeE storePrivilegeE) {
        if ( storePrivilegeE == null ) {
            return null;
        }

        StorePrivilege storePrivilege = new StorePrivilege();

        storePrivilege.setId( storePrivilegeE.getId() );
        storePrivilege.setAppId( storePrivilegeE.getAppId() );
        JSONObject modifier = storePrivilegeE.getModifier();
        if ( modifier != null ) {
            storePrivilege.setModifier( new JSONObject( modifier ) );
        }
        else {
            storePrivilege.setModifier( null );
        }
        JSONObject creator = storePrivilegeE.getCreator();
        if ( creator != null ) {
            storePrivilege.setCreator( new JSONObject( creator ) );
        }
        else {
            storePrivilege.setCreator( null );
        }
        storePrivilege.setDeleted( storePrivilegeE.getDeleted() );
        storePrivilege.setGmtCreate( storePrivilegeE.getGmtCreate() );
        storePrivilege.setGmtModified( storePrivilegeE.getGmtModified() );
        storePrivilege.setMerchantCode( storePrivilegeE.getMerchantCode() );
        storePrivilege.setStoreId( storePrivilegeE.getStoreId() );
        storePrivilege.setItemId( storePrivilegeE.getItemId() );
        storePrivilege.setPrivilege( storePrivilegeE.getPrivilege() );
        storePrivilege.setStoreName( storePrivilegeE.getStoreName() );

        return storePrivilege;
    }
}
