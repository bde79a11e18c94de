/*
 * Query type that adds no fields beyond those of BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

public class FreightRangeQuery extends BaseQuery {

}
