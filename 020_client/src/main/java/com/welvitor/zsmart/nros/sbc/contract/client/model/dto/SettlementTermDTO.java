/*
 * Holds one contract counter's settlement terms: the settlement, cargo-deduction, guarantee and
 * remittance flags, the area and date ranges, and the guarantee and remittance figures. It carries
 * data only, and Lombok @Data generates its getters, setters, toString, equals and hashCode. That
 * equals and hashCode compare only the fields declared here, because @Data leaves out BaseModel's
 * fields by default. The flags are Boolean wrappers, so null stays distinct from false and must be
 * checked before unboxing.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 结算条款
 */
@Data
public class SettlementTermDTO extends BaseModel implements Serializable {

    /**
     * 是否结算
     */
    private Boolean settlement;

    /**
     * 是否货扣
     */
    private Boolean cargoBuckle;

    /**
     * 备注
     */
    private String remark;

    /**
     * 面积基准
     */
    private String areaBase;

    /**
     * 建筑面积
     */
    private BigDecimal coveredArea;

    /**
     * 使用面积
     */
    private BigDecimal usableArea;

    /**
     * 序号
     */
    private Long serial;

    /**
     * 开始日期
     */
    private Date beginDate;

    /**
     * 结束日期
     */
    private Date endDate;

    /**
     * 减免金额
     */
    private BigDecimal remitAmount;

    /**
     * 减免开始日期
     */
    private Date remitBeginDate;

    /**
     * 减免结束日期
     */
    private Date remitEndDate;

    /**
     * 是否保底
     */
    private Boolean guarantee;

    /**
     * 是否减免
     */
    private Boolean remittance;

    /**
     * 每坪效益
     */
    private BigDecimal benefitPerPyeong;

    /**
     * 面积
     */
    private String area;

    /**
     * 销售目标
     */
    private BigDecimal salesTarget;

    /**
     * 保底扣率
     */
    private String guaranteeDiscount;

    /**
     * 保底毛利率
     */
    private BigDecimal guaranteeGrossMargin;

    /**
     * 保底金额
     */
    private BigDecimal guaranteeAmount;

    /**
     * 保底月数
     */
    private Integer guaranteeMonth;

    /**
     * 组织ID
     */
    private Long orgId;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * 专柜ID
     */
    private String counterId;

    /**
     * 专柜编码
     */
    private String counterCode;

    /**
     * 专柜名称
     */
    private String counterName;

    /**
     * 最早修改日期
     */
    private Date earliestModifyDate;

    /**
     * A fixed value stops Java serialization from deriving one from the class shape, so adding a
     * field does not by itself reject earlier streams.
     */
    private static final long serialVersionUID = 1L;

}
