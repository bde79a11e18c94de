/*
 * Relays store-group create, update, delete and lookup calls to OrgFeiginProxy, the same client
 * OrgServiceImpl uses. The write operations return void, so the proxy's response is not passed
 * back, while the lookups return the ResponseMsg unchanged.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.param.StoreGroupParam;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreGroupQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.service.StoreGroupService;
import com.welvitor.zsmart.nros.sbc.admin.basedata.service.feigin.proxy.OrgFeiginProxy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StoreGroupServiceImpl implements StoreGroupService {

    @Autowired
    private OrgFeiginProxy orgFeiginProxy;

    @Override
    public void createStoreGroup(StoreGroupParam storeGroupParam) {
        orgFeiginProxy.createStoreGroup(storeGroupParam);
    }

    @Override
    public void updateStoreGroup(StoreGroupParam storeGroupParam) {
        orgFeiginProxy.updateStoreGroup(storeGroupParam);
    }

    @Override
    public void deleteStoreGroupByName(String name) {
        orgFeiginProxy.deleteStoreGroupByName(name);
    }

    @Override
    public ResponseMsg findStoreGroupByName(String name) {
        return orgFeiginProxy.findStoreGroupByName(name);
    }

    @Override
    public ResponseMsg findAllStoreGroup(StoreGroupQuery storeGroupQuery) {
        return orgFeiginProxy.findAllStoreGroup(storeGroupQuery);
    }

    @Override
    public ResponseMsg findStoreRelation(StoreGroupQuery storeGroupQuery) {
        return orgFeiginProxy.findStoreRelation(storeGroupQuery);
    }
}
