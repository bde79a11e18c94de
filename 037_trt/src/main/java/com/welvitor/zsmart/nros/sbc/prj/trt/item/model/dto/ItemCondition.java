/*
 * Carries the optional filters for an item query: a keyword, id lists for classes, brands,
 * property values, labels, items and skus, zero-based paging, and type, creator and store fields.
 * Every field starts as null, nothing is validated here, and Lombok generates accessors plus
 * equals and hashCode over all fields.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class ItemCondition {
	@ApiModelProperty(value = "关键字", dataType = "String", example = "test", required = false, position = 1)
	private String keyWord;//关键字查询相应字段
	@ApiModelProperty(value = "所属的品类id列表，至少属于其中一个", dataType = "List<Long>", example = "[1,2,3]", required = false, position = 2)
	private List<Long> inClassIds;
	@ApiModelProperty(value = "所属的品牌id列表，至少属于其中一个", dataType = "List<Long>", example = "[4,5]", required = false, position = 3)
	private List<Long> inBrandIds;
	@ApiModelProperty(value = "同时具有的属性值id列表", dataType = "List<Long>", example = "[5,6]", required = false, position = 4)
	private List<Long> propertyValueIs;
	@ApiModelProperty(value = "具有的标签id列表，至少具有一个", dataType = "List<Long>", example = "[7,8]", required = false, position = 5)
	private List<Long> hasLabelIds;
	/**
	 * Boxed Integer types let an absent page index or size stay null rather than default to zero.
	 */
	@ApiModelProperty(value = "第几页，从0开始", dataType = "Integer", example = "0", required = false, position = 6)
	private  Integer pageIndex;
	@ApiModelProperty(value = "页大小", dataType = "Integer", example = "10", required = false, position = 7)
	private  Integer pageSize;
	@ApiModelProperty(value = "具有的商品id列表，至少具有一个", dataType = "List<Long>", example = "[7,8]", required = false, position = 8)
	private  List<Long> inItemIds;
	@ApiModelProperty(value = "sku_id列表", dataType = "List<Long>", example = "[7,8]", required = false, position = 9)
	private List<Long> skuIdList;
	/**
	 * Unlike the fields above, these three carry no API metadata.
	 */
	private Integer type;
	private String creatorId;
	private String storeId;

}
