/*
 * Input for applicable payment types: a list of per-channel payment settings plus a list of ids.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.util.List;

import lombok.Data;

/**
 * @desc 适用支付方式——入参对象
 */
@Data
public class PaymentTypeListParam {
    private List<PaymentTypeParam> paramList;
    private List<Long> ids;

    public PaymentTypeListParam() {
    }
}
