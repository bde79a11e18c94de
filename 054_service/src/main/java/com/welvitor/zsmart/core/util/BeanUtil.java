package com.welvitor.zsmart.core.util;

import org.springframework.beans.BeanUtils;

/**
 * Copies the properties two beans share by name into a new instance of the target class.
 */
public final class BeanUtil {

    private BeanUtil() {
    }

    public static <T> T copy(Object source, Class<T> targetClass) {
        // A null source gives null instead of an empty target.
        if (source == null) {
            return null;
        }
        // The target class needs a constructor without arguments.
        T target = BeanUtils.instantiateClass(targetClass);
        // Copies by property name and assignable type, one level deep; nested objects are shared,
        // not cloned.
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
