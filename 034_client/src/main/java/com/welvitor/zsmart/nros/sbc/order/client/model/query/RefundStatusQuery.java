package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * fastjson reads and writes reverseOrderNo under the JSON key refundNumber.
 */
@Data
public class RefundStatusQuery {

    @JSONField(name = "refundNumber")
    private String reverseOrderNo;
}
