package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hands the Spring-injected CategoryTypeRepository to static callers through getINSTANCE; the
 * field stays null until Spring creates this component and calls the setter.
 */
@Component
public class CategoryTypeRepositoryInstance {
    private static CategoryTypeRepository instance;

    public static CategoryTypeRepository getINSTANCE() { return instance; }

    @Autowired
    private void setInstance(CategoryTypeRepository instance) { CategoryTypeRepositoryInstance.instance = instance; }
}
