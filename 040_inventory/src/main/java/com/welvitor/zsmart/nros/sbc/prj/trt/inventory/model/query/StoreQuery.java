/*
 * Filter criteria for searching stores, adding store fields to those inherited from BaseQuery;
 * Lombok's equality includes the inherited fields, and Serializable lets the query be serialized.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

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

    /**
     * Longitude and latitude bounds form a box around store locations; each bound is a boxed
     * Double, so it can be left null.
     */
    private Double lonLowerBound;
    private Double lonUpperBound;

    private Double latLowerBound;
    private Double latUpperBound;

    private List<String> storeAttr;
}
