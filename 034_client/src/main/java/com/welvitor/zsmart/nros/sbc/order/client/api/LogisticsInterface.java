/*
 * Declares the freight HTTP contract under /logistics. It covers computing a shipping cost from a
 * query body, and maintaining freight rules, distance ranges tied to rules, and freight templates.
 * Every method returns a raw ResponseMsg, so the response classes named in @ApiResponses document
 * the payload for Swagger without the compiler checking them. Create and query endpoints take JSON
 * bodies over POST and edits use PUT. Removals also use PUT, with a single id query parameter
 * rather than the DELETE method.
 */
package com.welvitor.zsmart.nros.sbc.order.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticRangeDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticTemplateDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticsCostDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticRangeParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticTemplateParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticRuleQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticTemplateQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticsQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every path below is joined to this prefix, so /cost is served at /logistics/cost.
 */
@RequestMapping(value = "/logistics")
@Api(value = "订单管理", tags = { "物流服务" })
public interface LogisticsInterface {

    // The whole LogisticsQuery is read from the request body, so callers must POST JSON rather
    // than send query parameters.
    @ApiOperation(value = "查询运费", notes = "根据订单价格、商品重量、体积、件数、会员等级、渠道、收货地址、承运方等查询运费价格")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = LogisticsCostDTO.class) })
    @RequestMapping(value = "/cost", method = RequestMethod.POST)
    ResponseMsg queryLogisticsCost(@RequestBody LogisticsQuery logisticsQuery);

    // Add and update share LogisticRuleParam and differ only by path and method: POST /add-rule
    // creates and PUT /update-rule edits.
    @ApiOperation(value = "添加运费规则", notes = "添加运费规则")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = LogisticRuleDTO.class) })
    @RequestMapping(value = "/add-rule", method = RequestMethod.POST)
    ResponseMsg addLogisticsRule(@RequestBody LogisticRuleParam logisticRuleParam);

    @ApiOperation(value = "修改运费规则", notes = "修改运费规则")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = LogisticRuleDTO.class) })
    @RequestMapping(value = "/update-rule", method = RequestMethod.PUT)
    ResponseMsg updateLogisticsRule(@RequestBody LogisticRuleParam logisticRuleParam);

    // The only input is the LogisticRangeParam body, so anything identifying the rule to link must
    // be carried inside it.
    @ApiOperation(value = "距离关联运费规则", notes = "距离关联运费规则")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = LogisticRangeDTO.class) })
    @RequestMapping(value = "/range", method = RequestMethod.POST)
    ResponseMsg addLogisticsRange(@RequestBody LogisticRangeParam logisticRangeParam);

    // The query travels as a JSON body, so the listing is a POST.
    @ApiOperation(value = "获取运费模板列表", notes = "获取运费模板列表")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = LogisticRuleDTO.class, responseContainer = "List") })
    @RequestMapping(value = "/rule/list", method = RequestMethod.POST)
    ResponseMsg getRuleList(@RequestBody LogisticRuleQuery logisticRuleQuery);

    // Template add and update mirror the rule pair, with the same LogisticTemplateParam body sent
    // by POST to create and by PUT to edit.
    @ApiOperation(value = "新增运费模板", notes = "新增运费模板")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = LogisticTemplateDTO.class) })
    @RequestMapping(value = "/add-template", method = RequestMethod.POST)
    ResponseMsg addTemplate(@RequestBody LogisticTemplateParam logisticTemplateParam);

    @ApiOperation(value = "修改运费模板", notes = "修改运费模板")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = LogisticTemplateDTO.class) })
    @RequestMapping(value = "/update-template", method = RequestMethod.PUT)
    ResponseMsg updateTemplate(@RequestBody LogisticTemplateParam logisticTemplateParam);

    // Unlike the other body endpoints, consumes restricts this one to application/json, so Spring
    // rejects any other Content-Type with 415 before the method runs.
    @ApiOperation(value = "查询运费模板列表", notes = "查询运费模板列表")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = LogisticTemplateQuery.class) })
    @RequestMapping(value = "/get-template-list", method = RequestMethod.POST, consumes = "application/json")
    ResponseMsg getTemplateList(@RequestBody LogisticTemplateQuery logisticTemplateQuery);

    // Removal is a PUT keyed by the required id query parameter, for example PUT
    // /logistics/remove-template?id=7; a DELETE to this path does not match.
    @ApiOperation(value = "删除运费模板", notes = "根据主键删除运费模板")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = LogisticTemplateDTO.class) })
    @RequestMapping(value = "/remove-template", method = RequestMethod.PUT)
    ResponseMsg deleteTemplates(@RequestParam("id") Long id);

    // The only GET in this interface; id is required, so a request without it fails binding.
    @ApiOperation(value = "获取运费模板", notes = "根据主键获取运费模板")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = LogisticTemplateDTO.class) })
    @RequestMapping(value = "/get-template", method = RequestMethod.GET)
    ResponseMsg getTemplate(@RequestParam("id") Long id);

    // Same shape as template removal: a PUT with a required id, served at /logistics/remove-rule.
    @ApiOperation(value = "删除距离关联运费规则", notes = "根据主键删除距离关联运费规则")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = LogisticRuleDTO.class) })
    @RequestMapping(value = "/remove-rule", method = RequestMethod.PUT)
    ResponseMsg deleteRule(@RequestParam("id") Long id);

}
