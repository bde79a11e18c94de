/*
 * Carries the same SKU fields as SkuDetailQueryDTO plus item, classification, specification and
 * unit fields, in a Lombok-generated data holder.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto.sku;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, equals and hashCode compare only the fields declared here and ignore any
 * state inherited from BaseModel.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SkuQueryDTO extends BaseModel {

	private String medias;

	private Integer classId;

	private String keyPropertyValues;

	private String labelIds;

	private String name;

	private String normalPropertyValues;

	private String salePropertyValues;

	private Integer sortNum;

	private String barCode;

	private String skuCode;

	private Long spuId;

	private Integer type;

	private String brandCode;

	private Integer orgId;

	private String children;

	/**
	 * Each code field has a separate name field, and setting one leaves the other unchanged.
	 */
	private String itemCode;
	private String itemName;
	private String classificationCode;
	private String classificationName;
	private String specifications;
	private String unitCode;
	private String unitName;

}
