/*
 * Query object holding optional filter criteria for stock locations, by organization, warehouse,
 * keeper, name, code, flags and stock type; Lombok @Data generates its accessors.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.io.Serializable;

@Data
@SuppressWarnings("ALL")
public class StockLocationQuery extends BaseQuery implements Serializable {

    private Long orgId;
    private String orgName;
    private Long warehouseId;
    private Long keeperId;
    private String stockLocationName;
    private String stockLocationCode;
    private String stockLocationFullname;
    /**
     * Sale and damage flags are plain strings rather than booleans, so this class accepts any
     * value.
     */
    private String isSale;
    private String isStroageDamage;
    private String stockType;

    private static final long serialVersionUID = 1L;
}
