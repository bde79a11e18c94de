/*
 * Handles store and store-group requests under /basedata/org by handing each one to OrgService or
 * StoreGroupService. Query endpoints return the service's ResponseMsg directly. The push and
 * store-group write endpoints call the service first, then build their reply through
 * CommonFunctions.runSupplier from a supplier that returns null, together with a Chinese message.
 * No state is kept between requests, and only findStoreByOrgCode checks its input before
 * delegating.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.controller;

import com.welvitor.zsmart.nros.base.annotation.AppSecretController;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.base.util.StringUtil;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.dto.StoreDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.param.StoreGroupParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.query.StoreGroupQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service.OrgService;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service.StoreGroupService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@AppSecretController
@RequestMapping("/basedata/org")
@Api(value = "组织机构管理", tags = "组织机构管理")
public class OrgController {

    /**
     * Handles store pushes, store lookups and org node details.
     */
    @Autowired
    private OrgService orgService;

    /**
     * Handles creating, updating, deleting and querying store groups.
     */
    @Autowired
    private StoreGroupService storeGroupService;

    @RequestMapping(value = "/store/push-store-mq/{id}", method = RequestMethod.POST)
    @ApiOperation(value = "门店信息推送", notes = "门店信息推送")
    @SuppressWarnings("rawtypes")
    public ResponseMsg pushStoreMqServer(@PathVariable("id") Long id) {
        // The push for this store id runs before the reply is built, and the reply comes from
        // runSupplier, whose supplier yields null.
        orgService.pushStoreMqServer(id);
        return CommonFunctions.runSupplier(() -> null, "推送门店信息异常");
    }

    @RequestMapping(value = "/store/push-store-mq/code/{code}", method = RequestMethod.POST)
    @ApiOperation(value = "根据storeCode门店信息推送", notes = "门店信息推送")
    @SuppressWarnings("rawtypes")
    public ResponseMsg pushStoreMqServerByCode(@PathVariable("code") String code) {
        // Same flow as the id-based push, but keyed by the store code from the path.
        orgService.pushStoreMqServerByCode(code);
        return CommonFunctions.runSupplier(() -> null, "推送门店信息异常");
    }

    @RequestMapping(value = "/store/in-range", method = RequestMethod.GET)
    @ApiOperation(value = "查询范围内的门店列表", notes = "查询坐标范围内的门店列表", response = StoreDTO.class)
    @SuppressWarnings("rawtypes")
    public ResponseMsg queryStoreInRange(@RequestParam(name = "spot") String spot,
            @RequestParam(name = "radius") String radius) {
        // Both spot and radius are required request parameters that arrive as raw strings, and the
        // controller passes them on without parsing them.
        return orgService.queryCircleRangeStoreBySpot(spot, radius);
    }

    @RequestMapping(value = "/store/list", method = RequestMethod.POST)
    @ApiOperation(value = "查询门店不分页列表", notes = "查询门店不分页列表", response = StoreDTO.class)
    @SuppressWarnings("rawtypes")
    public ResponseMsg queryStoreList(@RequestBody StoreQuery storeQuery) throws BusiException {
        return orgService.queryStoreList(storeQuery);
    }

    @ApiOperation(value = "新增门店组", notes = "新增门店组")
    @RequestMapping(value = "/store-group", method = RequestMethod.POST)
    @SuppressWarnings("rawtypes")
    public ResponseMsg createStoreGroup(@RequestBody StoreGroupParam storeGroupParam) {
        storeGroupService.createStoreGroup(storeGroupParam);
        return CommonFunctions.runSupplier(() -> null, "门店组添加失败");
    }

    @ApiOperation(value = "修改门店组", notes = "修改门店组")
    @RequestMapping(value = "/store-group", method = RequestMethod.PUT)
    @SuppressWarnings("rawtypes")
    public ResponseMsg updateStoreGroup(@RequestBody StoreGroupParam storeGroupParam) {
        storeGroupService.updateStoreGroup(storeGroupParam);
        return CommonFunctions.runSupplier(() -> null, "门店组修改失败");
    }

    @ApiOperation(value = "删除门店组", notes = "删除门店组")
    @RequestMapping(value = "/store-group/{name}", method = RequestMethod.DELETE)
    @SuppressWarnings("rawtypes")
    public ResponseMsg deleteStoreGroupByName(@PathVariable(value = "name") String name) {
        // This DELETE and the GET below share the path /store-group/{name}. Spring picks between
        // them by HTTP method, and both use the group name as the key.
        storeGroupService.deleteStoreGroupByName(name);
        return CommonFunctions.runSupplier(() -> null, "门店组删除失败");
    }

    @ApiOperation(value = "分页查询门店组信息", notes = "分页查询门店组信息")
    @RequestMapping(value = "/store-group/page", method = RequestMethod.POST)
    @SuppressWarnings("rawtypes")
    public ResponseMsg findAllStoreGroup(@RequestBody StoreGroupQuery storeGroupQuery) {
        return storeGroupService.findAllStoreGroup(storeGroupQuery);
    }

    @ApiOperation(value = "根据门店组名称查找门店组信息", notes = "根据门店组名称查找门店组信息")
    @RequestMapping(value = "/store-group/{name}", method = RequestMethod.GET)
    @SuppressWarnings("rawtypes")
    public ResponseMsg findStoreGroupByName(@PathVariable(value = "name") String name) {
        // Unlike the write endpoints, the lookup runs inside the supplier, so runSupplier receives
        // the service call itself along with the message for this case.
        return CommonFunctions.runSupplier(() -> storeGroupService.findStoreGroupByName(name), "根据门店组名称查找门店失败");
    }

    @ApiOperation(value = "查找门店组门店关系", notes = "查找门店组门店关系")
    @RequestMapping(value = "/store-group/relation", method = RequestMethod.POST)
    @SuppressWarnings("rawtypes")
    public ResponseMsg findStoreRelation(@RequestBody StoreGroupQuery storeGroupQuery) {
        return storeGroupService.findStoreRelation(storeGroupQuery);
    }

    /**
     * 组织详情
     */
    @ApiOperation(value = "查询组织节点详情", notes = "查询组织节点详情")
    @RequestMapping(method = RequestMethod.GET)
    @SuppressWarnings("rawtypes")
    public ResponseMsg findOrgByOrgId(Long orgId) {
        // orgId has no annotation, so Spring binds it from a request parameter named orgId and
        // leaves it null when that parameter is absent. A null id is passed to the service
        // unchecked.
        return orgService.findOrgByOrgId(orgId);
    }

    @RequestMapping(value = "/store/org-code", method = RequestMethod.POST)
    @ApiOperation(value = "通过orgCode查询门店详情", notes = "通过orgCode查询门店详情", response = StoreDTO.class)
    @SuppressWarnings("rawtypes")
    public ResponseMsg findStoreByOrgCode(@RequestBody StoreQuery storeQuery) throws BusiException {
        String orgCode = storeQuery.getOrgCode();
        // Only orgCode is read from the body and checked with StringUtil.isNull. On a match,
        // ExceptionHandler.publish is called with an English and a Chinese message before the
        // lookup below.
        if (StringUtil.isNull(orgCode)) {
            ExceptionHandler.publish("orgCode can't be null", "机构编码不能为空");
        }
        return orgService.findStoreByOrgCode(orgCode);
    }
}
