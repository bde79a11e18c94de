/*
 * Flat order record with buyer address and contact, invoice and VAT data, amounts and counts,
 * coupon, discount and point data, since fields, channel, store and guide, and the raw trade as
 * tradeJson text.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class PosOrderParam extends BaseModel implements Serializable {
    private String address;
    private String area;
    private String city;
    private String consignee;
    /**
     * The money fields here (expressCost, couponAmt, payment, totalAmount, discountFee,
     * pointDeduction) are Long, not BigDecimal.
     */
    private Long expressCost;
    private String invoiceFlag;
    private Integer invoiceType;
    private String mobile;
    /**
     * Times and dates (payTime, endTime, orderDate, sinceDate, sinceTime) are Strings, not Date
     * values.
     */
    private String payTime;
    /**
     * Codes differ in width: platFormCode and tradeStatus are Short, invoiceType is Integer and
     * paymentType is Long.
     */
    private Short platFormCode;
    private String province;
    private String zipCode;
    private String buyerMemo;
    private Long couponAmt;
    private String endTime;
    private String expressNumber;
    private String invoiceTaxNo;
    private String invoiceTitle;
    private String originalNumber;
    private Long payment;
    private String sendCode;
    private String sinceDate;
    private String sinceDrugMachine;
    private String sinceTime;
    private String storeCode;
    private String timeLimit;
    private Long totalAmount;
    private String tradeJson;
    private Short tradeStatus;
    private String vatBankAccount;
    private String vatBankName;
    private String vatCompanyAddress;
    private Long channelId;
    private Long couponId;
    private String deliveryType;
    private Long discountFee;
    private String discountMemo;
    private String logisticName;
    private String memberNumber;
    private String orderDate;
    private Long paymentType;
    private Long pointDeduction;
    private String salesOrderType;
    private String serialNumber;
    private String shoppingGuider;
    private Long totalCount;
}
