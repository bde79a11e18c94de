/*
 * Exposes GET endpoints under /area for looking up regions by parent, id, code, id list or
 * descendant node. Each handler passes its bound path or query value unchanged to the injected
 * AreaService and returns that service's ResponseMsg as the response. The controller keeps no
 * state besides the service reference, so no call order matters. Parsing lists, filtering and
 * walking the region tree all happen in the service.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.basedata.service.AreaService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@SessionController
@RequestMapping("/area")
@Api(value = "区域信息", tags = "区域信息", description = "区域信息")
public class AreaController {

    @Autowired
    private AreaService areaService;

    /**
     * 查询下级区域列表（不传查询所有顶级区域）
     * 
     * @param parentId
     * @return
     */
    @ApiOperation(value = "查询下级区域列表", notes = "查询下级区域列表（不传查询所有顶级区域）")
    @RequestMapping(value = "/parent", method = RequestMethod.GET)
    public ResponseMsg queryAreaList(@RequestParam(required = false) Long parentId) {
        // An absent parentId query parameter arrives here as null and is forwarded as is.
        return areaService.queryAreaList(parentId);
    }

    /**
     * 根据主键查询区域信息
     * 
     * @param areaId
     * @return
     */
    @ApiOperation(value = "根据主键查询区域信息", notes = "根据主键查询区域信息")
    @RequestMapping(value = "/id/{areaId}", method = RequestMethod.GET)
    public ResponseMsg getAreaById(@PathVariable("areaId") Long areaId) {
        // A non-numeric areaId segment fails Spring's conversion to Long before this method runs,
        // so the service only ever sees a Long.
        return areaService.getAreaById(areaId);
    }

    /**
     * 根据编码查询区域信息
     * 
     * @param areaCode
     * @return
     */
    @ApiOperation(value = "根据编码查询区域信息", notes = "根据编码查询区域信息")
    @RequestMapping(value = "/code/{areaCode}", method = RequestMethod.GET)
    public ResponseMsg getAreaByCode(@PathVariable("areaCode") String areaCode) {
        return areaService.getAreaByCode(areaCode);
    }

    /**
     * 根据主键列表查询区域信息列表
     * 
     * @param areaIds
     * @return
     */
    @ApiOperation(value = "根据主键列表查询区域信息列表", notes = "根据主键列表查询区域信息列表")
    @GetMapping(value = "area-ids/{areaIds}")
    public ResponseMsg queryAreaListByAreaIds(@PathVariable("areaIds") @ApiParam(value = ",分隔") String areaIds) {
        // The comma-separated id list is forwarded as one raw string. No splitting or number
        // parsing happens here, so a malformed id only shows up in the service. The path has no
        // leading slash but still resolves under /area.
        return areaService.queryAreaListByAreaIds(areaIds);
    }

    @ApiOperation(value = "查询某区域节点的所有级联上级区域", notes = "查询某区域节点的所有级联上级区域")
    @GetMapping(value = "{areaId}/parents")
    public ResponseMsg queryAreaListByBotArea(@PathVariable(name = "areaId") Long areaId) {
        // Mapped to /area/{areaId}/parents. Only the starting node id is passed on, and collecting
        // the upper-level regions is left entirely to the service.
        return areaService.queryAreaListByBotArea(areaId);
    }
}
