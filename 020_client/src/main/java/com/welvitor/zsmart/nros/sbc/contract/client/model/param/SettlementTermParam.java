/*
 * Holds one contract's settlement-term values as a plain data holder. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString for every field, and Swagger documents the type.
 * Flags, areas, amounts and date ranges sit beside organization, contract and counter references.
 * Nothing here validates or defaults a field, so each instance field starts as null.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The ApiModel value differs from the class name, so API documentation lists this type as
 * CCSettlementTermParam.
 */
@ApiModel(value = "CCSettlementTermParam")
@Data
public class SettlementTermParam extends BaseModel{

    /**
     * 是否需支付结款提成
     */
    private Boolean settlement;

    /**
     * 包含货款扣款
     */
    private Boolean cargoBuckle;

    /**
     * 备注
     */
    private String remark;

    /**
     * 面积基数
     */
    private String areaBase;

    /**
     * 覆盖面积
     */
    private BigDecimal coveredArea;

    /**
     * 可用面积
     */
    private BigDecimal usableArea;

    /**
     * 序号
     */
    private Long serial;

    /**
     * 结款阶梯提成-开始日期
     */
    private Date beginDate;

    /**
     * 结款阶梯提成-截至日期
     */
    private Date endDate;

    /**
     * 每平汇款额平均
     */
    private BigDecimal remitAmount;

    /**
     * 结款阶梯提成-每平汇款额平均开始
     */
    private Date remitBeginDate;

    /**
     * 结款阶梯提成-每平汇款额平均结束
     */
    private Date remitEndDate;

    /**
     * 是否需此保证金
     */
    private Boolean guarantee;

    /**
     * 是否需汇款
     */
    private Boolean remittance;

    /**
     * 每平米效益
     */
    private BigDecimal benefitPerPyeong;

    /**
     * 特殊区域
     */
    private String area;

    /**
     * 季度目标销售额
     */
    private BigDecimal salesTarget;

    /**
     * 保证金折扣
     */
    private String guaranteeDiscount;

    /**
     * 保证金毛利率
     */
    private BigDecimal guaranteeGrossMargin;

    /**
     * 保证金金额
     */
    private BigDecimal guaranteeAmount;

    /**
     * 保证金周期
     */
    private Integer guaranteeMonth;

    /**
     * Nothing here keeps orgId and orgName consistent; each is set separately.
     */
    private Long orgId;

    private String orgName;

    /**
     * Wrapper Long, so an unset contract reference stays null rather than zero.
     */
    private Long contractId;

    /**
     * Unlike orgId and contractId, counterId is typed String.
     */
    private String counterId;

    private String counterCode;

    private String counterName;

    /**
     * Fixes the serialization version id rather than letting it be computed from the class
     * structure.
     */
    private static final long serialVersionUID = 1L;

}
