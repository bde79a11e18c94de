/*
 * Holds one promotion activity as it is evaluated against an order: its identity and scope, the
 * condition and rule it hit, the totals and discount worked out for it, the order lines it covers
 * and the calculator it matched. Sorting a list of these with compareTo puts the lowest compute
 * priority first. Ties go to user-selected activities, then to the larger total discount.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.ConditionBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.RuleBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.BaseDiscountCalculator;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderLineBean;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Data
public class ActivityBO extends BaseModel implements Serializable, Comparable<ActivityBO> {
    private String activeCode; //活动编码
    private String activeName; //活动名称
    private String activeType; //活动类型
    private JSONArray channel; //渠道
    private JSONArray storeCode; //门店
    private Long singlePromotionId; //单品促销ID

    private String exclusiveWithOther; //是否和其他活动互斥
    private Integer computePriority; //参与计算的优先级

    private Boolean isUserSelected; //用户选择的活动

    private ConditionBean hitCondition; //命中的条件
    private RuleBO hitRule; //命中的规则

    private BigDecimal totalAmt; //总金额
    private BigDecimal totalQuantity; //总数量
    private BigDecimal totalDiscountAmt; //总优惠金额
    private Integer loopTimes; //循环次数

    //是否为赠品或换购，为空时视为否
    private Boolean isGiftOrPurchase;

    private List<OrderLineBean> orderLineList; //订单行
    //命中的计算器
    private BaseDiscountCalculator calculator;

    //单品促销对应的订单行ID
    private Long singleOrderLineId;

    //命中的优惠券实例编码
    private String hitCouponInstanceCode;

    /**
     * 按计算优先级升序排序；优先级相同时用户选择的活动在前，再按总优惠金额从大到小排序。
     **/
    @Override
    public int compareTo(ActivityBO activityBO) {
        // Priority is compared first, so user selection and discount only break ties between equal
        // priorities; the < comparison unboxes both Integer values.
        if (this.computePriority < activityBO.getComputePriority()) {
            return -1;
        } else if (this.computePriority.equals(activityBO.getComputePriority())) {
            //优先级相同时，用户选择的活动优先
            if (Boolean.TRUE.equals(this.isUserSelected) && !Boolean.TRUE.equals(activityBO.getIsUserSelected())) {
                return -1;
            } else if (!Boolean.TRUE.equals(this.isUserSelected) && Boolean.TRUE.equals(activityBO.getIsUserSelected())) {
                return 1;
            } else {
                //优惠金额大的优先
                if (this.totalDiscountAmt == null) {
                    return activityBO.getTotalDiscountAmt() == null ? 0 : 1;
                }
                if (activityBO.getTotalDiscountAmt() == null) {
                    return -1;
                }
                // The comparison is reversed to give descending order: 30 against 10 returns -1.
                // BigDecimal.compareTo ignores scale, so 10 and 10.00 tie.
                if (this.totalDiscountAmt.compareTo(activityBO.getTotalDiscountAmt()) > 0) {
                    return -1;
                } else if (this.totalDiscountAmt.compareTo(activityBO.getTotalDiscountAmt()) < 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        } else {
            return 1;
        }
    }

    /**
     * Replaces the Lombok getter so that callers get false instead of null, while the stored field
     * itself may stay null.
     */
    public Boolean getIsGiftOrPurchase() {
        if (this.isGiftOrPurchase == null) {
            return false;
        }
        return this.isGiftOrPurchase;
    }

    /**
     * Priorities 3, 1 and 2 sort to activityBO2, activityBO3, activityBO1. Priority alone decides
     * this order, so activityBO3's user selection and activityBO1's larger discount never reorder
     * them.
     */
    public static void main(String[] args) {
        List<ActivityBO> activityBOList = new ArrayList<>();
        ActivityBO activityBO1 = new ActivityBO();
        ActivityBO activityBO2 = new ActivityBO();
        ActivityBO activityBO3 = new ActivityBO();

        activityBO1.setTotalDiscountAmt(new BigDecimal("30"));
        activityBO1.setIsUserSelected(false);
        activityBO2.setTotalDiscountAmt(new BigDecimal("10"));
        activityBO2.setIsUserSelected(false);
        activityBO3.setTotalDiscountAmt(new BigDecimal("20"));
        activityBO3.setIsUserSelected(true);

        activityBO1.setComputePriority(3);
        activityBO2.setComputePriority(1);
        activityBO3.setComputePriority(2);
        activityBOList.add(activityBO1);
        activityBOList.add(activityBO2);
        activityBOList.add(activityBO3);

        Collections.sort(activityBOList);

        activityBOList.forEach(activityBO -> {
        });
    }
}
