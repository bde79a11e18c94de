/*
 * Carries the filters for listing error orders. It adds direction, order number, shop, status,
 * source, outside serial number, trade type and sale type to the fields inherited from BaseQuery,
 * along with a start and end time for the search window. Lombok @Data generates accessors, equals,
 * hashCode and toString for the fields declared here.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class ErrorOrderQuery extends BaseQuery {

    @ApiModelProperty(value = "单据类型 0:正向,1:反向")
    private Long orderTender;
    @ApiModelProperty(value = "订单编号")
    private Long orderNo;
    @ApiModelProperty(value = "门店编码")
    private Long shopCode;
    @ApiModelProperty(value = "订单状态(1.订单初始化  2.订单待支付 3.完成支付 4.完成阶段支付 5.完成订单派发 6.接受订单 7.待收货 8.已收货 -1.交易异常关闭 -2.交易超时关闭 -3.交易正常取消 0.交易成功)")
    private Short tradeStatus;
    /**
     * Both time bounds bind only from text in this exact pattern, so a value that gives the date
     * without the time fails conversion.
     */
    @ApiModelProperty(value = "订单开始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startTime;
    @ApiModelProperty(value = "订单结束时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endTime;

    @ApiModelProperty(value = "订单来源")
    private Short orderSource;

    @ApiModelProperty(value = "外部流水号")
    private String orderIdOut;

    @ApiModelProperty(value = "交易类型")
    private Short tradeType;

    @ApiModelProperty(value = "订单类型")
    private Integer saleType;

}
