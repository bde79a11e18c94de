package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Keeps the ClassPropertyRepository in a static field that Spring fills through the private
 * autowired setter, so code outside injection can use it; it is null before that happens.
 */
@Component
public class ClassPropertyRepositoryInstance {
    private static ClassPropertyRepository instance;

    public static ClassPropertyRepository getINSTANCE() {
        return instance;
    }

    @Autowired
    private void setInstance(ClassPropertyRepository instance) {
        ClassPropertyRepositoryInstance.instance = instance;
    }
}
