package com.welvitor.zsmart.nros.sbc.order.client.model.old.ec;

import lombok.Data;

import java.io.Serializable;

/**
 * Payment centre's answer to a refund request: the result and its sign.
 */
@Data
public class RefundResponse implements Serializable {
    /**
     * sign sits beside result, not inside it, so it stays apart from the ResponseData fields.
     */
    private ResponseData result;
    private String sign;

    /**
     * Static nested, so it can be built and deserialized without an enclosing RefundResponse
     * instance.
     */
    @Data
    public static class ResponseData implements Serializable {
        /** "02" when the refund succeeded. */
        private String state;
        private String returnCode;
        private String returnMsg;
        /** Serial number of the refund transaction. */
        private String txnId;
    }
}
