/*
 * Filters a store search by organisation (one or many, by code or id), name, open and close times,
 * a coordinate box and store attributes, on top of BaseQuery's common fields.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * The basedata service's model, as {@code StoreQuery}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StoreQuery extends BaseQuery implements Serializable {
    private List<String> orgCodes;
    private String orgCode;
    private Long orgId;
    private String name;
    private List<Long> orgIds;
    private Date openTime;
    private Date closeTime;
    /**
     * These four bounds form a box, and as Double wrappers each one may be null.
     */
    private Double lonLowerBound;
    private Double lonUpperBound;
    private Double latLowerBound;
    private Double latUpperBound;
    private List<String> storeAttr;
}
