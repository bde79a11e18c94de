/*
 * Records one use of a permission card on an order: the card number and authorising user, the
 * checkout counter, the order number and time, and the discount and sale amounts. Lombok @Data
 * generates the accessors, equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class ManagementCardRecordParam extends BaseModel implements Serializable {
    @ApiModelProperty("权限卡号")
    private String managementCardNo;
    @ApiModelProperty("权限卡授权人id")
    private String manageCardUser;
    @ApiModelProperty("收款台编号")
    private String posCode;
    @ApiModelProperty("订单号")
    private String orderNo;
    @ApiModelProperty("下单时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderTime;
    @ApiModelProperty("折扣价格")
    private BigDecimal discountAmount;
    @ApiModelProperty("销售价格")
    private BigDecimal totalAmount;
}
