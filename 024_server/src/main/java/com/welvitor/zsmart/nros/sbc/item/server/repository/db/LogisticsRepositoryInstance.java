/*
 * Publishes the LogisticsRepository bean through a static getter so that callers without injection
 * can use it.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LogisticsRepositoryInstance {

    /**
     * Null until Spring calls the setter during context startup.
     */
    private static LogisticsRepository instance;

    public static LogisticsRepository getINSTANCE() {
        return instance;
    }

    @Autowired
    private void setInstance(LogisticsRepository instance) {
        this.instance = instance;
    }

}
