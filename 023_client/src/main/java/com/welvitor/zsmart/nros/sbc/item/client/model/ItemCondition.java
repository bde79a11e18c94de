/*
 * Holds the filters and paging for an item search, with Lombok's @Data generating getters,
 * setters, equals, hashCode and toString over every field. All fields are optional. inClassIds and
 * inBrandIds start as empty LinkedLists while the other lists start null, so code reading them
 * must handle both an unset null list and an empty one.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.LinkedList;
import java.util.List;

/**
 * @desc ITEM查询条件实体
 */
@Data
public class ItemCondition{
    @ApiModelProperty(value = "关键字", dataType = "String", example = "test", required = false,  position = 1)
    private String keyWord;
    @ApiModelProperty(value = "skuCode", dataType = "String", example = "test", required = false,  position = 1)
    private String skuCode;
    /**
     * Starts empty instead of null, so callers can append ids straight to getInClassIds; a setter
     * call with null still replaces it.
     */
    @ApiModelProperty(value = "所属的品类id列表，至少属于其中一个" ,dataType = "List<Long>", example = "[1,2,3]", required = false, position = 2)
    private List<Long> inClassIds = new LinkedList<>();
    @ApiModelProperty(value = "所属的品牌id列表，至少属于其中一个" ,dataType = "List<Long>", example = "[4,5]", required = false,  position = 3)
    private List<Long> inBrandIds = new LinkedList<>();
    @ApiModelProperty(value = "同时具有的属性值id列表" ,dataType = "List<Long>", example = "[5,6]", required = false,  position = 4)
    private List<Long> propertyValueIs;
    @ApiModelProperty(value = "具有的标签id列表，至少具有一个" ,dataType = "List<Long>", example = "[7,8]", required = false,  position = 5)
    private List<Long> hasLabelIds;
    /**
     * Zero-based: pageIndex 2 with pageSize 10 selects the rows after the first 20.
     */
    @ApiModelProperty(value = "第几页，从0开始" ,dataType = "Integer", example = "0", required = false,  position = 6)
    private Integer pageIndex;
    @ApiModelProperty(value = "页大小", dataType = "Integer", example = "10", required = false,  position = 7)
    private Integer pageSize;
    @ApiModelProperty(value = "具有的商品id列表，至少具有一个", dataType = "List<Long>", example = "[7,8]", required = false,  position = 8)
    private List<Long> inItemIds;
    @ApiModelProperty(value = "sku_id列表", dataType = "List<Long>", example = "[7,8]", required = false,  position = 9)
    private List<Long> skuIdList;

    @ApiModelProperty(value = "商品类型" ,dataType = "Integer", required = false,  position = 10)
    private Integer type;

    private String creatorId;

    @ApiModelProperty(value = "门店编码", dataType = "String", required = false, position = 11)
    private String storeId;

    @ApiModelProperty(value = "渠道编码", dataType = "String", required = false, position = 11)
    private String channelId;

    @ApiModelProperty(value = "供应商编码", dataType = "String", required = false, position = 11)
    private String supplierCode;

    /**
     * Kept as text and not parsed here; the example shows the expected pattern, and items modified
     * at or after that instant are meant to match.
     */
    @ApiModelProperty(value = "最后修改时间", dataType = "String", example = "yyyy-MM-dd HH:mm:ss, 返回大于等于该时间修改过的商品")
    private String lastModifyDate;

    @ApiModelProperty(value = "类目Id", dataType = "Long",required = false, position = 12)
    private Long categoryId;
    
}
