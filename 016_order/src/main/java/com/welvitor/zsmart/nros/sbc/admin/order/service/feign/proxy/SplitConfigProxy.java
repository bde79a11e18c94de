/*
 * Declares a Feign client for the trtorder service's order-splitting setup: split rules, split
 * strategies, and lookups of split stages and dimensions. Rules are keyed by a String splitCode
 * and strategies by a Long id, and both follow the same REST shape: POST to create, PUT to edit,
 * GET and DELETE with the key in the path, and a list call. The stage and dimension lookups return
 * SplitEnumDTO lists, and getDimensionRules returns the rule options for one dimension passed as a
 * query parameter.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitEnumDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitConfigParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitConfigQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitRuleQuery;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * getSplitRules is overloaded on one path: with a SplitRuleQuery it posts the query as the body to
 * filter rules, and with no argument it issues a GET without any filter, so callers choose
 * filtering by choosing the overload. Strategy lists, by contrast, exist only as the POST to
 * config-list with a SplitConfigQuery. Create, edit and delete calls return an untyped
 * ResponseMsg, while detail and list calls declare their DTO types.
 */
@FeignClient(name = "trtorder")
public interface SplitConfigProxy {

    /**
     * 分拆规则查询
     *
     * @param splitRuleQuery
     * @return
     */
    @PostMapping("/nrosapi/order/v1/split/rule-list")
    public ResponseMsg<List<SplitRuleDTO>> getSplitRules(@RequestBody SplitRuleQuery splitRuleQuery);

    /**
     * 列出所有分拆规则列表
     *
     * @return
     */
    @GetMapping("/nrosapi/order/v1/split/rule-list")
    public ResponseMsg<List<SplitRuleDTO>> getSplitRules();

    /**
     * 列出所有分拆阶段
     *
     * @return
     */
    @GetMapping("/nrosapi/order/v1/split/stage")
    public ResponseMsg<List<SplitEnumDTO>> getSplitStage();

    /**
     * 列出所有分拆维度
     *
     * @return
     */
    @GetMapping("/nrosapi/order/v1/split/dimension")
    public ResponseMsg<List<SplitEnumDTO>> getSplitDimension();

    /**
     * 添加分拆规则
     *
     * @param param
     * @return
     */
    @PostMapping("/nrosapi/order/v1/split/rule")
    public ResponseMsg addSplitRule(@RequestBody SplitRuleParam param);

    /**
     * 获取分拆规则详情
     *
     * @param splitCode
     * @return
     */
    @GetMapping("/nrosapi/order/v1/split/rule/{splitCode}")
    public ResponseMsg<SplitRuleDTO> querySplitRule(@PathVariable("splitCode") String splitCode);

    /**
     * 编辑分拆规则
     *
     * @param param
     * @return
     */
    @PutMapping("/nrosapi/order/v1/split/rule")
    public ResponseMsg editSplitRule(@RequestBody SplitRuleParam param);

    /**
     * 删除分拆规则
     *
     * @param splitCode
     * @return
     */
    @DeleteMapping("/nrosapi/order/v1/split/rule/{splitCode}")
    public ResponseMsg deleteSplitRule(@PathVariable("splitCode") String splitCode);

    /**
     * 添加分拆策略
     *
     * @param splitConfigParam
     * @return
     */
    @PostMapping("/nrosapi/order/v1/split/config")
    public ResponseMsg addSplitConfig(@RequestBody SplitConfigParam splitConfigParam);

    /**
     * 查询分拆策略列表
     *
     * @param splitConfigQuery
     * @return
     */
    @PostMapping("/nrosapi/order/v1/split/config-list")
    public ResponseMsg<List<SplitConfigDTO>> getSplitConfigList(@RequestBody SplitConfigQuery splitConfigQuery);

    /**
     * 获取分拆策略详情
     *
     * @param id
     * @return
     */
    @GetMapping("/nrosapi/order/v1/split/config/{id}")
    public ResponseMsg<SplitConfigDTO> getSplitConfig(@PathVariable("id") Long id);

    /**
     * 编辑分拆策略
     *
     * @param splitConfigParam
     * @return
     */
    @PutMapping("/nrosapi/order/v1/split/config")
    public ResponseMsg updateSplitConfig(@RequestBody SplitConfigParam splitConfigParam);

    /**
     * 删除分拆策略
     *
     * @param id
     * @return
     */
    @DeleteMapping("/nrosapi/order/v1/split/config/{id}")
    public ResponseMsg deleteSplitConfig(@PathVariable("id") Long id);

    /**
     * 列出指定维度的规则列表
     *
     * @param dimension
     * @return
     */
    @GetMapping("/nrosapi/order/v1/split/dimension/rule")
    public ResponseMsg<List<SplitEnumDTO>> getDimensionRules(@RequestParam("dimension") String dimension);
}
