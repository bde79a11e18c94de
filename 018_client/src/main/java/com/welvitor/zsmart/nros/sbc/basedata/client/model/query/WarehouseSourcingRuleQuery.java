/*
 * Query object holding optional filter criteria for warehouse sourcing rules, by config, counter,
 * organization, store, stock location, item and channel; Lombok @Data generates its accessors.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.io.Serializable;

@Data
@SuppressWarnings("ALL")
public class WarehouseSourcingRuleQuery extends BaseQuery implements Serializable {

    private Long configId;
    private Long counterId;
    private Long orgId;
    private Long storeId;
    /**
     * A stock location can be given by ID and by code at once; nothing here checks that the two
     * match.
     */
    private Long stockLocationId;
    private String stockLocationCode;
    private String itemCode;
    private String channelCode;

    private static final long serialVersionUID = 1L;
}
