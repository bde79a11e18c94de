/*
 * Declares the HTTP contract for area queries; Spring Cloud OpenFeign generates the implementation
 * that AreaServiceImpl calls. The client value joins the service name and base path into one
 * string at compile time.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "trtbasedata" + "/nrosapi/basedata/v1/area/")
public interface AreaFeiginProxy {
    /**
     * parentId is optional, so null is allowed; the operation notes say that leaving it out lists
     * all top-level areas.
     */
    @ApiOperation(value = "查询下级区域列表", notes = "查询下级区域列表（不传查询所有顶级区域）")
    @RequestMapping(value = "/parent", method = RequestMethod.GET)
    ResponseMsg queryAreaList(@RequestParam(value = "parentId", required = false) Long parentId);

    @ApiOperation(value = "根据主键查询区域信息", notes = "根据主键查询区域信息")
    @RequestMapping(value = "/id/{areaId}", method = RequestMethod.GET)
    ResponseMsg getAreaById(@PathVariable("areaId") Long areaId);

    @ApiOperation(value = "根据编码查询区域信息", notes = "根据编码查询区域信息")
    @RequestMapping(value = "/code/{areaCode}", method = RequestMethod.GET)
    ResponseMsg getAreaByCode(@PathVariable("areaCode") String areaCode);


    @ApiOperation(value = "根据主键列表查询区域信息列表", notes = "根据主键列表查询区域信息列表")
    @GetMapping("area-ids/{areaIds}")
    ResponseMsg queryAreaListByAreaIds(@PathVariable("areaIds") String areaIds);

    @ApiOperation(value = "查询某区域节点的所有级联上级区域", notes = "查询某区域节点的所有级联上级区域")
    @GetMapping("{areaId}/parents")
    ResponseMsg queryAreaListByBotArea(@PathVariable(name = "areaId") Long areaId);
}
