package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Makes the CategoryRepository reachable from static code: Spring sets the field through the
 * private setter when it builds this component, and getINSTANCE returns null before that.
 */
@Component
public class CategoryRepositoryInstance {
    private static CategoryRepository instance ;

    public static CategoryRepository getINSTANCE() { return instance; }

    @Autowired
    private void setInstance(CategoryRepository instance) { CategoryRepositoryInstance.instance = instance; }
}
