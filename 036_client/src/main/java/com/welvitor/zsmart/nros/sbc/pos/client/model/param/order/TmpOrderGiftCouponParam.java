/*
 * Lombok @Data holder for one gift coupon on an order: its identifiers, template, quantity and
 * amount, the issuing activity, the receiving account and a validity window. Both validity dates
 * use the yyyy-MM-dd HH:mm:ss pattern for Spring form binding and for Jackson JSON, so date
 * strings in any other format fail to bind.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class TmpOrderGiftCouponParam {

    private Integer id;

    private Long recordId;
    
    private String orderNo;
    
    private String couponNo;

    private String couponType;

    private Long couponTemplateId;

    private String couponName;

    private Integer num;

    private BigDecimal amount;

    private String activeType;

    private String activeName;

    private String activeNo;

    private String account;

    private String accountType;

    private String accountName;

    /** 优惠券有效开始时间 **/
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date validDateStart;

    /** 优惠券有效结束时间 **/
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date validDateEnd;

    private String buyerId;

    private String recordCode;

    /**
     * Free-form fastjson object, so its keys and values are not checked during binding.
     */
    private JSONObject extInfo;

    private List<TmpOrderGiftCouponApportionParam> apportionDetails;

}
