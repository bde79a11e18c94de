/*
 * Holds the PropertyRepository bean in a static field so that static callers can use it, and that
 * field is null before Spring runs the setter.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PropertyRepositoryInstance {

    private static PropertyRepository instance;
    
    public static PropertyRepository getINSTANCE() {
        return instance;
    }
    
    @Autowired
    private void setInstance(PropertyRepository instance) {
        this.instance = instance;
    }
}
