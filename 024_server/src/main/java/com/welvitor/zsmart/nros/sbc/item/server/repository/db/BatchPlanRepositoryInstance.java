package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Gives static callers the BatchPlanRepository that Spring injects through the private setter;
 * until Spring creates this component, getINSTANCE returns null.
 */
@Component
public class BatchPlanRepositoryInstance {
    private static BatchPlanRepository instance;

    public static BatchPlanRepository getINSTANCE() {
        return instance;
    }

    @Autowired
    private void setInstance(BatchPlanRepository instance) {
        BatchPlanRepositoryInstance.instance = instance;
    }
}
