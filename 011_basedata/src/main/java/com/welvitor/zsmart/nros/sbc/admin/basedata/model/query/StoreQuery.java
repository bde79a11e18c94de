/*
 * Carries store search filters on top of the shared BaseQuery fields: organisation ids and codes,
 * opening and closing times, a longitude and latitude box, and store attributes.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates the accessors, and its equals and hashCode also compare the BaseQuery fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StoreQuery extends BaseQuery implements Serializable {
    private Long orgId;
    private String name;
    private String orgCode;
    private List<String> orgCodes;
    private List<Long> orgIds;
    private Date openTime;
    private Date closeTime;
    // 查询范围内的经度下界
    private Double lonLowerBound;
    // 查询范围内的经度上界
    private Double lonUpperBound;
    // 查询范围内的纬度下界
    private Double latLowerBound;
    // 查询范围内的纬度上界
    private Double latUpperBound;
    private List<String> storeAttr;
}
