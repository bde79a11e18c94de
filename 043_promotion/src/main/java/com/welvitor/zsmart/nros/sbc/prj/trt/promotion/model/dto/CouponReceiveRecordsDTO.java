package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto;

import java.io.Serializable;
import lombok.Data;
import java.util.Date;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class CouponReceiveRecordsDTO implements Serializable {
    /**
     * sendCoupon reads only instanceCode from each record the batch send returns, keeping their
     * order.
     */
    private String instanceCode;
    private String couponCode;
    private Long memberId;
    private String memberName;
    private String couponType;
    private Date useStartTime;
    private Date useEndTime;
    private String receiveType;
    private Date receiveTime;
    private String receiveChannel;
    private String sendSuccess;
    private String errorCode;
    private String errorMsg;
}
