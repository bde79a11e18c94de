package com.welvitor.zsmart.nros.sbc.promotion.server.controller;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.common.model.param.PageParam;

import java.util.List;

/**
 * A page as the callers read it: the rows in data, the paging in the envelope.
 */
final class Pages {

    private Pages() {
    }

    /**
     * pageIndex takes PageHelper's 1-based page number. For example, page 2 with size 10 and 35
     * rows gives rows 11 to 20 in data, with total 35.
     */
    static <T> ResponseMsg<List<T>> of(PageInfo<T> page) {
        PageParam pageParam = new PageParam();
        pageParam.setPageIndex(page.getPageNum());
        pageParam.setPageSize(page.getPageSize());
        pageParam.setTotal(page.getTotal());
        return ResponseMsg.build(page.getList(), pageParam).success();
    }
}
