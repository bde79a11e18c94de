package com.welvitor.zsmart.nros.sbc.admin.item.model.query;

/**
 * The item server's {@link com.welvitor.zsmart.nros.sbc.item.client.model.query.AppraisalQuery} as the admin pages hand it on.
 */
public class AppraisalQuery extends com.welvitor.zsmart.nros.sbc.item.client.model.query.AppraisalQuery {
}
