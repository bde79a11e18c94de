/*
 * Carries one use of a management card on an order: the card number, the authorising user, the
 * till code, the order number and time, the discount and sale amounts, and an outside transaction
 * reference.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates the accessors, equals, hashCode and toString. orderTime uses the same
 * yyyy-MM-dd HH:mm:ss pattern for Spring form binding and Jackson JSON, so callers must send dates
 * in that form.
 */
@Data
public class ManagementCardRecordDTO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "权限卡号")
    private String managementCardNo;

    /** 权限卡授权人id */
    @ApiModelProperty("权限卡授权人id")
    private String manageCardUser;

    /** 收款台编号 */
    @ApiModelProperty("收款台编号")
    private String posCode;

    /** 订单号 */
    @ApiModelProperty("订单号")
    private String orderNo;

    /** 下单时间 */
    @ApiModelProperty("下单时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat (pattern="yyyy-MM-dd HH:mm:ss")
    private Date orderTime;

    /** 折扣价格 */
    @ApiModelProperty("折扣价格")
    private BigDecimal discountAmount;

    /**销售价格*/
    @ApiModelProperty("销售价格")
    private BigDecimal totalAmount;

    /** 交易记录 */
    @ApiModelProperty("交易记录")
    private String outSourceOrderNo;
}
