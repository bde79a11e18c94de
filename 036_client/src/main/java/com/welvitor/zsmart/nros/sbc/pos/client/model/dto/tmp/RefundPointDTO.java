/*
 * Lombok data holder for points returned to one member on one order, with the balance afterwards.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto.tmp;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class RefundPointDTO {



    //orderNo
    private String orderNo;

    //memberId
    private Long memberId;

    //返回的积分
    private BigDecimal refundPoint;
    //退款后的积分值
    private BigDecimal pointBalance;


}
