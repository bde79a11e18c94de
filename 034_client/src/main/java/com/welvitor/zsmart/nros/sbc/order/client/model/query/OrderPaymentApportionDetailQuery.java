/*
 * Holds criteria for querying payment amounts split across order lines, extending BaseQuery, with
 * Lombok generating accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @desc : 订单明细支付金额分摊
 */
@Data
public class OrderPaymentApportionDetailQuery extends BaseQuery {

	/**
	 * 支付流水号
	 */
	private String paymentNo;

	/**
	 * 订单编号
	 */
	private String orderNo;

	/**
	 * 订单明细编码
	 */
	private String orderLineNo;

	/**
	 * 支付金额
	 */
	private BigDecimal paymentAmount;

	/**
	 * 支付方式code
	 */
	private String paymentCode;

	/**
	 * 支付方式名称
	 */
	private String paymentName;

	private Long orgId;

}
