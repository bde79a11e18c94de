/*
 * Holds one flattened row of a demand-note header joined with one of its payment detail rows, with
 * header and detail columns side by side in a single object.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class PosDemandNoteJoinDetailParam extends BaseModel implements Serializable {
    // 主表字段
    private String billNo;
    private Integer billType;
    private Long storeId;
    private String storeName;
    private Date inputTime;
    private String cashierUserCode;
    private String cashierUserName;
    private String groupOrgId;
    private String groupOrgName;
    private BigDecimal actualAmount;
    private BigDecimal salseAmount;
    private BigDecimal auditAmount;
    private BigDecimal differenceAmount;
    private String auditor;
    private Date auditTime;
    private Integer auditStatus;
    private Long orgId;

    // 明细表字段
    private String paymentCode;
    private String paymentName;
    private Date saleDate;
    /**
     * Prefixed with "detail" to keep it apart from the header's actualAmount.
     */
    private BigDecimal detailActualAmount;
    /**
     * Detail-level amount, separate from the header's salseAmount field.
     */
    private BigDecimal salesAmount;
    private BigDecimal serviceCharge;
    private BigDecimal netAmount;
    private Integer tradeCount;
    private BigDecimal confirmAmount;
    private BigDecimal detailDifferenceAmount;
    private String confirmUserCode;
    private String confirmUserName;
    private Date confirmTime;
    private Integer errorType;
}
