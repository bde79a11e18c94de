/*
 * Gives static code the SkuRepository bean, which Spring stores through the private autowired
 * setter; it is null before then.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SkuRepositoryInstance {

    private static SkuRepository instance;
    
    public static SkuRepository getINSTANCE() {
        return instance;
    }

    @Autowired
    private void setInstance(SkuRepository instance) {
        this.instance = instance;
    }

}
