/*
 * Query that adds one appraisal id to the BaseQuery fields; the field is a primitive long, so it
 * reads zero when unset.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

@Data
public class AppraisalReplyQuery extends BaseQuery {

    private long appraisalId;
}
