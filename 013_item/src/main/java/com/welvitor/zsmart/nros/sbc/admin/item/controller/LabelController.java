/*
 * Maps label and label-group endpoints under /label and /label/group. Each forwards its bound body
 * or id to LabelService and returns that service's ResponseMsg unchanged. The two halves mirror
 * each other: POST and PUT on the base path create and update from a JSON body, GET and DELETE
 * take a required id query parameter, and a POST to /search filters by a query object. The HTTP
 * method selects the operation as much as the path does.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.LabelDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.LabelGroupDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.LabelGroupQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.LabelQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.service.LabelService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@SessionController
@Api(value = "标签管理", tags = "标签管理")
@RequestMapping("/label")
public class LabelController {

  @Autowired private LabelService labelService;

  /**
   * Create and update both require application/json. The search handlers declare no consumes and
   * accept any body Spring can convert to the query type.
   */
  @ApiOperation(value = "创建标签", notes = "创建标签")
  @RequestMapping(value = "", method = RequestMethod.POST, consumes = "application/json")
  ResponseMsg<LabelDTO> createLabel(@RequestBody LabelDTO label) {
    return labelService.createLabel(label);
  }

  /**
   * The search uses POST so the LabelQuery criteria travel in the request body.
   */
  @ApiOperation(value = "搜索标签", notes = "通过name,体系查询标签,返回一个列表")
  @RequestMapping(value = "/search", method = RequestMethod.POST)
  ResponseMsg<List<LabelDTO>> searchLabel(@RequestBody LabelQuery labelQuery) {
    return labelService.searchLabel(labelQuery);
  }

  @ApiOperation(value = "更新标签", notes = "更新标签")
  @RequestMapping(value = "", method = RequestMethod.PUT, consumes = "application/json")
  ResponseMsg<LabelDTO> updateLabel(@RequestBody LabelDTO label) {
    return labelService.updateLabel(label);
  }

  @ApiOperation(value = "获取标签信息", notes = "获取标签信息")
  @ApiImplicitParams(
      @ApiImplicitParam(name = "id", value = "标签id", required = true, paramType = "query", dataType = "Long"))
  @RequestMapping(value = "", method = RequestMethod.GET)
  ResponseMsg<LabelDTO> getLabel(@RequestParam("id") Long id) {
    return labelService.getLabel(id);
  }

  @ApiOperation(value = "删除标签", notes = "删除标签")
  @ApiImplicitParams(
      @ApiImplicitParam(name = "id", value = "标签Id", required = true, paramType = "query", dataType = "Long"))
  @RequestMapping(value = "", method = RequestMethod.DELETE)
  ResponseMsg<Boolean> delLabel(@RequestParam("id") Long labelId) {
    return labelService.delLabel(labelId);
  }

  /**
   * The group routes repeat the one-method-per-verb layout on /label/group, so GET, POST, PUT and
   * DELETE on /group are four different operations.
   */
  @ApiOperation(value = "创建标签组", notes = "创建标签组")
  @RequestMapping(value = "/group", method = RequestMethod.POST, consumes = "application/json")
  ResponseMsg<LabelGroupDTO> createLabelGroup(@RequestBody LabelGroupDTO labelGroup) {
    return labelService.createLabelGroup(labelGroup);
  }

  @ApiOperation(value = "更新标签组", notes = "更新标签组")
  @RequestMapping(value = "/group", method = RequestMethod.PUT, consumes = "application/json")
  ResponseMsg<LabelGroupDTO> updateLabelGroup(@RequestBody LabelGroupDTO labelGroup) {
    return labelService.updateLabelGroup(labelGroup);
  }

  @ApiOperation(value = "查询标签组列表", notes = "通过name查询标签组,返回一个列表")
  @RequestMapping(value = "/group/search", method = RequestMethod.POST)
  ResponseMsg<List<LabelGroupDTO>> searchLabelGroup(@RequestBody LabelGroupQuery labelGroupQuery) {
    return labelService.searchLabelGroup(labelGroupQuery);
  }

  @ApiOperation(value = "获取标签组信息", notes = "获取标签组信息")
  @ApiImplicitParams(
      @ApiImplicitParam(name = "id", value = "标签组id", required = true, paramType = "query", dataType = "Long"))
  @RequestMapping(value = "/group", method = RequestMethod.GET)
  ResponseMsg<LabelGroupDTO> getLabelGroup(@RequestParam("id") Long id) {
    return labelService.getLabelGroup(id);
  }

  /**
   * As with delLabel, the Boolean result comes from LabelService, which alone decides what the
   * deletion does.
   */
  @ApiOperation(value = "删除标签组", notes = "删除标签组")
  @ApiImplicitParams(
      @ApiImplicitParam(name = "id", value = "标签组Id", required = true, paramType = "query", dataType = "Long"))
  @RequestMapping(value = "/group", method = RequestMethod.DELETE)
  ResponseMsg<Boolean> delLabelGroup(@RequestParam("id") Long id) {
    return labelService.delLabelGroup(id);
  }
}
