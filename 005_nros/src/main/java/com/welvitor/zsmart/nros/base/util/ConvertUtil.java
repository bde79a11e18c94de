/*
 * Copies beans into new instances of a target class by matching property names, one object at a
 * time or across a list; null input gives null or an empty list.
 */
package com.welvitor.zsmart.nros.base.util;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * @description Bean copy between classes by property names.
 */
public final class ConvertUtil {

    private ConvertUtil() {
    }

    public static <T> T beanCopy(Object source, Class<T> targetClass) {
        if (source == null) {
            return null;
        }
        // instantiateClass needs a usable no-argument constructor, and copyProperties copies only
        // properties with the same name that are readable on source and writable on target.
        T target = BeanUtils.instantiateClass(targetClass);
        BeanUtils.copyProperties(source, target);
        return target;
    }

    public static <T> List<T> listEntity2DTO(List<?> sources, Class<T> targetClass) {
        List<T> list = new ArrayList<>();
        if (sources != null) {
            for (Object source : sources) {
                // A null element in sources becomes a null entry, so the output list always has
                // the same size as the input.
                list.add(beanCopy(source, targetClass));
            }
        }
        return list;
    }
}
