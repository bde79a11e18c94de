package com.welvitor.zsmart.nros.sbc.notify.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

/**
 * Paging comes from BaseQuery; keyword filters the notices by title or content.
 */
@Data
public class NotifyQuery extends BaseQuery {
    /**
     * A single keyword, applied alike to title and content.
     */
    private String keyword;
}
