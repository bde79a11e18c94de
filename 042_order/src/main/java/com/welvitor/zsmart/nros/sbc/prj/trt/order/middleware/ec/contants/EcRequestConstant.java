/*
 * Fixed values for EC gateway calls: the code a reply carries on success, and endpoint URLs formed
 * by appending paths to one base.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.contants;

public class EcRequestConstant {

    public static final String SUCCESS_CODE = "00000";

    public static final String API_URL = "https://ec-gateway.example/gateway-api";

    public static final String SYNC_REFUND_STATUS = API_URL + "/v1/order/syncRefundStatus";
    

}
