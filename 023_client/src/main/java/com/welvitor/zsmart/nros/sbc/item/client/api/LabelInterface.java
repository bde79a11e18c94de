/*
 * Declares the REST contract for labels and label groups under /label, with Spring MVC mapping
 * each method and Swagger documenting it. Labels use the empty sub-path and groups use /group.
 * Within each path, create, update, get and delete are distinguished only by HTTP method: POST,
 * PUT, GET and DELETE. Searches for both send a query object in a POST body to a /search sub-path.
 * Results come back wrapped in ResponseMsg, and deletes report a Boolean.
 */
package com.welvitor.zsmart.nros.sbc.item.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.model.Label;
import com.welvitor.zsmart.nros.sbc.item.client.model.LabelGroup;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.LabelGroupQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.LabelQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 标签模块接口
 */
@Api(description = "标签接口")
@RequestMapping(value = "/label")
public interface LabelInterface {

    /**
     * consumes is application/json, so the Label must be sent as a JSON body.
     */
    @ApiOperation(value = "创建标签", notes = "创建标签")
    @RequestMapping(value = "", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<Label> createLabel(@RequestBody Label label);

    /**
     * POST lets the LabelQuery travel as a body, and the matches come back as a plain list.
     */
    @ApiOperation(value = "搜索标签", notes = "通过name,体系查询标签,返回一个列表")
    @RequestMapping(value = "/search", method = RequestMethod.POST)
    ResponseMsg<List<Label>> searchLabel(@RequestBody LabelQuery query);

    /**
     * Same path as create; the PUT verb routes here and the full Label comes as JSON.
     */
    @ApiOperation(value = "更新标签", notes = "更新标签")
    @RequestMapping(value = "", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<Label> updateLabel(@RequestBody Label label);

    @ApiOperation(value = "获取标签信息", notes = "获取标签信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "标签id", required = true, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "", method = RequestMethod.GET)
    ResponseMsg<Label> getLabel(@RequestParam(value = "id") Long id);

    /**
     * id is required by default, as in getLabel, and the result is a Boolean rather than a count.
     */
    @ApiOperation(value = "删除标签", notes = "删除标签")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "标签Id", required = true, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "", method = RequestMethod.DELETE)
    ResponseMsg<Boolean> delLabel(@RequestParam(value = "id") Long id);

    /**
     * Group mappings mirror the label ones one level down at /group, taking a JSON LabelGroup
     * body.
     */
    @ApiOperation(value = "创建标签组", notes = "创建标签组")
    @RequestMapping(value = "/group", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<LabelGroup> createLabelGroup(@RequestBody LabelGroup labelGroup);

    /**
     * PUT on /group, sharing the path with group create, get and delete.
     */
    @ApiOperation(value = "更新标签组", notes = "更新标签组")
    @RequestMapping(value = "/group", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<LabelGroup> updateLabelGroup(@RequestBody LabelGroup labelGroup);

    /**
     * The search path is /group/search, which takes a LabelGroupQuery in a POST body.
     */
    @ApiOperation(value = "查询标签组列表", notes = "通过name查询标签组,返回一个列表")
    @RequestMapping(value = "/group/search", method = RequestMethod.POST)
    ResponseMsg<List<LabelGroup>> searchLabelGroup(@RequestBody LabelGroupQuery query);

    /**
     * id defaults to required, so a GET on /group without it fails binding.
     */
    @ApiOperation(value = "获取标签组信息", notes = "获取标签组信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "标签组id", required = true, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/group", method = RequestMethod.GET)
    ResponseMsg<LabelGroup> getLabelGroup(@RequestParam(value = "id") Long id);

    /**
     * Same required-id rule as the other group calls, and like delLabel it returns a Boolean.
     */
    @ApiOperation(value = "删除标签组", notes = "删除标签组")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "标签组Id", required = true, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/group", method = RequestMethod.DELETE)
    ResponseMsg<Boolean> delLabelGroup(@RequestParam(value = "id") Long id);
}
