/*
 * Keeps the SaleUnitRepository bean in a static field for static callers, and that field is set
 * only when Spring calls the autowired setter.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SaleUnitRepositoryInstance {

    private static SaleUnitRepository instance;
    
    public static SaleUnitRepository getINSTANCE() {
        return instance;
    }
    
    @Autowired
    private void setInstance(SaleUnitRepository instance) {
        this.instance = instance;
    }
}
