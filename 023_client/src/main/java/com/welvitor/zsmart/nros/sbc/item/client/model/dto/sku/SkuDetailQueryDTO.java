/*
 * Holds SKU query fields as a plain data holder; Lombok's @Data generates getters, setters,
 * equals, hashCode and toString from the fields below, and the class also extends BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto.sku;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class SkuDetailQueryDTO extends BaseModel {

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
	/**
	 * spuId is a Long, unlike the Integer classId and orgId.
	 */
	private Long spuId;
	private Integer type;
	private String brandCode;
	private Integer orgId;
	private String children;

}
