/*
 * Records one issued coupon instance: the sender and the receiving member, coupon type and
 * validity window, how and where it was received, and lock and use state. It also holds the store,
 * channel and time of use, the related order and rule, activity links, and the send outcome with
 * its error code and message.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.*;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * Admin copy of the promotion server's {@code CouponReceiveRecordsDTO}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CouponReceiveRecordsDTO extends BaseModel implements Serializable {
    private String instanceCode;
    private String couponCode;
    private Long sendUserId;
    private String sendUserName;
    private Long memberId;
    private String memberName;
    private String couponType;
    /**
     * useStartTime and useEndTime bound the validity window; nothing in this class checks their
     * order.
     */
    private Date useStartTime;
    private Date useEndTime;
    private String receiveType;
    private Date receiveTime;
    private String receiveChannel;
    private String activeCode;
    /**
     * isLock, isUse and sendSuccess are Strings, not Booleans, so their values are codes compared
     * as text.
     */
    private String isLock;
    private String useStoreCode;
    private String storeName;
    private String consumeChannel;
    private Long consumeUserId;
    private String verifyCode;
    private String isUse;
    private Date useTime;
    private String orderCode;
    private Long ruleId;
    private String activeInstanceCode;
    private String activeNodeCode;
    private String sendSuccess;
    private String errorCode;
    private String errorMsg;
}
