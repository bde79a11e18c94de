package com.welvitor.zsmart.nros.base.util;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 运行时上下文
 */
public class RuntimeContext {
    //存储请求的上下文
    private static ThreadLocal<Map<String, String>> runtimeContext = new ThreadLocal<Map<String, String>>() {
        @Override
        protected Map<String, String> initialValue() {
            // Each thread gets its own map on first access, so getValue never sees a null map.
            return new HashMap<String, String>();
        }
    };

    /**
     * @description 根据关键字 获取上下文 缓存值
     * @param key @link String 关键字
     * @return key 对应值
     */
    public static String getValue(String key) {
        Map<String, String> map = runtimeContext.get();

        return map.get(key);
    }

    /**
     * @description 放入上下文
     * @param key @link String 关键字
     * @param value key 对应值
     */
    public static void put(String key, String value) {
        Map<String, String> map = runtimeContext.get();
        map.put(key, value);
    }

    /**
     * @description 清除当前线程的上下文
     */
    public static void remove() {
        // Must be called when a request ends on a pooled thread; otherwise the values leak into
        // the next request served by that thread.
        runtimeContext.remove();
    }

}
