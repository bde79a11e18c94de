/*
 * Carries the criteria or record for an abnormal order: identifiers, shop, status and type codes,
 * source, and a start-to-end time window. Lombok supplies the accessors and Swagger annotations
 * document each field.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * With callSuper set to false, the generated equals and hashCode compare only the fields declared
 * here, so instances that differ only in inherited BaseModel fields count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ErrorOrderBO extends BaseModel {

    @ApiModelProperty(value = "单据类型 0:正向,1:反向")
    private Short orderTender;
    @ApiModelProperty(value = "订单编号")
    private Long orderNo;
    @ApiModelProperty(value = "门店编码")
    private String shopCode;
    @ApiModelProperty(value = "订单状态(1.订单初始化  2.订单待支付 3.完成支付 4.完成阶段支付 5.完成订单派发 6.接受订单 7.待收货 8.已收货 -1.交易异常关闭 -2.交易超时关闭 -3.交易正常取消 0.交易成功)")
    private Short tradeStatus;
    /**
     * When Spring binds text to startTime and endTime, it expects this exact pattern including
     * seconds, and input in any other format fails to bind.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(value = "订单开始时间")
    private Date startTime;
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(value = "订单结束时间")
    private Date endTime;
    @ApiModelProperty(value = "订单来源")
    private Short orderSource;
    @ApiModelProperty(value = "外部流水号")
    private String orderIdOut;
    @ApiModelProperty(value = "交易类型")
    private Short tradeType;

    @ApiModelProperty(value = "订单类型")
    private Short saleType;

}
