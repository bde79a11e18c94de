/*
 * Offers endpoints under /logistics to create, update, list, view and delete freight templates,
 * and to delete a freight rule. Each handler forwards its request body or id to LogisticsService.
 * All handlers except the detail lookup return the service's ResponseMsg as is; the detail lookup
 * goes through CommonFunctions.runSupplier with a failure message.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.order.service.LogisticsService;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticTemplateParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticTemplateQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@SessionController
@RequestMapping(value = "/logistics")
@Api(value = "订单管理", tags = "物流服务" )
public class LogisticsController {

    /**
     * Injection is required here, unlike the optional field in EnumController, so startup needs a
     * LogisticsService bean.
     */
    @Autowired
    private LogisticsService logisticsService;


    @ApiOperation("新增运费模板")
    @PostMapping("/add-template")
    public ResponseMsg addTemplate(@RequestBody LogisticTemplateParam templateParam) {
        return logisticsService.addTemplate(templateParam);
    }

    @ApiOperation("修改运费模板")
    @PutMapping("/update-template")
    public ResponseMsg updateTemplate(@RequestBody LogisticTemplateParam templateParam) {
        return logisticsService.updateTemplate(templateParam);
    }

    /**
     * Listing uses POST so that the LogisticTemplateQuery filters travel in the JSON body.
     */
    @ApiOperation("查询运费模板列表")
    @PostMapping("/get-template-list")
    public ResponseMsg getTemplateList(@RequestBody LogisticTemplateQuery templateQuery){
        return logisticsService.getTemplateList(templateQuery);
    }

    /**
     * Because of defaultValue, a request without id passes 0 to the service; the same holds for
     * get-template and remove-rule.
     */
    @ApiOperation("删除运费模板")
    @DeleteMapping("/remove-template")
    public ResponseMsg deleteTemplates(@RequestParam(value = "id", defaultValue = "0")Long id){
        return logisticsService.deleteTemplates(id);
    }

    /**
     * This is the only endpoint here that wraps its call in CommonFunctions.runSupplier, passing a
     * lambda and the message for a failed detail fetch.
     */
    @ApiOperation("查询运费模板详情")
    @GetMapping("/get-template")
    public ResponseMsg getTemplate(@RequestParam(value = "id", defaultValue = "0")Long id){
        return CommonFunctions.runSupplier(() ->
                logisticsService.getTemplate(id),"获取运费模板详情失败");
    }


    /**
     * Removes a single freight rule by id, separately from template deletion; the id again
     * defaults to 0.
     */
    @ApiOperation("删除运费规则")
    @DeleteMapping("/remove-rule")
    public ResponseMsg deleteRule(@RequestParam(value = "id", defaultValue = "0")Long id){
        return logisticsService.deleteRule(id);
    }
}
