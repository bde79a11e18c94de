/*
 * Holds one gift item's price, quantity, cost-sharing settings and the promotion it comes from.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class GiftVO {
	private String skuCode;
	private Long originalPrice;
	private String name;
	private Integer quantity;
	private String costSharingMode;
	/**
	 * The cost-sharing value is a BigDecimal, while originalPrice is a whole-number Long.
	 */
	private BigDecimal costSharingValue;
	private Long conditionId;
	private static final long serialVersionUID = 1L;
	private String activeType;
	private String activeName;
	private String activeCode;
	private String discountName;
}
