package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Lets static code use the Spring-built ItemMediaRepository through getINSTANCE; the field is null
 * until Spring creates this component and calls the private setter.
 */
@Component
public class ItemMediaRepositoryInstance {
    private static ItemMediaRepository instance;

    public static ItemMediaRepository getINSTANCE() {
        return instance;
    }

    @Autowired
    private void setInstance(ItemMediaRepository instance) {
        ItemMediaRepositoryInstance.instance = instance;
    }
}
