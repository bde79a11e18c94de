package com.welvitor.zsmart.nros.sbc.promotion.client.api.implement;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponTemplateDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponTemplateParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponTemplateQuery;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * coupon template service
 *
 */

@RequestMapping(value = "/couponTemplate")
public interface CouponTemplateInterface {

    /**
     * get coupon template list
     *
     * @param query
     * @return
     */
    @PostMapping(value = "/search")
    ResponseMsg<List<CouponTemplateDTO>> listCouponTemplate(@RequestBody CouponTemplateQuery query);


    /**
     * get coupon template detail
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/get/{id}")
    ResponseMsg<CouponTemplateDTO> getCouponTemplate(@PathVariable("id") Long id);


    /**
     * add coupon template
     *
     * @param param
     * @return
     */
    @PostMapping(value = "/add")
    ResponseMsg<CouponTemplateDTO> saveCouponTemplate(@RequestBody CouponTemplateParam param);


    /**
     * update coupon template
     *
     * @param param
     * @return
     */
    @PutMapping(value = "/update")
    ResponseMsg<CouponTemplateDTO> updateCouponTemplate(@RequestBody CouponTemplateParam param);


    /**
     * delete coupon template
     *
     * @param idList
     * @return
     */
    @PostMapping(value = "/delete")
    ResponseMsg<Integer> deleteCouponTemplate(@RequestParam(name = "idList") List<Long> idList);


    /**
     * get coupon type
     *
     * @return
     */
    @PostMapping(value = "/couponType")
    ResponseMsg<Map<String, String>> getCouponType();

}
