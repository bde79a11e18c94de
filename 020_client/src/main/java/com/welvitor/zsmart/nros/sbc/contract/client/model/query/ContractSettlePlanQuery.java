/*
 * Holds the filter and result fields for querying a contract's settlement plan, on top of what
 * BaseQuery provides. When bean validation is applied, contractCode and serialCode must be
 * non-empty and version non-null. Spring binds the settlement period and run-time fields from text
 * in "yyyy-MM-dd HH:mm:ss" form, while settleDate has no pattern.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.util.Date;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates the accessors, toString, equals and hashCode; by default the generated equals
 * and hashCode do not include BaseQuery's fields.
 */
@Data
public class ContractSettlePlanQuery extends BaseQuery {

    /**
     * Has no validation constraint, so it may be null even when a request passes validation.
     */
    private Long contractId;

    /**
     * 是否期初结转
     */
    private Boolean initialCharge;

    /**
     * 合同编号
     */
    @NotEmpty(message = "合同号不能为空！")
    private String contractCode;

    /**
     * 版本号
     */
    @NotNull(message = "版本号不能为空！")
    private Integer version;

    /**
     * 流水号
     */
    @NotEmpty(message = "流水号不能为空！")
    private String serialCode;

    /**
     * 代码值
     */
    private String ccCode;

    /**
     * 供应商Id
     */
    private Long supplierId;


    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 结算日
     */
    private Date settleDate;

    /**
     * 结算期间从
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date settlePeriodFrom;

    /**
     * 结算期间到
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date settlePeriodTo;

    /**
     * 开始时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date runStartTime;
    /**
     * 结束时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date runEndTime;

    /**
     * 执行情况
     */
    private String runFlag;

    /**
     * 结算单Id
     */
    private Long settleDocId;

    /**
     * 结算单编码
     */
    private String settleDocCode;

    /**
     * 类别标识
     */
    private String classifyFlag;

    /**
     * 树编号
     */
    private Long orgId;

    /**
     * 树名称
     */
    private String orgName;

}
