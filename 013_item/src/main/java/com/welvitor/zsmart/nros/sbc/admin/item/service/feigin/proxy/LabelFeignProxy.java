/*
 * Declares a second OpenFeign client against the trtitem service, covering labels and label groups
 * under /nrosapi/item/v1/label. Each resource uses one path for POST create, PUT update, GET read
 * by id and DELETE by id. A separate POST search path takes a query object in the body, and label
 * groups sit under the nested /group path.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.LabelDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.LabelGroupDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.LabelGroupQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.LabelQuery;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Shares its service name with ItemFeignProxy, so both clients reach the same registered
 * instances.
 */
@FeignClient("trtitem")
public interface LabelFeignProxy {
    // 创建标签
    @ApiOperation(value = "创建标签", notes = "创建标签")
    @RequestMapping(value = "/nrosapi/item/v1/label", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<LabelDTO> createLabel(@RequestBody LabelDTO labelDTO);

    // 通过name,体系查询标签,返回一个列表
    @ApiOperation(value = "搜索标签", notes = "通过name,体系查询标签,返回一个列表")
    @RequestMapping(value = "/nrosapi/item/v1/label/search", method = RequestMethod.POST)
    ResponseMsg<List<LabelDTO>> searchLabel(@RequestBody LabelQuery labelQuery);

    /**
     * Uses PUT on the same path that createLabel posts to, so the verb alone separates update from
     * create.
     */
    @ApiOperation(value = "更新标签", notes = "更新标签")
    @RequestMapping(value = "/nrosapi/item/v1/label", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<LabelDTO> updateLabel(@RequestBody LabelDTO labelDTO);

    /**
     * getLabel and delLabel both send the id as a query parameter, for example GET
     * /nrosapi/item/v1/label?id=3.
     */
    @ApiOperation(value = "获取标签信息", notes = "获取标签信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "标签id", required = true, paramType = "query", dataType = "Long") })
    @RequestMapping(value = "/nrosapi/item/v1/label", method = RequestMethod.GET)
    ResponseMsg<LabelDTO> getLabel(@RequestParam("id") Long id);

    /**
     * Deletion returns a Boolean payload, while item deletion in ItemFeignProxy returns an
     * Integer.
     */
    @ApiOperation(value = "删除标签", notes = "删除标签")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "标签Id", required = true, paramType = "query", dataType = "Long") })
    @RequestMapping(value = "/nrosapi/item/v1/label", method = RequestMethod.DELETE)
    ResponseMsg<Boolean> delLabel(@RequestParam("id") Long id);

    /**
     * Group paths nest under /label/group, so /label/group/search is a different endpoint from
     * /label/search.
     */
    @ApiOperation(value = "创建标签组", notes = "创建标签组")
    @RequestMapping(value = "/nrosapi/item/v1/label/group", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<LabelGroupDTO> createLabelGroup(@RequestBody LabelGroupDTO labelGroupDTO);

    @ApiOperation(value = "更新标签组", notes = "更新标签组")
    @RequestMapping(value = "/nrosapi/item/v1/label/group", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<LabelGroupDTO> updateLabelGroup(@RequestBody LabelGroupDTO labelGroupDTO);

    /**
     * No consumes is set here, so the Content-Type header comes from Feign's encoder rather than
     * from the mapping.
     */
    @ApiOperation(value = "查询标签组列表", notes = "通过name查询标签组,返回一个列表")
    @RequestMapping(value = "/nrosapi/item/v1/label/group/search", method = RequestMethod.POST)
    ResponseMsg<List<LabelGroupDTO>> searchLabelGroup(@RequestBody LabelGroupQuery labelGroupQuery);

    @ApiOperation(value = "获取标签组信息", notes = "获取标签组信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "标签组id", required = true, paramType = "query", dataType = "Long") })
    @RequestMapping(value = "/nrosapi/item/v1/label/group", method = RequestMethod.GET)
    ResponseMsg<LabelGroupDTO> getLabelGroup(@RequestParam("id") Long id);

    /**
     * Mirrors delLabel on the group path: the id goes in the query string and a Boolean comes
     * back.
     */
    @ApiOperation(value = "删除标签组", notes = "删除标签组")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "标签组Id", required = true, paramType = "query", dataType = "Long") })
    @RequestMapping(value = "/nrosapi/item/v1/label/group", method = RequestMethod.DELETE)
    ResponseMsg<Boolean> delLabelGroup(@RequestParam("id") Long id);
}
