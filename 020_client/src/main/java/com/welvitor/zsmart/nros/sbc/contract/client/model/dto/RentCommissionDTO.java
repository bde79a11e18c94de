/*
 * Carries one rental or joint-operation counter arrangement within a contract: areas, unit prices,
 * term dates, share ratio, settlement method codes and names, and boolean condition flags.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString, so the class holds
 * no logic of its own. Every field is a wrapper type, so any value may be null when unset.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Description: 出租、联营专柜条件
 */
@Data
public class RentCommissionDTO extends BaseModel implements Serializable {
    /**
     * 序号
     */
    private Long serial;

    /**
     * 是否货扣
     */
    private Boolean cargoBuckle;

    /**
     * 结算方式代码
     *
     */
    private String settlementTypeCode;

    /**
     * Free-text note; this class enforces no format or length.
     */
    private String remark;

    /**
     * 出租/转租/承包/加盟(元/单位面积/月)
     *
     */
    private BigDecimal rentUnitPrice;

    /**
     * 出租/转租/承包/加盟(单位)
     *
     */
    private String areaBase;

    /**
     * 计租建筑(平方米)
     *
     */
    private BigDecimal coveredArea;

    /**
     * 计租面积
     *
     */
    private BigDecimal usableArea;

    /**
     * 结算方式名称
     *
     */
    private String settlementTypeName;

    /**
     * 进场保证金
     *
     */
    private Boolean initialCharge;

    /**
     * 周期提升
     *
     */
    private Date earliestModifyDate;

    /**
     * 出租/转租/承包/加盟条件 - 免租
     *
     */
    private Boolean rentFree;

    /**
     * 出租/转租/承包/加盟条件 - 出租起日
     *
     */
    private Date rentBeginDate;

    /**
     * 出租/转租/承包/加盟条件 - 与营业同步结算
     *
     */
    private Boolean settlement;

    /**
     * 出租/转租/承包/加盟条件 - 出租止日
     *
     */
    private Date rentEndDate;

    /**
     * 租费计算方法编码
     *
     */
    private String rentUnitCode;

    /**
     * 租费计算方法名称
     *
     */
    private String rentUnitName;

    /**
     * 租费单价(元)
     *
     */
    private BigDecimal rentPrice;

    /**
     * 联营条件 - 联营止日
     *
     */
    private Date leaseEndDate;

    /**
     * 联营条件 - 联营起日
     *
     */
    private Date leaseBeginDate;

    /**
     * 联营条件 - 分成比例
     *
     */
    private BigDecimal percentageProportion;

    /**
     * 联营条件 - 预结方式代码
     *
     */
    private String aheadMethodCode;

    /**
     * 联营条件 - 预结方式名称
     *
     */
    private String aheadMethodName;

    /**
     * 联营条件 - 按季(月)结算
     *
     */
    private String months;

    /**
     * 是否租赁方式 租赁: 0 联营: 1
     *
     */
    private Boolean rent;

    /**
     * 是否联营方式 租赁: 0 联营: 1
     *
     */
    private Boolean lease;

    /**
     * 即清即结 是 :0 否: 1
     *
     */
    private Boolean liquidation;

    /**
     * 分成比例标志
     * 取联营分成(M)/出租分成(D)
     *
     */
    private String settlementFlag;

    /**
     * 租赁联营标志
     * 租金 (M)/扣率(D)/差价(P)/抵扣(R)/平底(T)
     *
     */
    private String leaseFlag;

    /**
     * 最近结算日
     *
     */
    private Date lastSettlementDate;

    /**
     * 分成比例编码
     *
     */
    private String settlementCode;

    /**
     * Any string or null is accepted; allowed values are not checked here.
     */
    private String leaseCode;

    /**
     * Organization id and name (orgName below) are separate fields, and nothing here keeps them
     * consistent.
     */
    private Long orgId;

    /**
     * The counter's id, code and name are set independently; this class does not check that they
     * describe the same counter.
     */
    private String counterId;

    private String counterCode;

    private String counterName;

    /**
     * Id of the contract these terms belong to; it may be null until assigned.
     */
    private Long contractId;

    private String orgName;

    /**
     * With a fixed id, serialized data from a different field layout still deserializes; fields
     * absent from that data stay null.
     */
    private static final long serialVersionUID = 1L;

}
