/*
 * Carries one card sale's data between services: its trade records, item list, store, seller, card
 * number, prices and amounts, quantity, card fee, trade type and the gift-coupon details assembled
 * for the order. It holds no logic, since values are only set and read, so whoever fills it must
 * keep unit prices, quantity and amounts consistent with each other.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.TmpOrderGiftCouponParam;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class OrderCardDTO extends BaseModel {

	/**
	 * 交易记录列表
	 */
	@ApiModelProperty(value = "交易记录列表")
	private List<TradeRecordDTO> tradeRecordDTOList;
	/**
	 * 同步金额
	 */
	@ApiModelProperty(value = "同步金额")
	private BigDecimal amount;
	/**
	 * 商品列表
	 */
	@ApiModelProperty(value = "商品列表")
	private List<ItemDTO> itemDTOS;
	/**
	 * 记录编号
	 */
	@ApiModelProperty(value = "记录编号")
	private String operateNo;
	/**
	 * 门店id
	 */
	@ApiModelProperty(value = "门店id")
	private Long storeId;
	/**
	 * 门店名称
	 */
	@ApiModelProperty(value = "门店名称")
	private String storeName;
	/**
	 * 商品原始单价
	 */
	@ApiModelProperty(value = "商品原始单价")
	private BigDecimal originalPrice;
	/**
	 * 实际销售单价
	 */
	@ApiModelProperty(value = "实际销售单价")
	private BigDecimal actualSalePrice;
	/**
	 * 实际销售金额
	 */
	@ApiModelProperty(value = "实际销售金额")
	private BigDecimal actualSaleAmount;
	/**
	 * 原始销售金额
	 */
	@ApiModelProperty(value = "原始销售金额")
	private BigDecimal originalSaleAmount;
	/**
	 * 销售数量
	 */
	@ApiModelProperty(value = "销售数量")
	private Long cardSums;
	/**
	 * 事件--默认给8
	 */
	@ApiModelProperty(value = "事件--默认给8")
	private Integer event;
	/**
	 * 卡号
	 */
	@ApiModelProperty(value = "卡号")
	private String cardNo;
	/**
	 * 原操作记录编号
	 */
	@ApiModelProperty(value = "原操作记录编号")
	private String primaryOperateNo;
	/**
	 * 收款员名称
	 */
	@ApiModelProperty(value = "收款员名称")
	private String seller;
	/**
	 * 工本费
	 */
	@ApiModelProperty(value = "工本费")
	private BigDecimal cardFee;

	/**
	 * 组装给订单的返券信息
	 */
	@ApiModelProperty(value = "组装给订单的返券信息")
	private List<TmpOrderGiftCouponParam> orderGiftCouponParams;
    /**
     * 交易业务类型
     */
    @ApiModelProperty(value = "交易业务类型")
	private Integer tradeType;
    /**
     * 商品编码类型
     */
    @ApiModelProperty(value = "商品编码类型")
	private String itemCode;

}
