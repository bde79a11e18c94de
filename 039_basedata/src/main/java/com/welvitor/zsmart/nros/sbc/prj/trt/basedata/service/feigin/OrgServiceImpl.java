/*
 * Spring service over the org Feign client. The two store-push calls return nothing and pass the
 * reply to checked, which hands a missing or failed reply to ExceptionHandler.publish. The four
 * queries return the raw ResponseMsg to the caller. checked is static and package-visible so
 * StoreGroupServiceImpl reuses it.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service.feigin;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service.OrgService;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service.feigin.proxy.OrgFeignProxy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrgServiceImpl implements OrgService {

    @Autowired
    private OrgFeignProxy orgFeignProxy;

    @Override
    public void pushStoreMqServer(Long id) {
        checked(orgFeignProxy.pushStoreMqServer(id));
    }

    @Override
    public void pushStoreMqServerByCode(String code) {
        checked(orgFeignProxy.pushStoreMqServerByCode(code));
    }

    @Override
    public ResponseMsg queryCircleRangeStoreBySpot(String spot, String radius) {
        // The spot and radius strings are sent unparsed, as query parameters of the in-range
        // endpoint.
        return orgFeignProxy.queryStoreInRange(spot, radius);
    }

    @Override
    public ResponseMsg queryStoreList(StoreQuery storeQuery) {
        return orgFeignProxy.queryStoreList(storeQuery);
    }

    @Override
    public ResponseMsg findOrgByOrgId(Long orgId) {
        return orgFeignProxy.findOrgByOrgId(orgId);
    }

    @Override
    public ResponseMsg findStoreByOrgCode(String orgCode) {
        return orgFeignProxy.findStoreByOrgCode(orgCode);
    }

    /**
     * A null reply is published with code -1 and message no reply. A reply whose isSuccess is
     * false is published with its own code and message. A successful reply returns without action.
     */
    static void checked(ResponseMsg msg) {
        if (msg == null || !msg.isSuccess()) {
            ExceptionHandler.publish(msg == null ? "-1" : msg.getCode(), msg == null ? "no reply" : msg.getMessage());
        }
    }
}
