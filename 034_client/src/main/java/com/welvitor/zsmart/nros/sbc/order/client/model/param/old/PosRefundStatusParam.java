package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import lombok.Data;

import java.io.Serializable;

/**
 * POS 退货信息
 */

@Data
@SuppressWarnings("ALL")
public class PosRefundStatusParam implements Serializable {

    // 退单号
    private String refundNumber;
    // 原单号
    private String originalOrderId;
    // 状态
    private Integer status;
    // 退货时间
    private String goodReturnTime;

}
