/*
 * Serves the /org endpoints for organisation nodes, stores, warehouses, merchants and store groups
 * by passing bodies, path segments and query parameters to OrgService or StoreGroupService. Most
 * handlers are single delegations that return the service's ResponseMsg. The staff root lookup
 * instead reads the staff id from the current session and checks it first. The store-group create,
 * update and delete handlers discard their service result and build the response through
 * CommonFunctions.runSupplier. The two services are independent fields, and the controller keeps
 * no shared state of its own.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.session.SessionUtils;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.MerchantDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.OrgDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.StoreDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.WarehouseDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.param.OrgDetailParam;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.param.StoreGroupParam;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.MerchantQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreGroupQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.WarehouseQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.service.OrgService;
import com.welvitor.zsmart.nros.sbc.admin.basedata.service.StoreGroupService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@SessionController
@RequestMapping("/org")
@Api(value = "组织机构管理", tags = "组织机构管理")
public class OrgController {
    @Autowired
    private OrgService orgService;

    @Autowired
    private StoreGroupService storeGroupService;

    @ApiOperation(value = "查询直属下级节点", notes = "查询直属下级节点")
    @RequestMapping(value = "/parent/{orgId}", method = RequestMethod.GET)
    public ResponseMsg<OrgDTO> queryOrgListByParentId(@PathVariable Long orgId) {
        return orgService.queryOrgListByParentId(orgId);
    }

    @ApiOperation(value = "获取员工所属的顶级机构", notes = "获取员工所属的顶级机构")
    @RequestMapping(value = "/self/root", method = RequestMethod.GET)
    public ResponseMsg queryRootOrgListByStaffId() {
        // The staff id comes from the session as a string rather than from the request, so this
        // endpoint takes no parameters.
        String staffId = SessionUtils.getSessionInfo().getStaffId();
        // A null, empty or whitespace-only id returns a failure response without calling the
        // service. A non-blank id such as "42" is parsed to 42L. A non-numeric one makes
        // Long.valueOf throw NumberFormatException out of this method.
        if (StringUtils.isNotBlank(staffId)) {
            return orgService.queryRootOrgListByStaffId(Long.valueOf(staffId));
        } else {
            return ResponseMsg.build(null).fail("获取员工所属的顶级机构异常");
        }
    }

    @ApiOperation(value = "获取所有机构树", notes = "获取所有机构树")
    @RequestMapping(value = "/all-org-trees", method = RequestMethod.GET)
    public ResponseMsg getAllOrgTrees() {
        return orgService.getAllOrgTrees();
    }

    @ApiOperation(value = "增加组织节点", notes = "增加组织节点")
    @RequestMapping(method = RequestMethod.POST)
    public ResponseMsg addOrg(@RequestBody OrgDetailParam orgParam) {
        // POST, PUT, DELETE and the parameterless GET all map to /org itself and are told apart
        // only by HTTP method.
        return orgService.addOrg(orgParam);
    }

    @ApiOperation(value = "修改组织节点", notes = "修改组织节点")
    @RequestMapping(method = RequestMethod.PUT)
    public ResponseMsg modOrg(@RequestBody OrgDetailParam orgParam) {
        return orgService.modOrg(orgParam);
    }

    @ApiOperation(value = "删除组织节点", notes = "删除组织节点")
    @RequestMapping(method = RequestMethod.DELETE)
    public ResponseMsg delOrg(Long orgId) {
        // orgId has no annotation, so Spring binds it from an orgId request parameter and passes
        // null when it is absent. findOrgByOrgId below binds the same way.
        return orgService.delOrg(orgId);
    }

    @ApiOperation(value = "查询组织节点详情", notes = "查询组织节点详情")
    @RequestMapping(method = RequestMethod.GET)
    public ResponseMsg findOrgByOrgId(Long orgId) {
        return orgService.findOrgByOrgId(orgId);
    }

    @RequestMapping(value = "/store/page", method = RequestMethod.POST)
    @ApiOperation(value = "查询门店分页列表", notes = "查询门店分页列表", response = StoreDTO.class)
    public ResponseMsg queryStorePage(@RequestBody StoreQuery storeQuery) throws BusiException {
        return orgService.queryStorePage(storeQuery);
    }

    @RequestMapping(value = "/store/list", method = RequestMethod.POST)
    @ApiOperation(value = "查询门店不分页列表", notes = "查询门店不分页列表", response = StoreDTO.class)
    public ResponseMsg queryStoreList(@RequestBody StoreQuery storeQuery) throws BusiException {
        return orgService.queryStoreList(storeQuery);
    }

    @RequestMapping(value = "/store/in-range", method = RequestMethod.GET)
    @ApiOperation(value = "查询范围内的门店列表", notes = "查询坐标范围内的门店列表", response = StoreDTO.class)
    public ResponseMsg queryStoreInRange(@RequestParam(name = "spot") String spot,@RequestParam(name = "radius") String radius) {
        // spot and radius are required, so Spring rejects a request missing either before this
        // runs. Both are forwarded as unparsed strings, leaving their format and units to the
        // service.
        return orgService.queryCircleRangeStoreBySpot(spot,radius);
    }

    @RequestMapping(value = "/store/org-id/{orgId}", method = RequestMethod.GET)
    @ApiOperation(value = "通过orgId查询门店详情", notes = "通过orgId查询门店详情", response = StoreDTO.class)
    public ResponseMsg findStoreByOrgId(@PathVariable("orgId") Long orgId) throws BusiException {
        // The {orgId} endpoints rely on Spring converting the path segment to Long. A non-numeric
        // segment is rejected before the service is called.
        return orgService.findStoreByOrgId(orgId);
    }
    
    @RequestMapping(value = "/store/org-code/{orgCode}", method = RequestMethod.GET)
    @ApiOperation(value = "通过orgCode查询门店详情", notes = "通过orgCode查询门店详情", response = StoreDTO.class)
    public ResponseMsg findStoreByOrgCode(@PathVariable("orgCode") String orgCode) throws BusiException {
        return orgService.findStoreByOrgCode(orgCode);
    }


    @RequestMapping(value = "/warehouse/page", method = RequestMethod.POST)
    @ApiOperation(value = "获取仓库列表(分页)", notes = "获取仓库列表(分页)", response = WarehouseDTO.class)
    public ResponseMsg pageWarehouse(@RequestBody WarehouseQuery warehouseQuery) throws BusiException {
        // The paged and unpaged warehouse lists take the same WarehouseQuery body and differ only
        // in the service method they reach.
        return orgService.pageWarehouse(warehouseQuery);
    }
    @RequestMapping(value = "/warehouse/list", method = RequestMethod.POST)
    @ApiOperation(value = "获取仓库列表不分页", notes = "获取仓库列表不分页", response = WarehouseDTO.class)
    public ResponseMsg listWarehousesByParams(@RequestBody WarehouseQuery warehouseQuery) throws BusiException {
        return orgService.listWarehousesByParams(warehouseQuery);
    }

    @RequestMapping(value = "/warehouse/org-id/{orgId}", method = RequestMethod.GET)
    @ApiOperation(value = "根据orgId获取仓库详情", notes = "根据orgId获取仓库详情", response = WarehouseDTO.class)
    public ResponseMsg findWarehouseByOrgId(@PathVariable("orgId") Long orgId) {
        return orgService.findWarehouseByOrgId(orgId);
    }


    @RequestMapping(value = "/merchant/page", method = RequestMethod.POST)
    @ApiOperation(value = "获取商家列表(分页)", notes = "获取商家列表(分页)", response = MerchantDTO.class)
    public ResponseMsg pageMerchant(@RequestBody MerchantQuery merchantQuery) {
        return orgService.pageMerchant(merchantQuery);
    }


    @ApiOperation(value = "新增门店组", notes = "新增门店组")
    @RequestMapping(value = "/store-group", method = RequestMethod.POST)
    public ResponseMsg createStoreGroup(
        @RequestBody StoreGroupParam storeGroupParam) {
        // The service call runs before and outside the supplier, and its return value is
        // discarded. Any exception it throws leaves this method directly instead of reaching
        // runSupplier.
        storeGroupService.createStoreGroup(storeGroupParam);
        // The supplier always yields null, so the response carries no payload. Update and delete
        // below follow the same two-step pattern.
        return CommonFunctions.runSupplier(() -> null, "门店组添加失败");
    }


    @ApiOperation(value = "修改门店组", notes = "修改门店组")
    @RequestMapping(value = "/store-group", method = RequestMethod.PUT)
    public ResponseMsg updateStoreGroup(
        @RequestBody StoreGroupParam storeGroupParam) {
        storeGroupService.updateStoreGroup(storeGroupParam);
        return CommonFunctions.runSupplier(() -> null, "门店组修改失败");
    }

    @ApiOperation(value = "删除门店组", notes = "删除门店组")
    @RequestMapping(value = "/store-group/{name}", method = RequestMethod.DELETE)
    public ResponseMsg deleteStoreGroupByName(@PathVariable("name") String name) {
        // DELETE and GET share /store-group/{name} and are separated by HTTP method. A name
        // containing a slash does not match this single-segment pattern.
        storeGroupService.deleteStoreGroupByName(name);
        return CommonFunctions.runSupplier(() -> null, "门店组删除失败");
    }

    @ApiOperation(value = "分页查询门店组信息", notes = "分页查询门店组信息")
    @RequestMapping(value = "/store-group/page", method = RequestMethod.POST)
    public ResponseMsg findAllStoreGroup(@RequestBody StoreGroupQuery storeGroupQuery) {
        return storeGroupService.findAllStoreGroup(storeGroupQuery);
    }

    @ApiOperation(value = "根据门店组名称查找门店组信息", notes = "根据门店组名称查找门店组信息")
    @RequestMapping(value = "/store-group/{name}", method = RequestMethod.GET)
    public ResponseMsg findStoreGroupByName(@PathVariable("name") String name) {
    	// Unlike create, update and delete, the lookup is inside the supplier, so it runs only
    	// when runSupplier invokes it, and its result is what the supplier yields.
    	return CommonFunctions.runSupplier(() -> storeGroupService.findStoreGroupByName(name), "根据门店组名称查找门店失败");
    }
    
    @ApiOperation(value = "查找门店组门店关系", notes = "查找门店组门店关系")
    @RequestMapping(value = "/store-group/relation", method = RequestMethod.POST)
    public ResponseMsg findStoreRelation(
            @RequestBody StoreGroupQuery storeGroupQuery) {
        // The /store-group/page and /store-group/relation paths are literal POST mappings, so they
        // do not collide with the GET and DELETE mappings on /store-group/{name}.
        return storeGroupService.findStoreRelation(storeGroupQuery);
    }

}
