/*
 * Serializable set of item search filters made of text, code, id-list and paging fields; Lombok
 * @Data generates every accessor.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.query;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ItemQuery implements Serializable {
    private String keyWord;
    private String skuCode;
    private List<Long> inClassIds;
    private List<Long> inBrandIds;
    private List<Long> propertyValueIs;
    private List<Long> hasLabelIds;
    /**
     * Boxed Integers, so paging values stay null when a caller omits them.
     */
    private Integer pageIndex;
    private Integer pageSize;
    private List<Long> inItemIds;
    private List<Long> skuIdList;
    private String channelId;
    private String supplierCode;
    private Long categoryId;

}
