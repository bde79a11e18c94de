/*
 * Copies a PageHelper page's rows and its page number, page size and total into one successful
 * ResponseMsg, so every paged endpoint in the controllers answers in the same shape.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.controller;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.common.model.param.PageParam;

import java.util.List;

/**
 * Turns a service page into the paged response the REST contract returns.
 */
final class Pages {

    private Pages() {
    }

    static <T> ResponseMsg<List<T>> of(PageInfo<T> page) {
        PageParam pageParam = new PageParam();
        pageParam.setPageIndex(page.getPageNum());
        pageParam.setPageSize(page.getPageSize());
        pageParam.setTotal(page.getTotal());
        return ResponseMsg.build(page.getList(), pageParam).success();
    }
}
