/*
 * Builds a where-clause for notify_account. Each createCriteria call appends a new Criteria to
 * oredCriteria, and each andXxx call appends one Criterion and returns the same Criteria so calls
 * chain. Since Criterion rejects null, any andXxx given null throws IllegalArgumentException.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.dao.model.Example;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/**
 * Where-clause of the table notify_account, ANDed conditions in each criteria, criteria ORed.
 */
@Getter
public class NotifyAccountDOExample {
    private final List<Criteria> oredCriteria = new ArrayList<>();

    /**
     * The Criteria is registered before it is returned, so conditions added to it later still
     * belong to this example.
     */
    public Criteria createCriteria() {
        Criteria criteria = new Criteria();
        oredCriteria.add(criteria);
        return criteria;
    }

    @Getter
    public static class Criteria {
        private final List<Criterion> criteria = new ArrayList<>();

        /**
         * isValid is false until at least one andXxx call has added a condition.
         */
        public boolean isValid() {
            return !criteria.isEmpty();
        }

        private Criteria add(String condition, Object value) {
            criteria.add(new Criterion(condition, value));
            return this;
        }

        public Criteria andIdEqualTo(Long value) {
            return add("id =", value);
        }

        public Criteria andNotifyCodeEqualTo(String value) {
            return add("notify_code =", value);
        }

        public Criteria andAccountIdEqualTo(Long value) {
            return add("account_id =", value);
        }

        public Criteria andStatusEqualTo(String value) {
            return add("status =", value);
        }
    }
}
