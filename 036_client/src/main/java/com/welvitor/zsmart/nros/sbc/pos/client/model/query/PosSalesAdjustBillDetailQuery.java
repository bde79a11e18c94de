/*
 * Holds filter values for querying sales adjustment bill details, pairing each original sale
 * attribute (item, org, discount) with its adjusted counterpart. Lombok @Data generates accessors,
 * and it builds equals/hashCode only from this class's own fields, not BaseQuery's.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class PosSalesAdjustBillDetailQuery extends BaseQuery implements Serializable {
    private String billNo;
    private Long errorOrderNo;
    private String cashierUserCode;
    private String cashierUserName;
    private Date originalSaleDate;
    private String originalItemCode;
    private String originalOrgId;
    private BigDecimal originalDiscount;
    private String paymentCode;
    private BigDecimal amount;
    private String adjustItemCode;
    /**
     * This is a Long, while originalOrgId is a String, so code comparing the two must convert one
     * side.
     */
    private Long adjustOrgId;
    private BigDecimal adjustAmount;
    private BigDecimal newDiscount;
    private String errorReason;
    private String paymentInfoRemark;
    private String recordRemark;

    private String originalItemName;//原商品名称
    private String adjustItemName;//新商品名称

}
