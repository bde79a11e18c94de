package com.welvitor.zsmart.nros.sbc.promotion.client.api.implement;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ItemExistsGroupDto;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleDetailDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.ItemExistsGroupQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.RuleQuery;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * accompany group package rule service
 *
 */

@RequestMapping(value = "/groupPackageRule")
public interface GroupPackageRuleInterface {

    /**
     * get group package list
     *
     * @param ruleQuery
     * @return
     */
    @PostMapping(value = "/search")
    ResponseMsg<List<RuleDTO>> listGroupPackageRule(@RequestBody RuleQuery ruleQuery);


    /**
     * get group package detail
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/get/{id}")
    ResponseMsg<RuleDetailDTO> getGroupPackageRule(@PathVariable("id") Long id);


    /**
     * delete group package
     *
     * @param idList
     * @return
     */
    @PostMapping(value = "/delete")
    ResponseMsg<Integer> deleteGroupPackageRule(@RequestParam(name = "idList") List<Long> idList);


    /**
     * add group package
     *
     * @param ruleParam
     * @return
     */
    @PostMapping(value = "/add")
    ResponseMsg<RuleDTO> saveGroupPackageRule(@RequestBody RuleParam ruleParam);


    /**
     * update group package
     *
     * @param param
     * @return
     */
    @PutMapping(value = "/update")
    ResponseMsg<RuleDTO> updateGroupPackageRule(@RequestBody RuleParam param);


    /**
     * invalid group package
     *
     * @param id
     * @return
     */
    @PutMapping(value = "/{id}")
    ResponseMsg<Integer> auditGroupPackageRule(@PathVariable("id") Long id);


    /**
     * get group package by id
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/getById/{id}")
    ResponseMsg<RuleDTO> getById(@PathVariable(name = "id") Long id);


    /**
     * update record status
     *
     * @return
     */
    @PutMapping(value = "/updateRecordStatus")
    ResponseMsg<Integer> updateRecordStatus(@RequestBody RuleParam ruleParam);


    /**
     *验证活动互斥关系
     *
     * @param itemExistsGroupQueryList
     * @return
     */
    @PostMapping(value = "/existsPromotion")
    ResponseMsg<List<ItemExistsGroupDto>> existsPromotion(@RequestBody List<ItemExistsGroupQuery> itemExistsGroupQueryList);

    /**
     * get items by virtual item code
     *
     * @return
     */
    @GetMapping(value = "/getByVirtualItem/{virtualItem}")
    ResponseMsg<List<JSONObject>> getItemByVirtualCode(@PathVariable(name = "virtualItem")String virtualItem);


}
