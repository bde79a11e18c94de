package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import java.util.Date;

import lombok.Data;

@Data
public class PaymentDetailDTO {
    private String payChannelId;
    private String payChannelName;
    private String payMethodId;
    private String payMethodName;
    private String payMethodTypeId;
    private String payMethodTypeName;
    private Long id;
    public Date gmtCreate;
    private Integer payMethodSortNum; //支付顺序
    private Integer whetherOfflinePay; //0 线上支付 ，1 线下支付
    private Integer onLineStatusCd;

    /**
     * Lombok keeps this hand-written setter; a null code leaves onLineStatusCd null but sets
     * whetherOfflinePay to 1 (offline), while 0 sets both fields to 0.
     */
    public void setOnLineStatusCd(Integer onLineStatusCd) {
        this.onLineStatusCd = onLineStatusCd;
        this.whetherOfflinePay = null != onLineStatusCd ? onLineStatusCd : 1;
    }

}
