/*
 * Declares operations on organisations and on the stores, warehouses and merchants tied to them.
 * Organisations are read by parent, by staff root, by id or as whole trees, and are changed
 * through OrgDetailParam. Stores, warehouses and merchants have their own query objects, with
 * paged and list forms.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.OrgDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.param.OrgDetailParam;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.MerchantQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.WarehouseQuery;

public interface OrgService {
    ResponseMsg<OrgDTO> queryOrgListByParentId(Long parentId);

    ResponseMsg<OrgDTO> queryRootOrgListByStaffId(Long staffId);

    ResponseMsg addOrg(OrgDetailParam orgDetailParam);

    ResponseMsg modOrg(OrgDetailParam orgDetailParam);

    ResponseMsg delOrg(Long orgId);

    ResponseMsg findOrgByOrgId(Long orgId);

    /**
     * The paged and list forms take the same StoreQuery, which also holds coordinate bounds.
     */
    ResponseMsg queryStorePage(StoreQuery storeQuery);

    ResponseMsg queryStoreList(StoreQuery storeQuery);

    /**
     * The coordinates come in as strings, unlike the Double bounds in StoreQuery.
     */
    ResponseMsg queryCircleRangeStoreBySpot(String lon, String lat);

    ResponseMsg findStoreByOrgId(Long orgId);

    /**
     * A store can be found by organisation id or by organisation code.
     */
    ResponseMsg findStoreByOrgCode(String orgCode);

    ResponseMsg pageWarehouse(WarehouseQuery warehouseQuery);

    ResponseMsg listWarehousesByParams(WarehouseQuery warehouseQuery);

    ResponseMsg findWarehouseByOrgId(Long orgId);

    ResponseMsg pageMerchant(MerchantQuery merchantQuery);

    ResponseMsg getAllOrgTrees();
}
