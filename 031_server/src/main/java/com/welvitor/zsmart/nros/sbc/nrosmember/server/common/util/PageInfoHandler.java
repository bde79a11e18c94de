package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util;

import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * <pre>
 * 第三方pageInfo处理器
 * </pre>
 *
 */

public final class PageInfoHandler {

    /**
     * 从第三方PageInfo中复制对象属性到自己的PageInfo中
     *
     * @param source 第三方分页对象
     * @param list   自定义分页对象列表
     * @param <T>    泛型
     * @return 自定义分页对象
     */
    public static <T> PageInfo<T> copy(PageInfo source, List<T> list) {
        // Copies paging fields such as page number, size and total from the source; the list is
        // then replaced, so its element type may differ from the source's.
        PageInfo<T> result = new PageInfo<>();
        BeanUtils.copyProperties(source, result);
        result.setList(list);
        return result;
    }

}
