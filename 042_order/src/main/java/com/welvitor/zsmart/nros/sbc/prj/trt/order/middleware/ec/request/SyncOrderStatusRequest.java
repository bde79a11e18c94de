/*
 * Five String fields with Lombok-generated accessors; nothing is validated or parsed here.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.request;

import lombok.Data;

@Data
public class SyncOrderStatusRequest {


    private String originalTradeId;
    private String refundNumber;
    private String type;
    private String refundStatus;
    private String refundTime;
}
