package com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.cache;

/**
 * <p>
 * 缓存内容定义
 * </p>
 * 实例
 */
public class XXXCache {
}
