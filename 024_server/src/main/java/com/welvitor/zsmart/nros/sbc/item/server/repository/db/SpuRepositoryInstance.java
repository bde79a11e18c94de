/*
 * Stores the SpuRepository bean statically for callers outside injection, and the field is null
 * until Spring runs the setter.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SpuRepositoryInstance {

    private static SpuRepository instance;
    
    public static SpuRepository getINSTANCE() {
        return instance;
    }

    @Autowired
    private void setInstance(SpuRepository instance) {
        this.instance = instance;
    }
}
