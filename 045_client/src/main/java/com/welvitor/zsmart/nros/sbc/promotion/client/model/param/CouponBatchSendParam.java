/*
 * Pairs one coupon code with a list of member id-and-name entries and records the receive type,
 * receive channel, and activity, activity instance and activity node codes. Lombok supplies the
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.util.List;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class CouponBatchSendParam extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String couponCode;

    private List<MemberIdNameParam> memberIdNameList;

    private String receiveType;

    private String receiveChannel;

    private String activeCode;

    private String activeInstanceCode;

    private String activeNodeCode;
}
