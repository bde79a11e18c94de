package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单活动记录查询条件
 */
@Data
public class OrderActiveRecordQuery extends BaseModel implements Serializable {

    /**
     * 主键
     */
    private Long recordId;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 会员ID
     */
    private String memberId;

    /**
     * 优惠券号
     */
    private String discountCouponNo;

    /**
     * 活动优惠的金额
     */
    private BigDecimal discountAmount;

    /**
     *优惠券类型
     */
    private String discountType;

    /**
     *优惠券使用状态
     */
    private Integer discountUseStatus;

    /**
     * 优惠活动类型
     */
    private String activeType;

    /**
     * 优惠活动名称
     */
    private String activeName;

    /**
     * 优惠活动编号
     */
    private String activeNo;

    /**
     * 会员等级ID
     */
    private Integer memberLevelId;


}
