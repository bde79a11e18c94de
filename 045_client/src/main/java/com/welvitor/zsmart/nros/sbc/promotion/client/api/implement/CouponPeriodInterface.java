package com.welvitor.zsmart.nros.sbc.promotion.client.api.implement;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.InsertResult;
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
 * coupon period rule service
 *
 */

@RequestMapping(value = "/couponPeriodRule")
public interface CouponPeriodInterface {

    /**
     * get coupon period rule list
     *
     * @param ruleQuery
     * @return
     */
    @PostMapping(value = "/search")
    ResponseMsg<List<RuleDTO>> couponPeriodList(@RequestBody RuleQuery ruleQuery);


    /**
     * get coupon period rule detail
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/get/{id}")
    ResponseMsg<RuleDetailDTO> getCouponPeriod(@PathVariable(name = "id") Long id);


    /**
     * add coupon period rule
     *
     * @param ruleParam
     * @return
     */
    @PostMapping(value = "/add")
    ResponseMsg<InsertResult> addCouponPeriod(@RequestBody RuleParam ruleParam);


    /**
     * update coupon period rule
     *
     * @param ruleParam
     * @return
     */
    @PutMapping(value = "/update")
    ResponseMsg<InsertResult> updateCouponPeriod(@RequestBody RuleParam ruleParam);

    /**
     * delete coupon period rule
     *
     * @param ids
     * @return
     */
    @PostMapping(value = "/delete")
    ResponseMsg<Integer> delCouponPeriod(@RequestParam(name = "ids") List<Long> ids);


    /**
     * invalid coupon period rule
     *
     * @param id
     * @return
     */
    @PutMapping(value = "/{id}")
    ResponseMsg<Integer> auditCouponPeriod(@PathVariable(name = "id") Long id);


    /**
     * get coupon period rule by id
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
     *
     * @return
     */
    @PutMapping(value = "/updateRecordStatus")
    ResponseMsg<Integer> updateRecordStatus(@RequestBody RuleParam ruleParam);
}
