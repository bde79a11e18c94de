package com.welvitor.zsmart.nros.sbc.admin.item.model.query;

/**
 * The item server's {@link com.welvitor.zsmart.nros.sbc.item.client.model.query.ClassQuery} as the admin pages hand it on.
 */
public class ClassQuery extends com.welvitor.zsmart.nros.sbc.item.client.model.query.ClassQuery {
}
