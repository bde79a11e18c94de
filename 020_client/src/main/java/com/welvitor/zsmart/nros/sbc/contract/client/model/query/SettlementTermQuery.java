/*
 * Holds the criteria for querying settlement terms: partnership and deduction flags, contract and
 * usable areas, term and remittance date ranges, minimum guarantee figures, and the owning
 * contract, organization and counter. It adds these fields to what BaseQuery already carries, and
 * every field is an object type, so each one can be null.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates the getters, setters, toString, equals and hashCode; by default its equals and
 * hashCode compare only the fields declared here, not those inherited from BaseQuery.
 */
@Data
public class SettlementTermQuery extends BaseQuery {
    /**
     * 联营
     */
    private Boolean settlement;
    /**
     * 备注
     */
    private String remark;
    /**
     * 货款代扣
     */
    private Boolean cargoBuckle;

    /**
     * 面积基准
     */
    private String areaBase;

    /**
     * 合同面积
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
     * 开始日期
     */
    private Date beginDate;
    /**
     * 结束日期
     */
    private Date endDate;
    /**
     * 应缴金额
     */
    private BigDecimal remitAmount;
    /**
     * 开始日期
     */
    private Date remitBeginDate;
    /**
     * 结束日期
     */
    private Date remitEndDate;
    /**
     * 保底
     */
    private Boolean guarantee;

    /**
     * 分摊
     */
    private Boolean remittance;
    /**
     * 营业收益/坪
     */
    private BigDecimal benefitPerPyeong;
    /**
     * 面积
     */
    private String area;

    /**
     * 营业额指标
     */
    private BigDecimal salesTarget;
    /**
     * 档位
     */
    private String guaranteeDiscount;
    /**
     * 毛利
     */
    private BigDecimal guaranteeGrossMargin;
    /**
     * 保底金额
     */
    private BigDecimal guaranteeAmount;
    /**
     * 月数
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
     * 所属合同
     */
    private Long contractId;
    /**
     * 专柜ID
     */
    private String counterId;
    /**
     * 专柜代码
     */
    private String counterCode;
    /**
     * 专柜名称
     */
    private String counterName;




    /**
     * The Java serialization version stays 1 through field changes unless someone raises it by
     * hand.
     */
    private static final long serialVersionUID = 1L;
}
