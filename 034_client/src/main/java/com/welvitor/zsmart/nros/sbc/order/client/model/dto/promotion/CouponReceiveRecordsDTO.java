/*
 * Describes one coupon instance: the sender and receiving member, its type and use window, how,
 * when and where it was received, where and by whom it was consumed and on which order, the
 * activity and rule behind it, and the send result with error code and message. @Builder and both
 * constructors allow it to be filled fluently or through setters.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CouponReceiveRecordsDTO extends BaseModel implements Serializable {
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
    private String orderCode;
    private Long ruleId;
    private String activeInstanceCode;
    private String activeNodeCode;
    private String sendSuccess;
    private String errorCode;
    private String errorMsg;
    /**
     * Fixed version, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;

}
