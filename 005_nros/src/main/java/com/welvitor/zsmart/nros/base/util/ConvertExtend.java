package com.welvitor.zsmart.nros.base.util;

/**
 * 转换扩展接口
 */
public interface ConvertExtend<T, K> {
    /**
     * extend
     *
     * @param t 源对象
     * @param k 目标对象
     */
    void extend(T t, K k);
}
