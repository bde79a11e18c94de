/*
 * Holds the search criteria for brand records tied to business categories, organizations and
 * contracts, on top of what it inherits from BaseQuery. Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.util.List;

/**
 * 厂商品类关系表(品牌)检索类
 */
@Data
public class BrandQuery extends BaseQuery {
    /**
     * 品牌编码
     */
    private String brandCode;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 是否主品牌
     */
    private Boolean mainBrand;

    /**
     * 品类编码
     */
    private String businessCategoryCode;

    /**
     * 品类描述
     */
    private String businessCategoryName;

    /**
     * 组织ID
     */
    private Long orgId;
    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * Holds several contract IDs beside the single contractId. Lombok's generated setter stores
     * the given list reference as it is.
     */
    private List<Long> contractIdList;

    private static final long serialVersionUID = 1L;
}
