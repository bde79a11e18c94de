package com.welvitor.zsmart.nros.sbc.promotion.client.api.implement;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.InsertResult;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponCostDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponCostParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponCostQuery;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * coupon cost rule service
 *
 */

@RequestMapping(value = "/couponCostRule")
public interface CouponCostInterface {

    /**
     * get coupon cost rule list
     *
     * @param param
     * @return
     */
    @PostMapping(value = "/search")
    ResponseMsg<List<CouponCostDTO>> couponCostList(@RequestBody CouponCostQuery param);


    /**
     * add coupon cost rule
     *
     * @param param
     * @return
     */
    @PostMapping(value = "/add")
    ResponseMsg<InsertResult> addCouponCost(@RequestBody @NotNull CouponCostParam param);


    /**
     * update coupon cost rule
     *
     * @param param
     * @return
     */
    @PutMapping(value = "update")
    ResponseMsg<Integer> updateCouponCost(@RequestBody CouponCostParam param);


    /**
     * delete coupon cost rule
     *
     * @param id
     * @return
     */
    @DeleteMapping(value = "/{id}")
    ResponseMsg<Integer> delCouponCost(@PathVariable(name = "id") Long id);



}
