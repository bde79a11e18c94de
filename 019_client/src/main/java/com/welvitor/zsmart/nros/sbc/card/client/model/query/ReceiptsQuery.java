/*
 * Holds receipt search criteria and related amount, deposit, account and refund values as a plain
 * bean with no logic of its own. Every field is an object type with no initializer, so each starts
 * as null.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.BasePermissionParam;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.data.annotation.Transient;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReceiptsQuery extends BasePermissionParam implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it stops previously serialized instances
     * from deserializing.
     */
    private static final long serialVersionUID = -9129073325142513298L;

    private String recordNo;

    private String registerCode;

    private String receiptsType;

    private String receiptsDocNo;

    private String customerName;

    private String customerPhone;

    @ApiModelProperty(value = "公司名称")
    private String company;

    @ApiModelProperty(value = "单据金额")
    private BigDecimal parValue;

    /**
     * Lower and upper amount bounds, kept separate from the exact parValue above; either side may
     * stay null on its own.
     */
    private BigDecimal startParValue;

    private BigDecimal endParValue;

    private BigDecimal deposit;

    private BigDecimal startBalance;

    private BigDecimal endBalance;

    private String receiptsState;

    private String receiptsConsumeState;

    private Long depositId;

    private String depositDocNo;

    @ApiModelProperty(value = "登记人")
    private String creatorName;

    private String auditorName;

    private Date startAuditTime;

    private Date endAuditTime;

    private String storeName;

    private String departmentName;

    private String audit;

    private String remark;

    private Long relatedId;

    private String relatedRecordNo;

    @ApiModelProperty(value = "数据来源")
    private String dataType;

    @ApiModelProperty(value = "到账人")
    private String accountName;

    @ApiModelProperty(value = "查询开始时间")
    private Date accountStartDate;

    @ApiModelProperty(value = "查询结束时间")
    private Date accountEndDate;

    /**
     * The example values mark a whole-day window: the start at 00:00:00 and the end at 23:59:59,
     * so the end covers the last second of its day.
     */
    @ApiModelProperty(value = "登记开始时间",example = "2020-09-01 00:00:00")
    private Date startDate;

    @ApiModelProperty(value = "登记结束时间",example = "2020-09-30 23:59:59")
    private Date endDate;

    @ApiModelProperty("已使用押金")
    private BigDecimal depositUsed;

    @ApiModelProperty("可用押金")
    private BigDecimal depositAvailable;

    @ApiModelProperty("冻结押金金额")
    private BigDecimal frozenDepositAmount;

    /**
     * A fastjson JSONObject rather than a typed field, so its keys have no fixed schema here; the
     * generated setter stores the given reference.
     */
    @ApiModelProperty("退单人")
    private JSONObject returner;

    @ApiModelProperty("退单时间开始")
    private Date returnTimeStart;

    @ApiModelProperty("退单时间结束")
    private Date returnTimeEnd;

    @ApiModelProperty("银行流水号")
    private String bankSerialNo;

    @ApiModelProperty("银行流水号id")
    private Long bankSerialId;

    @ApiModelProperty("到账人ID")
    private Long accountId;

    @ApiModelProperty("退单人ID")
    private Long refundId;
    @ApiModelProperty("退单人名称")
    private String refundName;
    @ApiModelProperty("退单时间")
    @Transient
    private Date refundDate;

    @ApiModelProperty("到账时间")
    private Date accountDate;

    @ApiModelProperty("订单号")
    private String orderNo;

}
