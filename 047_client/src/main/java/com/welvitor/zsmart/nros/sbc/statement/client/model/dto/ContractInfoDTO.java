/*
 * Carries one contract's details as plain data: identity, status and content, schedule dates,
 * monetary figures, and related project, supplier, document and company fields. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString from all fields, so equality is by
 * value across every field. Amounts and the tax rate use BigDecimal to keep exact decimals. Dates
 * use mutable java.util.Date, so a caller can change a value held here after setting it.
 */
package com.welvitor.zsmart.nros.sbc.statement.client.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * ContractInfoDTO
 */
@Data
public class ContractInfoDTO implements Serializable {

    /**
     * Kept fixed so data serialized earlier still reads; changing it makes older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 7909604906412950889L;

    /**
     * 合同编码
     */
    private String contractNumber;

    /**
     * 合同名称
     */
    private String contractName;

    /**
     * 合同签约日期
     */
    private Date contractSigningTime;

    /**
     * 合同状态
     */
    private String contractStatus;

    /**
     * 合同内容
     */
    private String contractContent;

    /**
     * 开工日期
     */
    private Date commencementDate;

    /**
     * 完工日期
     */
    private Date completionDate;

    /**
     * 合同总额
     */
    private BigDecimal contractAmount;

    /**
     * 合同履约保证金
     */
    private BigDecimal performanceBond;

    /**
     * 合同税率
     */
    private BigDecimal taxRate;

    /**
     * 币种
     */
    private String currency;

    /**
     * 项目Id
     */
    private Long projectId;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 供应商Id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 资金项类型
     */
    private String fundItemType;

    /**
     * 票据单据编号
     */
    private String documentNumber;

    /**
     * 编制人
     */
    private String compilingPerson;

    /**
     * 编制日期
     */
    private Date compilingDate;

    /**
     * 公司代码
     */
    private String companyCode;

}
