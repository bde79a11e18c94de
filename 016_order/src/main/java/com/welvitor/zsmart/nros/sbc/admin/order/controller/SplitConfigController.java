/*
 * Exposes /split endpoints for order-splitting rules and their configurations. Rules are created,
 * read, edited and deleted by a string splitCode, and configurations by a numeric id. Read-only
 * lookups return execution stages, dimensions and the rules for one dimension. Every handler is a
 * single pass-through call to SplitConfigService that returns its ResponseMsg unchanged. The
 * controller does no validation and holds no state beyond that service.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.order.service.SplitConfigService;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitConfigParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitConfigQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitRuleQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@SessionController
@RequestMapping(value = "/split")
@Api(value = "拆单规则管理", tags = "拆单规则管理")
public class SplitConfigController {

  @Autowired private SplitConfigService splitConfigService;

  /**
   * A POST with a query body gives the paged list, while the GET mapping on the same path below
   * returns the list without paging; Spring picks between them by HTTP method.
   */
  @ApiOperation("获取拆单规则列表-分页")
  @PostMapping(value = "/rule-list")
  public ResponseMsg getSplitRules(@RequestBody SplitRuleQuery splitRuleQuery) {
    return splitConfigService.getSplitRule(splitRuleQuery);
  }

  @ApiOperation("获取拆单规则列表")
  @GetMapping(value = "/rule-list")
  public ResponseMsg getSplitRules() {
    return splitConfigService.getSplitRule();
  }

  @ApiOperation("获取拆单执行阶段列表")
  @GetMapping(value = "/stage")
  public ResponseMsg getSplitStage() {
    return splitConfigService.getSplitStage();
  }

  @ApiOperation("获取拆单维度列表")
  @GetMapping(value = "/dimension")
  public ResponseMsg getSplitDimension() {
    return splitConfigService.getSplitDimension();
  }

  @ApiOperation("新增拆单规则")
  @PostMapping(value = "/rule")
  public ResponseMsg addSplitRule(@RequestBody SplitRuleParam splitRuleParam) {
    return splitConfigService.addSplitRule(splitRuleParam);
  }

  @ApiOperation("获取拆单规则详情")
  @GetMapping(value = "/rule/{splitCode}")
  public ResponseMsg querySplitRule(@PathVariable String splitCode) {
    return splitConfigService.querySplitRule(splitCode);
  }

  /**
   * Edit shares SplitRuleParam with creation, and since PUT /rule has no code in the path, the
   * body alone identifies the rule to change.
   */
  @ApiOperation("编辑拆单规则")
  @PutMapping(value = "/rule")
  public ResponseMsg editSplitRule(@RequestBody SplitRuleParam splitRuleParam) {
    return splitConfigService.updateSplitRule(splitRuleParam);
  }

  @ApiOperation("删除拆单规则")
  @DeleteMapping(value = "/rule/{splitCode}")
  public ResponseMsg deleteSplitRule(@PathVariable String splitCode) {
    return splitConfigService.deleteSplitRule(splitCode);
  }

  @ApiOperation("新增拆单配置")
  @PostMapping(value = "/config")
  public ResponseMsg addSplitConfig(@RequestBody SplitConfigParam splitConfigParam) {
    return splitConfigService.addSplitConfig(splitConfigParam);
  }

  /**
   * Listing configurations takes a SplitConfigQuery JSON body, so it is a POST even though it only
   * reads.
   */
  @ApiOperation("获取拆单规则配置列表")
  @PostMapping(value = "/config-list")
  public ResponseMsg getSplitConfigList(@RequestBody SplitConfigQuery splitConfigQuery) {
    return splitConfigService.getSplitConfigList(splitConfigQuery);
  }

  @ApiOperation("获取拆单规则配置详情")
  @GetMapping(value = "/config/{id}")
  public ResponseMsg getSplitConfig(@PathVariable Long id) {
    // A non-numeric id segment fails conversion to Long, and Spring rejects the request before the
    // service is called.
    return splitConfigService.getSplitConfig(id);
  }

  @ApiOperation("编辑拆单规则配置")
  @PutMapping(value = "/config")
  public ResponseMsg updateSplitConfig(@RequestBody SplitConfigParam splitConfigParam) {
    return splitConfigService.updateSplitConfig(splitConfigParam);
  }

  @ApiOperation("删除拆单规则配置")
  @DeleteMapping(value = "/config/{id}")
  public ResponseMsg deleteSplitConfig(@PathVariable Long id) {
    return splitConfigService.deleteSplitConfig(id);
  }

  @ApiOperation("获取拆单维度规则")
  @GetMapping(value = "/dimension-rule/{dimension}")
  public ResponseMsg getDimensionRules(@PathVariable("dimension") String dimension) {
    // The dimension segment is passed to the service as a raw string, and nothing here checks it
    // against the values that /dimension returns.
    return splitConfigService.getDimensionRules(dimension);
  }
}
