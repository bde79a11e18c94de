package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.response;

import java.io.Serializable;
import lombok.Data;

/**
 * Meituan's reply to a created delivery order; code "0" is success.
 */
@Data
public class CreateOrderResponse implements Serializable {
    private String code;
    private String message;
    /**
     * Nested object; it stays null when the reply has no data field.
     */
    private CreateOrderData data;

    /** the delivery order Meituan created */
    @Data
    public static class CreateOrderData implements Serializable {
        private Long deliveryId;
        private String orderId;
        private String mtPeisongId;
    }
}
