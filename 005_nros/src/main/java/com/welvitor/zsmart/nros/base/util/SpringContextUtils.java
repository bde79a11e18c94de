/*
 * Stores the ApplicationContext in a static field when Spring creates this bean, so code outside
 * the container can fetch beans by name or type. It also copies bean properties while skipping
 * those whose value is null.
 */
package com.welvitor.zsmart.nros.base.util;

import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * @description Static access to the Spring context, set when the context creates this bean.
 */
@Component
public class SpringContextUtils implements ApplicationContextAware {

    /**
     * Stays null until the context has created this bean, and the static lookups below dereference
     * it, so they work only after that point.
     */
    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) {
        applicationContext = context;
    }

    public static ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    public static Object getBean(String name) {
        return applicationContext.getBean(name);
    }

    public static <T> T getBean(Class<T> clazz) {
        // Spring's getBean(Class) throws when no bean matches the type, or when more than one
        // does.
        return applicationContext.getBean(clazz);
    }

    /**
     * Copies the properties of source that are not null onto target.
     */
    public static void copyPropertiesIgnoreNull(Object source, Object target) {
        BeanWrapper src = new BeanWrapperImpl(source);
        Set<String> nullNames = new HashSet<>();
        for (PropertyDescriptor pd : src.getPropertyDescriptors()) {
            // Collects only readable properties of source whose value is null; primitive
            // properties are never null, so they are always copied.
            if (src.isReadableProperty(pd.getName()) && src.getPropertyValue(pd.getName()) == null) {
                nullNames.add(pd.getName());
            }
        }
        // Target keeps its own value for every ignored name, and every other matching property is
        // overwritten from source.
        BeanUtils.copyProperties(source, target, nullNames.toArray(new String[0]));
    }
}
