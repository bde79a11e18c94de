package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

/**
 * Search for warehouses. Its API declares it without naming any member, so it carries the common fields only.
 */
public class WarehouseQuery extends BaseQuery {
}
