package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.query.StoreQuery;

/**
 * Org and store queries of the trt API, answered by the basedata centre.
 */
public interface OrgService {

    void pushStoreMqServer(Long id);

    void pushStoreMqServerByCode(String code);

    /**
     * spot and radius arrive as strings, so parsing and range checks are left to the
     * implementation.
     */
    ResponseMsg queryCircleRangeStoreBySpot(String spot, String radius);

    ResponseMsg queryStoreList(StoreQuery storeQuery);

    ResponseMsg findOrgByOrgId(Long orgId);

    ResponseMsg findStoreByOrgCode(String orgCode);
}
