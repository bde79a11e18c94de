package com.welvitor.zsmart.nros.sbc.promotion.client.api.implement;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleDetailDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleParam;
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
 * discount rule service
 *
 */

@RequestMapping(value = "/discountRule")
public interface DiscountRuleInterface {

    /**
     * get discount rule list
     *
     * @param queryParam
     * @return
     */
    @PostMapping(value = "/search")
    ResponseMsg<List<RuleDTO>> listDiscountRule(@RequestBody RuleQuery queryParam);


    /**
     * get discount rule detail
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/get/{id}")
    ResponseMsg<RuleDetailDTO> getDiscountRule(@PathVariable("id") Long id);


    /**
     * add discount rule
     *
     * @param param
     * @return
     */
    @PostMapping(value = "/add")
    ResponseMsg<RuleDTO> saveDiscountRule(@RequestBody RuleParam param);


    /**
     * update discount rule
     *
     * @param param
     * @return
     */
    @PutMapping(value = "/update")
    ResponseMsg<RuleDTO> updateDiscountRule(@RequestBody RuleParam param);


    /**
     * delete discount rule
     *
     * @param idList
     * @return
     */
    @PostMapping(value = "/delete")
    ResponseMsg<Integer> deleteDiscountRule(@RequestParam(name = "idList") List<Long> idList);

    /**
     * invalid discount rule
     *
     * @param id
     * @return
     */
    @PutMapping(value = "/{id}")
    ResponseMsg<Integer> auditDiscountRule(@PathVariable("id") Long id);


    /**
     * get discount rule by id
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/getById/{id}")
    ResponseMsg<RuleDTO> getById(@PathVariable(name = "id") Long id);


    /**
     * update record status
     *
     * @param ruleParam
     * @return
     */
    @PutMapping(value = "/updateRecordStatus")
    ResponseMsg<Integer> updateRecordStatus(@RequestBody RuleParam ruleParam);
}
