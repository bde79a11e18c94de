/*
 * Forwards organisation, store, warehouse and merchant requests to OrgFeiginProxy, the remote
 * client for the organisation service, and returns each ResponseMsg unchanged. No method
 * validates, maps or combines results, so paging and filtering happen on the remote side and
 * callers must inspect the ResponseMsg themselves. Arguments, including nulls, pass through
 * exactly as received.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.param.OrgDetailParam;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.MerchantQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.WarehouseQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.service.OrgService;
import com.welvitor.zsmart.nros.sbc.admin.basedata.service.feigin.proxy.OrgFeiginProxy;

import javax.validation.constraints.NotBlank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrgServiceImpl implements OrgService {

    @Autowired
    private OrgFeiginProxy orgFeiginProxy;

    @Override
    public ResponseMsg queryOrgListByParentId(@NotBlank Long orgId) {
        return orgFeiginProxy.queryOrgListByParentId(orgId);
    }

    @Override
    public ResponseMsg queryRootOrgListByStaffId(Long staffId) {
        return orgFeiginProxy.queryRootOrgListByStaffId(staffId);
    }

    @Override
    public ResponseMsg addOrg(OrgDetailParam orgParam) {

        return orgFeiginProxy.addOrg(orgParam);
    }

    @Override
    public ResponseMsg modOrg(OrgDetailParam orgParam) {
        return orgFeiginProxy.modOrg(orgParam);
    }

    @Override
    public ResponseMsg delOrg(Long orgId) {
        return orgFeiginProxy.delOrg(orgId);
    }

    @Override
    public ResponseMsg findOrgByOrgId(Long orgId) {
        return orgFeiginProxy.findOrgByOrgId(orgId);
    }

    @Override
    public ResponseMsg queryStorePage(StoreQuery storeQuery) {
        return orgFeiginProxy.queryStorePage(storeQuery);
    }

    @Override
    public ResponseMsg findStoreByOrgId(Long orgId){
        return orgFeiginProxy.findStoreByOrgId(orgId);
    }

    @Override
    public ResponseMsg findStoreByOrgCode(String orgCode){
        return orgFeiginProxy.findStoreByOrgCode(orgCode);
    }

    @Override
    public ResponseMsg pageWarehouse(WarehouseQuery warehouseQuery) {
        return orgFeiginProxy.pageWarehouse(warehouseQuery);
    }

    @Override
    public ResponseMsg listWarehousesByParams(WarehouseQuery warehouseQuery){
        return orgFeiginProxy.listWarehousesByParams(warehouseQuery);
    }

    @Override
    public ResponseMsg findWarehouseByOrgId(Long orgId){
        return orgFeiginProxy.findWarehouseByOrgId(orgId);
    }

    @Override
    public ResponseMsg queryStoreList(StoreQuery storeQuery){
        return orgFeiginProxy.queryStoreList(storeQuery);
    }

    @Override
    public ResponseMsg queryCircleRangeStoreBySpot(String spot, String radius){
        return orgFeiginProxy.queryStoreInRange(spot,radius);
    }

    @Override
    public ResponseMsg pageMerchant(MerchantQuery merchantQuery) {
        return orgFeiginProxy.pageMerchant(merchantQuery);
    }

    @Override
    public ResponseMsg getAllOrgTrees() {
        return orgFeiginProxy.getAllOrgTrees();
    }
}
