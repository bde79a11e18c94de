package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Publishes the ItemRepository in a static field that Spring sets through the private setter, so
 * non-injected code can call it; it is null before that.
 */
@Component
public class ItemRepositoryInstance {
    private static ItemRepository instance;

    public static ItemRepository getINSTANCE() {
        return instance;
    }

    @Autowired
    private void setInstance(ItemRepository instance) {
        ItemRepositoryInstance.instance = instance;
    }
}
