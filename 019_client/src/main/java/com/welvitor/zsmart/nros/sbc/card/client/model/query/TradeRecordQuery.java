/*
 * Carries the filter criteria for looking up trade records as a plain serializable data object.
 * Lombok's @Data generates its getters, setters, equals, hashCode and toString, and it inherits
 * whatever BaseQuery adds. Fields only hold values; nothing here checks, defaults or combines
 * them.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 交易记录对象Query TradeRecord
 */
@Data
public class TradeRecordQuery extends BaseQuery implements Serializable {

    private Long buzId;

    private String buzNo;

    private String buzType;

    private BigDecimal amount;

    private Long receiptsId;

    private String receiptsCode;

    private String paidWay;

    private String paidNumber;

    private String paidCode;

    private Long sellerId;

    private String seller;

    private String payUerSerial;

    private String paySerialId;

    private Date paidTime;

    private Long orgId;

    private String storeCode;

    private Long storeId;

    private String storeName;

    private Long departmentId;

    private String departmentName;

    private String tradeRecordState;

    private Long relatedId;

    private BigDecimal amountCanRetreat;

    /**
     * paymentStartTime and paymentEndTime are independent nullable fields, so either may be set
     * without the other.
     */
    private Date paymentStartTime;

    @ApiModelProperty(value = "团购缴款id")
    private Long groupPayId;

    /**
     * Declared as a String rather than a Boolean, so callers supply whatever text marks this
     * condition.
     */
    private String isNullGroupPayId;

    private Date paymentEndTime;

    /**
     * Holds a single code, while businessTypeList and businessTypes hold several. Per its
     * annotation, businessTypes uses code 2 to cover sale, return and exchange together.
     */
    @ApiModelProperty(value = "业务类型-1[押金]-s[售卡]-r[退售]-3[换卡]-4[暂存]")
    private String businessType;

    private List<String> businessTypeList;

    @ApiModelProperty(value = "支付方式编码")
    private String paymentCode;

    @ApiModelProperty(value = "支付方式编码列表")
    private List<String> paymentCodeList;

    private String company;

    @ApiModelProperty(value = "支付返回的子流水id")
    private String assemblyPaySerialId;

    @ApiModelProperty(value = "银联/微信，支付宝终端号")
    private String terminal;

    @ApiModelProperty(value = "银联批次号")
    private String batchNo;

    @ApiModelProperty(value = "离线支付标识-1，在线，0离线")
    private String whetherOfflinePay;

    @ApiModelProperty(value = "支票使用押金标记(0-未使用，1-使用)")
    private String chequeUseFlag;

    @ApiModelProperty(value = "支票使用押金标记(0-锁定，1-锁定)")
    private String lockCardFlag;

    @ApiModelProperty(value = "系统同步标志 0-未同步 1已同步")
    private String sysFlag;

    /**
     * A plain String, so the listed state names are not enforced by any type.
     */
    @ApiModelProperty(value = "INIT待支付 UNKNOWN未知 FAIL失败 SUCCESS成功 REFUND已退款")
    private String tradeState;

    @ApiModelProperty(value = "多选业务类型-1[押金]-2[售卡-退售-换卡]-4[暂存]")
    private List<String> businessTypes;
}
