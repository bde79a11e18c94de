/*
 * Holds invoice data for an order: buyer and bank details, amounts, tax, type, status and a group
 * of VAT company fields. Lombok generates the accessors, and the class is Serializable so it can
 * be transferred.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class OrderInvoiceDTO extends BaseModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form compatible. Changing it makes earlier
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -4666268341796219370L;

    /**
     * orderNo is a Long here but a String in OrderGiftCouponDTO, so mapping between the two needs
     * a conversion.
     */
    private Long orderNo;

    private String invoiceNo;

    private String taxNo;

    /**
     * inoviceTitle and invoiceTitle below are separate fields with their own generated accessors,
     * and setting one leaves the other unchanged.
     */
    private String inoviceTitle;

    private String customerName;

    private String customerAddress;

    private String phoneNum;

    private String bankName;

    private String bankAccount;

    /**
     * invoiceAmount and invoiceTax are Long, while invoiceTaxAmount is BigDecimal.
     */
    private Long invoiceAmount;

    private Integer invoiceType;

    private Long invoiceTax;

    private Date invoiceDate;

    private Short invoiceStatus;

    private BigDecimal invoiceTaxAmount;
    private String invoiceCode;
    private String invoiceContent;
    private Long invoiceId;
    private String invoiceTaxNo;
    private String invoiceTitle;
    private String remark;
    private Long sellerId;
    private String vatBankAccount;
    private String vatBankName;
    private String vatCompanyAddress;
    private String vatCompanyName;
    private String vatTelephone;
    private String invoiceTypeName;
}
