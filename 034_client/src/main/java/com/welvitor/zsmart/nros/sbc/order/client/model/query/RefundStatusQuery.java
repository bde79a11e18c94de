package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * fastjson and Jackson read and write reverseOrderNo under the JSON key refundNumber, the EC refund
 * number (the reverse order's reverseOrderIdOut).
 */
@Data
public class RefundStatusQuery {

    @JSONField(name = "refundNumber")
    @JsonProperty("refundNumber")
    private String reverseOrderNo;
}
