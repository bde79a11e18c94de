package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @ClassName: PayModeAdjustRecordQuery
 * @Description: 支付方式调整记录
 */
@Data
@Api(value = "支付方式调整单记录查询dto",tags = "支付方式调整单查询dto")
public class PayModeAdjustRecordQuery extends BaseQuery {
    /**记录编号*/
    @ApiModelProperty("记录编号")
    private String recordNo;
    /**操作编号*/
    @ApiModelProperty("操作编号")
    private String buzNo;
    /**发售金额*/
    @ApiModelProperty("发售金额")
    private BigDecimal saleAmount;
    /**登记人*/
    @ApiModelProperty("登记人")
    private String  creatorName;
    /**审核人*/
    @ApiModelProperty("审核人")
    private String auditorName;
    /**二次验证人*/
    @ApiModelProperty("二次验证人")
    private String checkerName;
    /**二次验证开始时间*/
    @ApiModelProperty("二次验证开始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date beginCheckTime;
    /**二次验证结束时间*/
    @ApiModelProperty("二次验证结束时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endCheckTime;
    /**验证开始时间*/
    @ApiModelProperty("验证开始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date beginAuditTime;
    /**验证结束时间*/
    @ApiModelProperty("验证结束时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endAuditTime;
    /**审核状态*/
    @ApiModelProperty("审核状态")
    private String auditStatus;
    /**操作类型*/
    @ApiModelProperty("操作类型")
    private String buzType;
}
