/*
 * Declares the HTTP contract for freight rules, distance ranges and freight templates under the
 * /freight prefix. Every operation uses @RequestMapping with an explicit verb: POST for creating
 * and listing, PUT for updating, DELETE and GET for acting on one record by its numeric id in the
 * path. Each method returns a raw ResponseMsg, so the @ApiResponses entries only document the
 * expected payload class for Swagger and are not checked at compile time.
 */
package com.welvitor.zsmart.nros.sbc.order.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.FreightRangeDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.FreightRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.FreightTemplateDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.FreightRangeParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.FreightRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.FreightTemplateParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.FreightRuleQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.FreightTemplateQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@RequestMapping("/freight")
@Api(value = "订单管理", tags = "物流服务")
public interface FreightInterface {


    /**
     * The same FreightRuleParam type is bound for both adding and updating, so the contract does
     * not separate a create body from an update body; any difference is left to the
     * implementation.
     */
    @ApiOperation(value ="添加运费规则" ,notes ="添加运费规则")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = FreightRuleDTO.class)
    })
    @RequestMapping(value = "/add-rule",method = RequestMethod.POST)
    ResponseMsg addFreightRule(@RequestBody FreightRuleParam rule);


    @ApiOperation(value ="修改运费规则" ,notes ="修改运费规则")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = FreightRuleDTO.class)
    })
    @RequestMapping(value = "/update-rule",method = RequestMethod.PUT)
    ResponseMsg updateFreightRule(@RequestBody FreightRuleParam rule);


    /**
     * A range is submitted as its own POST body, separate from the rule it relates to, so a rule
     * can exist with no range attached.
     */
    @ApiOperation(value ="距离关联运费规则" ,notes ="距离关联运费规则")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = FreightRangeDTO.class)
    })
    @RequestMapping(value = "/range",method = RequestMethod.POST)
    ResponseMsg addFreightRange(@RequestBody FreightRangeParam range);


    /**
     * Listing uses POST with a JSON body rather than GET, so filter criteria travel in
     * FreightRuleQuery instead of the URL; responseContainer marks the documented payload as a
     * list.
     */
    @ApiOperation(value ="获取运费模板列表" ,notes ="获取运费模板列表")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = FreightRuleDTO.class, responseContainer = "List")
    })
    @RequestMapping(value = "/rule/list",method = RequestMethod.POST)
    ResponseMsg getRuleList(@RequestBody FreightRuleQuery query);


    /**
     * As with rules, adding and updating templates share FreightTemplateParam, with POST for
     * creation and PUT for modification.
     */
    @ApiOperation(value ="新增运费模板" ,notes ="新增运费模板")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = FreightTemplateDTO.class)
    })
    @RequestMapping(value = "/add-template",method = RequestMethod.POST)
    ResponseMsg addTemplate(@RequestBody FreightTemplateParam template);


    @ApiOperation(value ="修改运费模板" ,notes ="修改运费模板")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = FreightTemplateDTO.class)
    })
    @RequestMapping(value = "/update-template",method = RequestMethod.PUT)
    ResponseMsg updateTemplate(@RequestBody FreightTemplateParam template);


    /**
     * Only this mapping sets consumes to application/json, so a request with another Content-Type
     * is rejected by Spring with 415 before the method is reached.
     */
    @ApiOperation(value ="查询运费模板列表" ,notes ="查询运费模板列表")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = FreightTemplateQuery.class)
    })
    @RequestMapping(value = "/get-template-list",method = RequestMethod.POST,consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg getTemplateList(@RequestBody FreightTemplateQuery freightTemplateQuery);


    /**
     * The id comes from the path segment and binds to a Long, so a non-numeric segment fails
     * conversion and the method is not called.
     */
    @ApiOperation(value ="删除运费模板" ,notes ="根据主键删除运费模板")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = FreightTemplateDTO.class)
    })
    @RequestMapping(value = "/remove-template/{id}",method = RequestMethod.DELETE)
    ResponseMsg deleteTemplates(@PathVariable("id") Long id);


    /**
     * Fetching a single template is a GET on the same id pattern used for deletion, differing only
     * in verb and path prefix.
     */
    @ApiOperation(value ="获取运费模板" ,notes ="根据主键获取运费模板")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = FreightTemplateDTO.class)
    })
    @RequestMapping(value = "/get-template/{id}",method = RequestMethod.GET)
    ResponseMsg getTemplate(@PathVariable("id") Long id);


    /**
     * Rules are deleted by id here, while ranges created through addFreightRange have no delete
     * operation declared in this interface.
     */
    @ApiOperation(value ="删除距离关联运费规则" ,notes ="根据主键删除距离关联运费规则")
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = FreightRuleDTO.class)
    })
    @RequestMapping(value = "/remove-rule/{id}",method = RequestMethod.DELETE)
    ResponseMsg deleteRule(@PathVariable("id") Long id);
}
