/*
 * Publishes the AppraisalLikeRepository through a static getter: Spring calls the private
 * autowired setter when it builds this component, and getINSTANCE returns null before then.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AppraisalLikeRepositoryInstance {
    private static AppraisalLikeRepository INSTANCE;

    public static AppraisalLikeRepository getINSTANCE() {
        return INSTANCE;
    }

    @Autowired
    private void setInstance(AppraisalLikeRepository repository) {
        INSTANCE = repository;
    }
}
