/*
 * Declares a Feign client for the order service's logistics-template endpoints, so callers manage
 * templates and their rules through interface methods that Spring turns into HTTP requests.
 * Templates are created, updated and listed with parameter or query objects, fetched and removed
 * by id, and a single rule is removed by its own id; each call returns the service's ResponseMsg
 * envelope.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticTemplateDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticTemplateParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticTemplateQuery;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Bound to the service named trtorder. The three object parameters carry no binding annotation,
 * which the Spring MVC contract used by Feign encodes as the request body. Both removals are sent
 * as PUT, not DELETE, with the id as a required query parameter.
 */
@FeignClient(name = "trtorder")
public interface LogisticsProxy {
    /**
     * 添加订单物流模板
     *
     * @param logisticTemplateParam
     * @return
     */
    @RequestMapping(value = "/nrosapi/order/v1/logistics/add-template", method = RequestMethod.POST)
    public ResponseMsg addTemplate(LogisticTemplateParam logisticTemplateParam);

    /**
     * 更新物流规则
     *
     * @param logisticTemplateParam
     * @return
     */
    @RequestMapping(value = "/nrosapi/order/v1/logistics/update-template", method = RequestMethod.PUT)
    public ResponseMsg updateTemplate(LogisticTemplateParam logisticTemplateParam);

    /**
     * 获取物流规则列表
     *
     * @param logisticTemplateQuery
     * @return
     */
    @RequestMapping(value = "/nrosapi/order/v1/logistics/get-template-list", method = RequestMethod.POST)
    public ResponseMsg<List<LogisticTemplateDTO>> getTemplateList(LogisticTemplateQuery logisticTemplateQuery);

    /**
     * 逻辑删除物流模板
     *
     * @param id 模板id
     * @return 物流模板
     */
    @RequestMapping(value = "/nrosapi/order/v1/logistics/remove-template", method = RequestMethod.PUT)
    public ResponseMsg deleteTemplate(@RequestParam(value = "id", required = true) Long id);

    /**
     * 获取物流模板详情
     *
     * @param id 模板id
     * @return 物流模板
     */
    @RequestMapping(value = "/nrosapi/order/v1/logistics/get-template", method = RequestMethod.GET)
    public ResponseMsg<LogisticTemplateDTO> getTemplate(@RequestParam(value = "id", required = true) Long id);

    /**
     * 删除物流规则
     *
     * @param id 规则id
     * @return
     */
    @RequestMapping(value = "/nrosapi/order/v1/logistics/remove-rule", method = RequestMethod.PUT)
    public ResponseMsg deleteRule(@RequestParam(value = "id", required = true) Long id);
}
