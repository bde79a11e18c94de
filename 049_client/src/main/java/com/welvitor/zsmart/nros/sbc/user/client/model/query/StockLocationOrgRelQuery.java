/*
 * Adds organization ids and a stock location name as filters to the shared BaseQuery paging
 * fields.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class StockLocationOrgRelQuery extends BaseQuery implements Serializable {
    private List<Long> orgIds;
    private String stockLocationName;
}
