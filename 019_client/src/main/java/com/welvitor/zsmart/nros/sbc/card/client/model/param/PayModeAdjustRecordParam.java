/*
 * Holds a payment-mode adjustment record: the business it refers to, sale amount, the people
 * involved as JSON objects, store and department, audit state, and a list of detail records.
 * Validation runs only in the PayModeAdjustRecordAdd group, and only buzNo is checked there. It
 * uses @NotNull, so an empty string passes. Lombok @Data generates the accessors and toString.
 * Because of callSuper = false, equals and hashCode compare only this class's own fields.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.dto.PayModeAdjustDetailRecordDTO;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.PayModeAdjustRecordAdd;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
@Api(value = "支付方式调整单记录参数dto", tags = "支付方式调整单参数dto")
public class PayModeAdjustRecordParam extends BaseModel implements Serializable {

    /**
     * Per its label, this is the sold-card id; buzType tells whether the record concerns a deposit
     * or a card sale.
     */
    @ApiModelProperty(value = "售卡id")
    private Long buzId;
    /**
     * 记录编号
     */
    @ApiModelProperty(value = "记录编号")
    private String recordNo;

    /**
     * 操作单号
     */
    @NotNull(message = "操作单号不能为空", groups = PayModeAdjustRecordAdd.class)
    @ApiModelProperty(value = "操作单号")
    private String buzNo;

    /**
     * 操作地点
     */
    @ApiModelProperty(value = "操作地点")
    private String operatePlace;

    /**
     * 发售金额
     */
    @ApiModelProperty(value = "发售金额")
    private BigDecimal saleAmount;

    /**
     * 备注摘要
     */
    @ApiModelProperty(value = "备注摘要")
    private String remark;

    /**
     * 登记人
     */
    @ApiModelProperty(value = "登记人")
    private JSONObject creator;

    /**
     * 审核人
     */
    @ApiModelProperty(value = "审核人")
    private JSONObject checker;

    /**
     * 门店编码
     */
    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    /**
     * 门店ID
     */
    @ApiModelProperty(value = "门店ID")
    private Long storeId;

    /**
     * 门店名称
     */
    @ApiModelProperty(value = "门店名称")
    private String storeName;

    /**
     * 部门id
     */
    @ApiModelProperty(value = "部门id")
    private Long departmentId;

    /**
     * 部门名称
     */
    @ApiModelProperty(value = "部门名称")
    private String departmentName;

    /**
     * 审核人
     */
    @ApiModelProperty(value = "审核人")
    private JSONObject auditor;

    /**
     * 审核时间
     */
    @ApiModelProperty(value = "审核时间")
    private Date auditTime;

    /**
     * 审核状态
     */
    @ApiModelProperty(value = "审核状态")
    private String auditStatus;

    /**
     * 调整付款明细
     */
    @ApiModelProperty(value = "调整付款明细")
    private List<PayModeAdjustDetailRecordDTO> payModeAdjustDetailList;

    /**
     * A string code, not a number: "1" is deposit and "2" is card sale. Nothing here checks that
     * the value is one of these codes.
     */
    @ApiModelProperty(value = "业务类型【1-押金，2-售卡】")
    private String buzType;

    /**
     * Fixed version id for Java serialization, which this class opts into through Serializable
     * alongside BaseModel.
     */
    private static final long serialVersionUID = 1L;
}
