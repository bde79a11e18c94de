/*
 * Holds a phone number and two business ids, with Lombok-generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query;

import lombok.Data;

@Data
public class BalanceRefundStatusQuery {

    private String phone;
    private String consumeBizId;
    private String refundBizId;
}
