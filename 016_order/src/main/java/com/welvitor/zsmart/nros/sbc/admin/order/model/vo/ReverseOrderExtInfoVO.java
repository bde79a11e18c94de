/*
 * Holds extra details of a reverse order, such as member, timing, refund and postage data, with no
 * logic of its own.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class ReverseOrderExtInfoVO {

    private String memberNumber;
    private String memberName;
    private Date consentTime;
    private Date processTime;
    private String cancelRefundReason;
    private String returnMessage;
    private Integer refundNum;
    private String phase;
    private Date version;

    private String postageBearer;
    private Date endTime;
    private String initiator;
    private String phone;
    private String memberLevel;

}
