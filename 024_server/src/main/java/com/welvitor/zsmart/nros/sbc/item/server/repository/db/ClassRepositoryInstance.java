package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Exposes the ClassRepository statically for code outside Spring injection; Spring sets it via the
 * private setter, and getINSTANCE returns null before then.
 */
@Component
public class ClassRepositoryInstance {
    private static ClassRepository instance;

    public static ClassRepository getINSTANCE() {
        return instance;
    }

    @Autowired
    private void setInstance(ClassRepository instance) {
        ClassRepositoryInstance.instance = instance;
    }
}
