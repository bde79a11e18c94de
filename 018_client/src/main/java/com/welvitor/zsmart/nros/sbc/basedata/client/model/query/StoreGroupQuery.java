package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

/**
 * Search for store groups. Its API declares it without naming any member, so it carries the common fields only.
 */
public class StoreGroupQuery extends BaseQuery {
}
