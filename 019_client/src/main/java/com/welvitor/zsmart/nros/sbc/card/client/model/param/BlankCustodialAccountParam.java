/*
 * Bean holding blank-card custody figures by card type, keeper, store and department, with Long
 * quantity totals, a card value and an audit-time pair.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = false)
public class BlankCustodialAccountParam extends BaseModel {

    private Long cardTypeId;

    private String cardType;

    private Long keeperId;

    private String keeper;

    private Long storeId;

    private String storeName;

    private Long departmentId;

    private String departmentName;

    /**
     * Totals are boxed Longs, so they stay null until set.
     */
    private Long  storeSum;

    private Long  purchaseInputSum;

    private Long  allocateOutSum;

    private Long  allocateInSum;

    private Long buildSum;

    private Long invalidSum;

    private Long incomeInputSum;

    private Long lossInvalid;

    private Long orgId;

    private BigDecimal cardValue;

    private Date beginAuditTime;

    private Date endAuditTime;


}
