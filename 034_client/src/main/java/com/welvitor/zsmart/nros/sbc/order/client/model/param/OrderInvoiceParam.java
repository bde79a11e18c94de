/*
 * Holds the invoice details for one order, keyed by order number and seller, as a Lombok bean with
 * no logic of its own. The amount and tax are Long values, and the VAT fields carry the buyer's
 * company and bank details.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field below.
 */
@Data
public class OrderInvoiceParam {
    /**
     * 订单编号
     */
    private Long orderNo;

    /**
     * Identifies the seller, paired with orderNo.
     */
    private Long sellerId;

    /**
     * 备注
     */
    private String remark;

    /**
     * 发票状态
     */
    private Short invoiceStatus;

    /**
     * 发票抬头
     */
    private String invoiceTitle;

    /**
     * 发票内容
     */
    private String invoiceContent;

    /**
     * 发票金额
     */
    private Long invoiceAmount;

    /**
     * 发票税号
     */
    private String invoiceTaxNo;

    /**
     * 发票类型
     */
    private Integer invoiceType;

    /**
     * 发票税额
     */
    private Long invoiceTax;

    /**
     * 增值税发票公司名称
     */
    private String vatCompanyName;

    /**
     * 增值税发票公司地址
     */
    private String vatCompanyAddress;

    /**
     * 增值税发票电话
     */
    private String vatTelephone;

    /**
     * 增值税发票银行名称
     */
    private String vatBankName;

    /**
     * 增值税发票银行账号
     */
    private String vatBankAccount;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 发票时间
     */
    private Date invoiceDate;
}
