/*
 * Exposes the PropertyValueRepository bean through a static getter, which returns null until
 * Spring has injected it through the setter.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PropertyValueRepositoryInstance {

    private static PropertyValueRepository instance;

    public static PropertyValueRepository getINSTANCE() {
        return instance;
    }

    @Autowired
    private void setInstance(PropertyValueRepository instance) {
        this.instance = instance;
    }
}
