/*
 * Spring service that carries store-group operations to the basedata centre over the org Feign
 * client. Create, update and delete route the reply through OrgServiceImpl.checked, so a null or
 * unsuccessful reply goes to ExceptionHandler instead of back to the caller. The three lookups
 * return the ResponseMsg as received, leaving any success check to whoever reads it.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.param.StoreGroupParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.query.StoreGroupQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service.StoreGroupService;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service.feigin.proxy.OrgFeignProxy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StoreGroupServiceImpl implements StoreGroupService {

    @Autowired
    private OrgFeignProxy orgFeignProxy;

    @Override
    public void createStoreGroup(StoreGroupParam param) {
        OrgServiceImpl.checked(orgFeignProxy.createStoreGroup(param));
    }

    @Override
    public void updateStoreGroup(StoreGroupParam param) {
        OrgServiceImpl.checked(orgFeignProxy.updateStoreGroup(param));
    }

    @Override
    public void deleteStoreGroupByName(String name) {
        // The name becomes the path segment of /store-group/{name}, the same path that
        // findStoreGroupByName reads with GET.
        OrgServiceImpl.checked(orgFeignProxy.deleteStoreGroupByName(name));
    }

    @Override
    public ResponseMsg findStoreGroupByName(String name) {
        return orgFeignProxy.findStoreGroupByName(name);
    }

    @Override
    public ResponseMsg findAllStoreGroup(StoreGroupQuery query) {
        return orgFeignProxy.findAllStoreGroup(query);
    }

    @Override
    public ResponseMsg findStoreRelation(StoreGroupQuery query) {
        return orgFeignProxy.findStoreRelation(query);
    }
}
