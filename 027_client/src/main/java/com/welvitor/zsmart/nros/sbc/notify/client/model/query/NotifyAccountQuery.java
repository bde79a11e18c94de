/*
 * Adds no fields of its own, so it offers only what BaseQuery inherits.
 */
package com.welvitor.zsmart.nros.sbc.notify.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

public class NotifyAccountQuery extends BaseQuery {
}
