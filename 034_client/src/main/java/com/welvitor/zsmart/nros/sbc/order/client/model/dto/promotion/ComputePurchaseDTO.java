/*
 * Holds one purchasable SKU's price, unit, cost-sharing and promotion fields as a serializable
 * bean; Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class ComputePurchaseDTO extends BaseModel implements Serializable {

	private String skuCode;

	private String name;

	private Long originalPrice;

	private Long price;

	private Long unitId;

	private String unitName;

	private String costSharingMode;

	private BigDecimal costSharingValue;

	private Integer orderQuantityLimit;

	private Long conditionId;

	/**
	 * A fixed version ID keeps Java serialization from deriving one from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	private String activeType;

	private String activeName;

	private String activeCode;

	private String discountName;

}
