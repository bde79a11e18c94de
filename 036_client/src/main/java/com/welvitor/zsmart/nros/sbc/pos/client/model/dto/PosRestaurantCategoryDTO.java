/*
 * Carries one restaurant category record for a store counter, with its print target address and
 * goods list; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class PosRestaurantCategoryDTO extends BaseModel implements Serializable {

    private Long storeId;
    private String storeName;
    private String groupOrgId;
    private String groupOrgName;
    private String counterCode;
    private String counterName;

    private String categoryId;
    private String categoryName;
    private Integer categoryPri;

    private String ipAddress;
    private Integer printAll;

    private String restaurantProperty;
    private String restaurantPropertyText;

    /**
     * An untyped fastjson array, so goods entries are not checked against any schema when set.
     */
    private JSONArray goodsInfos;

    private Long orgId;

    private static final long serialVersionUID = 1L;
}
