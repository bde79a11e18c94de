/*
 * Row of one received coupon instance, identified by instanceCode and linked to its template by
 * couponCode. It records who sent and received it, the use window, and where, when and through
 * which order it was consumed.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator;

import java.util.Date;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class CouponReceiveRecordsDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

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

    private String activeCode;

    private String isLock;

    private String useStoreCode;

    private String storeName;

    private String consumeChannel;

    private Long consumeUserId;

    private String verifyCode;

    private String isUse;

    private Date useTime;

    private String externalOrderNum;

    private String orderCode;

    private Long ruleId;

    /**
     * activeInstanceCode and activeCode share their names with the two codes that
     * statisticsOfReservedAndChecked takes.
     */
    private String activeInstanceCode;

    private String activeNodeCode;
}
