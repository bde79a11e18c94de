/*
 * Holds one order's invoice details, including title, tax number, amount, status and VAT company
 * and bank data, as a Lombok data carrier.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * The all-arguments constructor takes the fields in declaration order, so reordering them changes
 * its parameter order for every caller.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OrderInvoiceBean extends BaseModel {

    private Long invoiceId;
    private Long orderNo;
    private Long sellerId;
    private String remark;
    private Short invoiceStatus;
    private String invoiceTitle;
    private String invoiceContent;
    private Long invoiceAmount;
    private String invoiceTaxNo;
    private Integer invoiceType;
    private Long invoiceTax;
    private String vatCompanyName;
    private String vatCompanyAddress;
    private String vatTelephone;
    private String vatBankName;
    private String vatBankAccount;
    private String invoiceCode;
    private Date invoiceDate;
}
