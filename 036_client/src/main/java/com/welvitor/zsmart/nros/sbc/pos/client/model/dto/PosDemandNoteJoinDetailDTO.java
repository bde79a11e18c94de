/*
 * Flat serializable row that pairs a bill's header values (store, cashier, audit amounts and
 * status) with one payment line's values, with Lombok @Data supplying getters, setters and
 * toString.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class PosDemandNoteJoinDetailDTO extends BaseModel implements Serializable {

    private String billNo;

    private Integer billType;

    private String billTypeTest;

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

    private String auditStatusText;

    private Long orgId;


    /**
     * The fields from here down hold one payment line, so detailActualAmount and
     * detailDifferenceAmount stay separate from actualAmount and differenceAmount above.
     */
    private String paymentCode;

    private String paymentName;

    private Date saleDate;

    private BigDecimal detailActualAmount;

    private BigDecimal salesAmount;

    private BigDecimal serviceCharge;

    private BigDecimal netAmount;

    private Integer tradeCount;

    private BigDecimal confirmAmount;

    private BigDecimal detailDifferenceAmount;



    /**
     * The confirm user and time fields go with confirmAmount.
     */
    private String confirmUserCode;

    private String confirmUserName;

    private Date confirmTime;

    private Integer errorType;
}
