package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.query;

import java.io.Serializable;
import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StoreGroupQuery extends BaseQuery implements Serializable {
    private String name;
    /**
     * This query takes a single store id, unlike StoreQuery, which takes lists of org ids and
     * codes.
     */
    private Long storeId;
}
