/*
 * Serializable summary of one promotion activity: its code, name, type and the total discount it
 * adds up to.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class ActivityDTO implements Serializable {

    private String activeCode;      //活动编码
    private String activeName;      //活动名称
    private String activeType;      //活动类型
    private BigDecimal totalDiscountAmt;    //优惠总计
}
