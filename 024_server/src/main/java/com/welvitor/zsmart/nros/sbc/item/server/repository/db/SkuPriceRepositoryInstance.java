/*
 * Publishes the SkuPriceRepository bean through a static getter, which returns null before Spring
 * has injected it.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SkuPriceRepositoryInstance {

    private static SkuPriceRepository instance;
    
    public static SkuPriceRepository getINSTANCE() {
        return instance;
    }

    @Autowired
    private void setInstance(SkuPriceRepository instance) {
        this.instance = instance;
    }
}
