/*
 * Holds one order line's item, quantity, price and discount figures and the promotion activity
 * applied to it, as a plain data holder with getters, setters, equals, hashCode and toString
 * generated by Lombok.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Generated equals compares BigDecimal fields with BigDecimal.equals, so amounts such as 1.0 and
 * 1.00 count as different.
 */
@Data
public class OrderLineComputeDTO {

	private Long orderLineId;

	private Long orderNo;

	private Long categoryId;

	private Long brandId;

	private Short sellUnit;

	private BigDecimal skuUnitQuantity;

	/** 限量 */
	private BigDecimal quantityLimit;

	/** 金额 */
	private BigDecimal amount;

	private BigDecimal skuQuantity;

	private Long packingUnit;

	private BigDecimal originPrice;

	private BigDecimal skuPrice;

	private BigDecimal discount;

	private BigDecimal actualPrice;

	private BigDecimal totalDiscountAmt;

	private BigDecimal actualAmount;

	/** 调整标签 */
	private String adjustLable;

	private String itemType;

	private String skuCode;

	/** 定单单项优惠 */
	private BigDecimal singleDiscountAmt;

	/**
	 * Nothing initializes this list, so it is null until set.
	 */
	private List<ActivityDTO> singleActivityList;

	private String activeType;

	private String activeName;

	private String activeCode;

	private String discountName;

}
