/*
 * Holds one coupon instance as it was received by a member: who sent it, its validity window, how
 * and when it was received, its lock flag, and where, when and under which order it was used.
 * Records compare by validity end time.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("serial")
@Data
public class CouponReceiveRecordsBean extends BaseModel implements Serializable,Comparable<CouponReceiveRecordsBean> {

    private String instanceCode;
    private String couponCode;

    private Long sendUserId;
    private String sendUserName;

    private Long memberId;
    private String memberName;

    private String couponType;
    private Date useStartTime;
    private Date useEndTime;

    private String receiveType;
    private Date receiveTime;
    private String receiveChannel;

    private String activeCode;//超链接或者邮件的活动编码
    private String isLock;//是否被锁定

    private String useStoreCode;
    private String storeName;

    private String consumeChannel;
    private Long consumeUserId;
    private String verifyCode;
    private String isUse;
    private Date useTime;

    private String orderCode;
    private String externalOrderNum;

    private Long ruleId;
    private String activeInstanceCode;
    private String activeNodeCode;

    private static final long serialVersionUID = 1L;

    @Override
    public int compareTo(CouponReceiveRecordsBean couponReceiveRecordsBean) {
        // Sorts earliest useEndTime first, so soonest-expiring coupons come ahead; both records
        // need a non-null useEndTime. For example, end times 1000 and 2000 milliseconds return -1.
        if(this.useEndTime.getTime()<couponReceiveRecordsBean.getUseEndTime().getTime()){
            return -1;
        }else if(this.useEndTime.getTime()==couponReceiveRecordsBean.getUseEndTime().getTime()){
            // Equal end times tie at 0, whatever the other fields hold.
            return 0;
        }else {
            return 1;
        }
    }
}
