package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import java.math.BigDecimal;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/*
 * 订单-面单对象参数
 *
 */
@Data
public class OrderShipmentParam extends BaseModel{

	/**
	 * 运单号
	 */
	@ApiModelProperty("运单号")
	private String shipmentNo;
	/**
	 * 订单编号
	 */
	@ApiModelProperty("订单编号")
	private Long orderNo;
	/**
	 * 物流费用
	 */
	@ApiModelProperty(value = "物流费用")
	private Long shipmentFee;
	/**
	 * 物流供应商
	 */
	@ApiModelProperty(value = "物流供应商")
	private String shipmentVendor;
	/**
	 * 物流单类型
	 */
	@ApiModelProperty(value = "物流单类型(1-订单 2- 退货单 3--换货单)")
	private Short preformType;
	/**
	 * 运单名称
	 */
	private String shipmentName;
	/**
	 * 运单类型
	 */
	private Integer shipmentType;
	/**
	 * 运单当前状态
	 */
	private Integer state;
	/**
	 * 是否处方单
	 * 0-否
	 * 1-是
	 */
	private Integer isCheck;
}
