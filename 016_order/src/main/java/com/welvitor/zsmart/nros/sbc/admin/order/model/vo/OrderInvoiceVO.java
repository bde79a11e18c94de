/*
 * Holds one order's invoice: status, title, content, amount and tax as Long, tax number, type code
 * with its name, VAT company and bank fields, invoice code and invoice date.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderInvoiceVO extends BaseModel implements Serializable {
    private Long invoiceId;
    private Long orderNo;
    private Long sellerId;
    private String remark;
    private Short invoiceStatus;
    private String invoiceTitle;
    private String invoiceContent;
    private Long invoiceAmount;
    private String invoiceTaxNo;
    /**
     * Integer, like InvoiceTypeEnum's codes 1 to 3, whose getName(Integer) returns the matching
     * display text.
     */
    private Integer invoiceType;
    private String invoiceTypeName;
    private Long invoiceTax;
    private String vatCompanyName;
    private String vatCompanyAddress;
    private String vatTelephone;
    private String vatBankName;
    private String vatBankAccount;
    private String invoiceCode;
    private Date invoiceDate;
}
