/*
 * Store search criteria on top of BaseQuery's fields: org by one code or id or by lists, name,
 * opening and closing time, a longitude and latitude box and store attributes.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.query;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Model of the trt API, with the fields its callers set and read.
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
    private Double lonLowerBound;
    private Double lonUpperBound;
    private Double latLowerBound;
    private Double latUpperBound;
    private List<String> storeAttr;
}
