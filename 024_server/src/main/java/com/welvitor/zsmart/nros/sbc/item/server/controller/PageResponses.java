package com.welvitor.zsmart.nros.sbc.item.server.controller;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import java.util.List;

/**
 * Success answer of one page: its rows as data, the row count of all pages as total.
 */
final class PageResponses {
    private PageResponses() {
    }

    /**
     * Example: 45 matches at page size 20 give total 45 and at most 20 rows, from which callers
     * compute 3 pages.
     */
    static <T> ResponseMsg<List<T>> of(PageInfo<T> page) {
        ResponseMsg<List<T>> msg = ResponseMsg.buildSuccess(page.getList());
        msg.setTotal(page.getTotal());
        return msg;
    }
}
