/*
 * Gives static access to the MediaRepository bean, which Spring supplies through the private
 * autowired setter.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MediaRepositoryInstance {

    private static MediaRepository instance;
    
    /**
     * Callers get null if they run before this component has been created.
     */
    public static MediaRepository getINSTANCE() {
        return instance;
    }
    
    @Autowired
    private void setInstance(MediaRepository instance) {
        this.instance = instance;
    }
    
}
