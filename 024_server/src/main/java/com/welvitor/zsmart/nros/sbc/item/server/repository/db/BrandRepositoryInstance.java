package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Stores the BrandRepository in a static field set by Spring's autowired private setter, letting
 * static code use it; it is null before Spring creates this component.
 */
@Component
public class BrandRepositoryInstance {
    private static BrandRepository instance;

    public static BrandRepository getINSTANCE() {
        return instance;
    }

    @Autowired
    private void setInstance(BrandRepository instance) {
        BrandRepositoryInstance.instance = instance;
    }
}
