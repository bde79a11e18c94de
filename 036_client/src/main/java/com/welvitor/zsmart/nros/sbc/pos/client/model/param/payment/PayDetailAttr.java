/*
 * Describes one payment detail: channel, serial, receivable amount, method and completion time,
 * plus POS terminal data, password, authorisation code, VIP phone, coupon data and receipt number.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.payment;

import lombok.Data;

/**
 * Every field starts as null; Lombok adds a no-argument constructor and setters, so callers must
 * fill the fields noted as required for POS card payments.
 */
@Data
public class PayDetailAttr {

    /**
     * 支付渠道
     */
    private Integer payChannelId;
    /**
     * 支付渠道流水号
     */
    private String payChannelSerial;
    /**
     * 应收金额
     */
    private Integer sendAmount;
    /**
     * POS机终端号,当支付渠道为POS刷卡时，此节点必填
     */
    private String terminalId;
    /**
     * POS机终端流水号,当支付渠道为POS刷卡时，此节点必填
     */
    private Integer terminalTp;
    /**
     * 完成时间
     */
    private String timeEnd;
    /**
     * 支付方式（取码表）
     */
    private Integer payMethodId;
    /**
     * 密码,某些卡类需要密码,比如t+1.非必输字段
     */
    private String passWord;
    /**
     * 授权码
     */
    private String authCode;
    /**
     * VIP会员手机号
     */
    private String vipNumber;
    /**
     * 优惠券号码
     */
    private String ticketNumber;
    /**
     * 小票号
     */
    private String receiptNumber;
    /**
     * 优惠券类型（A实物，B：金额）
     */
    private String ticketType;
    /**
     * 优惠券渠道ID
     */
    private Integer ticketChannelId;

}
