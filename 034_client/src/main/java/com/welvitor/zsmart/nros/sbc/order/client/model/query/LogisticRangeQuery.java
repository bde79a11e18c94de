/*
 * Logistic range query with no fields or annotations of its own, so it uses only BaseQuery's
 * members.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

public class LogisticRangeQuery extends BaseQuery {
}
