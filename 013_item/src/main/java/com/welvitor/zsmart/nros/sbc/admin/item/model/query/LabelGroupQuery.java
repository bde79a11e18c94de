package com.welvitor.zsmart.nros.sbc.admin.item.model.query;

/**
 * The item server's {@link com.welvitor.zsmart.nros.sbc.item.client.model.query.LabelGroupQuery} as the admin pages hand it on.
 */
public class LabelGroupQuery extends com.welvitor.zsmart.nros.sbc.item.client.model.query.LabelGroupQuery {
}
