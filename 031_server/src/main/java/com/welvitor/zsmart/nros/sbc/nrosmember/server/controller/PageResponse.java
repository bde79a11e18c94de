package com.welvitor.zsmart.nros.sbc.nrosmember.server.controller;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import java.util.List;

/**
 * Turns a service page into the list response the REST contract declares, paging in the envelope.
 */
final class PageResponse {

    private PageResponse() {
    }

    /**
     * Builds a success envelope whose body is just the page's rows. The paging counters go into
     * the envelope's own fields, so clients read them beside the list, not inside it.
     */
    static <T> ResponseMsg<List<T>> of(PageInfo<T> page) {
        ResponseMsg<List<T>> msg = ResponseMsg.buildSuccess(page.getList());
        msg.setTotal(page.getTotal());
        // PageInfo's pageNum is reported to clients as pageIndex.
        msg.setPageIndex(page.getPageNum());
        msg.setPageSize(page.getPageSize());
        msg.setPages(page.getPages());
        return msg;
    }
}
