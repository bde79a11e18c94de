/*
 * Integer constants that classify a sku as normal, combined or virtually combined, held in a class
 * that cannot be instantiated.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

public final class SkuType {
    public static final int NORMAL = 0;
    public static final int COMBINE = 1;
    public static final int VIRTUAL_COMBINE = 2;

    /**
     * 工具类不允许实例化
     */
    private SkuType() {
        // Throwing rather than leaving the constructor empty also stops instantiation through
        // reflection.
        throw new IllegalStateException("Utility class");
    }
}
