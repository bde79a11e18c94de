/*
 * Mutable parameter bean that holds a supplier and an old and a new contract side by side, with
 * their serial codes, term dates and settlement intervals. Lombok generates the accessors, equals,
 * hashCode and toString from every field.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class VariationSettlePlanParam {

    private Long supplierId;//供应商id

    private String supplierName;//供应商名称 

    private String supplierCode;//供应商编码    

    private Long newContractId;//新合同id 

    private Date initialDate;

    private Long oldContractId;//老合同id 

    private String contractCode;//合同编码 

    private String ccCode;//合同基本条款编码

    private Integer version;

    private String newSerialCode;

    private Date activeDate;

    private String oldSerialCode;

    /**
     * New and old term dates are separate fields, and nothing here checks that a begin date falls
     * before its end date.
     */
    private Date ccNewBeginDate;

    private Date ccNewEndDate;

    private Date ccOldBeginDate;

    private Date ccOldEndDate;

    private String oldSettlementIntervalCode;

    private String oldSettlementIntervalName;

    private String newSettlementIntervalCode;

    private String newSettlementIntervalName;
}
