/*
 * Declares a Spring Cloud OpenFeign client that turns each method call into an HTTP request to the
 * remote base-data organisation service. The calls cover organisation nodes, stores, store groups,
 * warehouses and merchants. Feign builds each request from the method's annotations: path
 * variables fill URL segments, request params become query-string values, and request bodies are
 * serialized. Every method returns an untyped ResponseMsg, so callers must extract and convert the
 * payload themselves.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.MerchantDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.StoreDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.WarehouseDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.param.OrgDetailParam;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.param.StoreGroupParam;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.MerchantQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreGroupQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.WarehouseQuery;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The annotation value carries both the target service name and the org path prefix. Each method's
 * mapping is added after that prefix.
 */
@FeignClient("trtbasedata/nrosapi/basedata/v1/org/")
public interface OrgFeiginProxy {

    /**
     * orgId fills the {orgId} path segment. Only direct children of that node are queried, not the
     * whole subtree.
     */
    @ApiOperation(value = "查询直属下级节点", notes = "查询直属下级节点")
    @RequestMapping(value = "parent/{orgId}", method = RequestMethod.GET)
    ResponseMsg queryOrgListByParentId(@PathVariable("orgId") Long orgId);

    /**
     * staffId is sent as a query parameter. The result is the top-level organisation the staff
     * member belongs to.
     */
    @ApiOperation(value = "获取员工所属的顶级机构", notes = "获取员工所属的顶级机构")
    @RequestMapping(value = "self/root", method = RequestMethod.GET)
    ResponseMsg queryRootOrgListByStaffId(@RequestParam("staffId") Long staffId);

    /**
     * Takes no input and requests every organisation tree at once.
     */
    @ApiOperation(value = "获取所有机构树", notes = "获取所有机构树")
    @RequestMapping(value = "all-org-trees", method = RequestMethod.GET)
    ResponseMsg getAllOrgTrees();

    /**
     * Shares the bare prefix path with modOrg. Only the HTTP method (POST here, PUT there) tells
     * the two apart.
     */
    @ApiOperation(value = "增加组织节点", notes = "增加组织节点")
    @RequestMapping(method = RequestMethod.POST)
    ResponseMsg addOrg(@RequestBody OrgDetailParam orgDetailParam);

    @ApiOperation(value = "修改组织节点", notes = "修改组织节点")
    @RequestMapping(method = RequestMethod.PUT)
    ResponseMsg modOrg(@RequestBody OrgDetailParam orgDetailParam);

    /**
     * Delete and find both map to the bare prefix with orgId as a query parameter. DELETE versus
     * GET selects the action.
     */
    @ApiOperation(value = "删除组织节点", notes = "删除组织节点")
    @RequestMapping(method = RequestMethod.DELETE)
    ResponseMsg delOrg(@RequestParam("orgId") Long orgId);

    @ApiOperation(value = "查询组织节点详情", notes = "查询组织节点详情")
    @RequestMapping(method = RequestMethod.GET)
    ResponseMsg findOrgByOrgId(@RequestParam("orgId") Long orgId);

    /**
     * The response attribute only documents StoreDTO for Swagger. The value returned here is still
     * a ResponseMsg.
     */
    @RequestMapping(value = "/store/page", method = RequestMethod.POST)
    @ApiOperation(value = "查询门店分页列表", notes = "查询门店分页列表", response = StoreDTO.class)
    ResponseMsg queryStorePage(@RequestBody StoreQuery storeQuery);

    /**
     * Takes the same StoreQuery body as the paged call but uses the list endpoint, so the whole
     * match set is requested.
     */
    @RequestMapping(value = "/store/list", method = RequestMethod.POST)
    @ApiOperation(value = "查询门店不分页列表", notes = "查询门店不分页列表", response = StoreDTO.class)
    ResponseMsg queryStoreList(@RequestBody StoreQuery storeQuery);

    /**
     * spot and radius are sent as plain query-string values with no conversion on this side.
     */
    @RequestMapping(value = "/store/in-range", method = RequestMethod.GET)
    @ApiOperation(value = "查询范围内的门店列表", notes = "查询坐标范围内的门店列表", response = StoreDTO.class)
    ResponseMsg queryStoreInRange(@RequestParam(name = "spot")String spot,@RequestParam(name = "radius") String radius);

    @RequestMapping(value = "/store/org-id/{orgId}", method = RequestMethod.GET)
    @ApiOperation(value = "通过orgId查询门店详情", notes = "通过orgId查询门店详情", response = StoreDTO.class)
    ResponseMsg findStoreByOrgId(@PathVariable("orgId") Long orgId);

    /**
     * The store is looked up by organisation code instead of numeric id.
     */
    @RequestMapping(value = "/store/org-code/{orgCode}", method = RequestMethod.GET)
    @ApiOperation(value = "通过orgCode查询门店详情", notes = "通过orgCode查询门店详情", response = StoreDTO.class)
    ResponseMsg findStoreByOrgCode(@PathVariable("orgCode") String orgCode);

    /**
     * Create and update post the same StoreGroupParam to one path. POST versus PUT decides which
     * action runs.
     */
    @RequestMapping(value = "/store-group", method = RequestMethod.POST)
    ResponseMsg createStoreGroup(@RequestBody StoreGroupParam storeGroupParam);

    @RequestMapping(value = "/store-group", method = RequestMethod.PUT)
    ResponseMsg updateStoreGroup(@RequestBody StoreGroupParam storeGroupParam);

    /**
     * Store groups are addressed by name in the path. Delete and lookup share this URL and differ
     * only by HTTP method.
     */
    @RequestMapping(value = "/store-group/{name}", method = RequestMethod.DELETE)
    ResponseMsg deleteStoreGroupByName(@PathVariable("name") String name);

    /**
     * Uses POST so the StoreGroupQuery can carry paging criteria in the body.
     */
    @RequestMapping(value = "/store-group/page", method = RequestMethod.POST)
    ResponseMsg findAllStoreGroup(@RequestBody StoreGroupQuery storeGroupQuery);

    @RequestMapping(value = "/store-group/{name}", method = RequestMethod.GET)
    ResponseMsg findStoreGroupByName(@PathVariable("name") String name);

    /**
     * Requests the store relations for the groups matched by the query body.
     */
    @RequestMapping(value = "/store-group/relation", method = RequestMethod.POST)
    ResponseMsg findStoreRelation(@RequestBody StoreGroupQuery storeGroupQuery);

    /**
     * Takes the same WarehouseQuery as listWarehousesByParams, but this endpoint returns one page
     * of results.
     */
    @RequestMapping(value = "/warehouse/page", method = RequestMethod.POST)
    @ApiOperation(value = "获取仓库列表(分页)", notes = "获取仓库列表(分页)", response = WarehouseDTO.class)
    ResponseMsg pageWarehouse(@RequestBody WarehouseQuery warehouseQuery);

    @RequestMapping(value = "/warehouse/list", method = RequestMethod.POST)
    @ApiOperation(value = "获取仓库列表不分页", notes = "获取仓库列表不分页", response = WarehouseDTO.class)
    ResponseMsg listWarehousesByParams(@RequestBody WarehouseQuery warehouseQuery);

    /**
     * The warehouse is looked up by its organisation id through the path segment.
     */
    @RequestMapping(value = "/warehouse/org-id/{orgId}", method = RequestMethod.GET)
    @ApiOperation(value = "根据orgId获取仓库详情", notes = "根据orgId获取仓库详情", response = WarehouseDTO.class)
    ResponseMsg findWarehouseByOrgId(@PathVariable("orgId") Long orgId);


    /**
     * Merchant listing is paged, with the criteria sent in a MerchantQuery request body.
     */
    @RequestMapping(value = "/merchant/page", method = RequestMethod.POST)
    @ApiOperation(value = "获取商家列表(分页)", notes = "获取商家列表(分页)", response = MerchantDTO.class)
    ResponseMsg pageMerchant(@RequestBody MerchantQuery merchantQuery);

}
