package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Holds the ItemChannelRepository in a static field so static callers can reach it; Spring fills
 * it through the private autowired setter, and until then getINSTANCE returns null.
 */
@Component
public class ItemChannelRepositoryInstance {
    private static ItemChannelRepository instance;

    public static ItemChannelRepository getINSTANCE() {
        return instance;
    }

    @Autowired
    private void setInstance(ItemChannelRepository instance) {
        ItemChannelRepositoryInstance.instance = instance;
    }
}
