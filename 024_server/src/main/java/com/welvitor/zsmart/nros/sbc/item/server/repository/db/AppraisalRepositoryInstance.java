/*
 * Exposes the AppraisalRepository to code outside Spring injection via a static getter; it stays
 * null until Spring creates this component and calls the setter.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AppraisalRepositoryInstance {
    private static AppraisalRepository INSTANCE;

    public static AppraisalRepository getINSTANCE() {
        return INSTANCE;
    }

    @Autowired
    private void setInstance(AppraisalRepository repository) {
        INSTANCE = repository;
    }
}
