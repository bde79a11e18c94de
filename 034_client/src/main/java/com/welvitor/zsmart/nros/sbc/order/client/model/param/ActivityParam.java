/*
 * Holds one marketing activity's code, name, participation type and product discount amount as a
 * serializable parameter object.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class ActivityParam implements Serializable {

    /**
     * 营销活动适用商品编码列表的营销活动编码
     */
    private String activeCode;

    /**
     * 营销活动名称
     */
    private String activeName;

    /**
     * 参与类型
     */
    private String activityType;

    /**
     * 商品折扣
     */
    private BigDecimal totalDiscountAmt;

}
