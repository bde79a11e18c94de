/*
 * Holds the Spring-built AddressRepository in a static field so code that Spring does not inject
 * can call getINSTANCE; the getter returns null until this component has been created.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AddressRepositoryInstance {
    private static AddressRepository instance;

    public static AddressRepository getINSTANCE() { return instance; }

    @Autowired
    private void setInstance(AddressRepository instance) { AddressRepositoryInstance.instance = instance; }
}
