package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class OrderInvoiceDTO extends BaseModel implements Serializable {

    /**
     * Fixed serialization id; keep it unchanged while serialized forms must stay compatible.
     */
    private static final long serialVersionUID = -4666268341796219370L;

    private String orderNo;

    private String invoiceNo;

    private String taxNo;

    /**
     * Accessors follow this spelling, generated as getInoviceTitle and setInoviceTitle.
     */
    private String inoviceTitle;

    private String customerName;

    private String customerAddress;

    private String phoneNum;

    private String bankName;

    private String bankAccount;

    private BigDecimal invoiceAmount;

    private String invoiceType;

    private BigDecimal invoiceTax;

    private Date invoiceDate;

    private String invoiceStatus;

    private BigDecimal invoiceTaxAmount;


}
