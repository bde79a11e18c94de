package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The basedata service's store query ({@code org/store/list}), as 018_client's {@code StoreQuery}.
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
