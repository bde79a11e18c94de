/*
 * Keeps the AppraisalReplyRepository in a static field that Spring fills through the private
 * autowired setter, so static callers can reach it; getINSTANCE returns null before that.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AppraisalReplyRepositoryInstance {
    private static AppraisalReplyRepository INSTANCE;

    public static AppraisalReplyRepository getINSTANCE() {
        return INSTANCE;
    }

    @Autowired
    private void setInstance(AppraisalReplyRepository repository) {
        INSTANCE = repository;
    }
}
