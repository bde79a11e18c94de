/*
 * Holds one threshold of a promotion rule, a spend amount or an item count chosen by
 * conditionType, with what meeting it grants: a DiscountBean, gift items, gift coupons and the
 * products taking part; compareTo lets conditions be sorted with larger thresholds first.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ConditionTypeEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

/**
 * 条件实体
 */
@Data
public class ConditionBean extends BaseModel implements Serializable,Comparable<ConditionBean> {
    private static final long serialVersionUID = 1L;
    /**
     * 条件类型：AMT，QUANTITY
     */
    private String conditionType;
    /**
     * 执行方式
     */
    private String action;
    /**
     * 满金额
     */
    private Long amountOfMoney;
    /**
     * 满数量：件
     */
    private Integer quantity;
    /**
     * 优惠名称
     */
    private String discountName;
    /**
     * 促销编码
     */
    private Long ruleId;
    /**
     * 优惠
     */
    private DiscountBean discount;
    /**
     * 赠送商品
     */
    private List<GiftBean> giftList;
    /**
     * 赠送券
     */
    private List<GiftCouponBean>  giftCouponList;
    /**
     * 参与促销品
     */
    private List<PurchaseBean> purchaseList;


    /**
     * Takes the type from the argument, not from this, then compares amountOfMoney for AMT or
     * quantity for QUANTITY; both values are unboxed, so they must be non-null. Returns 1 when
     * this threshold is no larger, else -1, so 100 against 200 gives 1 and 100 sorts after 200.
     */
    public int compareTo(ConditionBean conditionBean) {

        if (StringUtils.equals(conditionBean.getConditionType(), ConditionTypeEnum.AMT.getState())) {
            if (this.amountOfMoney <= conditionBean.getAmountOfMoney()) {
                return 1;
            }
        } else if (StringUtils.equals(conditionBean.getConditionType(), ConditionTypeEnum.QUANTITY.getState())) {
            if (this.quantity <= conditionBean.getQuantity()) {
                return 1;
            }
        }
        return -1;
    }

}
