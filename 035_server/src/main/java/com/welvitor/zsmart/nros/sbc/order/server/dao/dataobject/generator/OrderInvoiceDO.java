/*
 * An invoice row for one orderNo with title, content, type, status, tax number, and VAT company
 * and bank details. invoiceAmount and invoiceTax are Long rather than BigDecimal, so they can hold
 * only whole numbers. @Data equality ignores BaseModel fields.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class OrderInvoiceDO extends BaseModel implements Serializable {
    private Long invoiceAmount;
    private String invoiceCode;
    private String invoiceContent;
    private Date invoiceDate;
    private Long invoiceId;
    private Short invoiceStatus;
    private Long invoiceTax;
    private String invoiceTaxNo;
    private String invoiceTitle;
    private Integer invoiceType;
    private Long orderNo;
    private String remark;
    private Long sellerId;
    private String vatBankAccount;
    private String vatBankName;
    private String vatCompanyAddress;
    private String vatCompanyName;
    private String vatTelephone;
}
