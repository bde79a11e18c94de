/*
 * Gathers the filter criteria for looking up stores: single or batch IDs and codes, a name, open
 * and close times, store attributes, and longitude and latitude lower and upper bounds that
 * together mark out a rectangular area.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * With callSuper set, equals and hashCode also take in the fields inherited from BaseQuery.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StoreQuery extends BaseQuery implements Serializable {

    /**
     * 门店ID
     */
    private Long orgId;

    /**
     * 门店名称
     */
    private String name;

    /**
     * 门店编码
     */
    private String orgCode;

    /**
     * 门店编码
     */
    private List<String> orgCodes;

    /**
     * 门店ID集合
     */
    private List<Long> orgIds;

    /**
     * 门店开始时间
     */
    private Date openTime;

    /**
     * 门店结束时间
     */
    private Date closeTime;

    /**
     * 经度下限范围
     */
    private Double lonLowerBound;

    /**
     * 经度上限范围
     */
    private Double lonUpperBound;

    /**
     * 纬度下限范围
     */
    private Double latLowerBound;

    /**
     * 纬度上限范围
     */
    private Double latUpperBound;

    /**
     * 门店属性
     */
    private List<String> storeAttr;

}
