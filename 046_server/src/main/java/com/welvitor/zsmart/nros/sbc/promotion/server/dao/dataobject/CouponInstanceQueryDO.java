/*
 * Query filter for coupon instances: member, channel and store lists, use and lock flags, receive
 * and use time ranges, status, code, types and name, plus the paging and query fields inherited
 * from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString, except setStatus, which is
 * written out below.
 */
@Data
public class CouponInstanceQueryDO extends BaseQuery implements Serializable {

    // 会员id
    private Long memberId;

    // 渠道
    private List<String> channel;

    // 门店
    private List<String> storeCode;

    // 是否使用
    private String isUse;

    // 是否锁定
    private String isLock;

    // 领取开始时间
    private String receiveStartTime;

    // 领取结束时间
    private String receiveEndTime;

    // 使用开始时间
    private String usedStartTime;

    // 使用截止时间
    private String usedEndTime;

    /**
     * 优惠券状态
     */
    private String status;

    // 优惠券编码
    private String couponCode;

    // 优惠券类型
    private List<String> couponTypes;

    // 优惠券名称
    private String couponName;

    private static final long serialVersionUID = 1L;

    /**
     * Overrides BaseQuery's setStatus, so the value is stored in this class's own status field.
     */
    @Override
    public void setStatus(String status) {
        this.status = status;
    }

}
