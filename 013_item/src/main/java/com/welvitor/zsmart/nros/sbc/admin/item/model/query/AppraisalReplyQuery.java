/*
 * Query object adding an appraisal id to the inherited BaseQuery fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

@Data
public class AppraisalReplyQuery extends BaseQuery {
    /**
     * Primitive long, so an unset id reads as 0, never null.
     */
    private long appraisalId;
}
