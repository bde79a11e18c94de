/*
 * Builds a where-clause for the notify table. createCriteria appends a Criteria to oredCriteria,
 * and each andXxx call adds one Criterion and returns that Criteria for chaining. A null argument
 * throws IllegalArgumentException from Criterion.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.dao.model.Example;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/**
 * Where-clause of the table notify, ANDed conditions in each criteria, criteria ORed.
 */
@Getter
public class NotifyDOExample {
    private final List<Criteria> oredCriteria = new ArrayList<>();

    public Criteria createCriteria() {
        Criteria criteria = new Criteria();
        oredCriteria.add(criteria);
        return criteria;
    }

    @Getter
    public static class Criteria {
        private final List<Criterion> criteria = new ArrayList<>();

        /**
         * isValid is false until at least one condition has been added.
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

        public Criteria andCodeEqualTo(String value) {
            return add("code =", value);
        }

        /**
         * The whole list is stored as one value, and Criterion sets listValue because a List is a
         * Collection. For example, a list of "a" and "b" gives condition "code in" with listValue
         * true. An empty list is accepted, since only null is rejected.
         */
        public Criteria andCodeIn(List<String> values) {
            return add("code in", values);
        }

        public Criteria andTypeEqualTo(String value) {
            return add("type =", value);
        }

        public Criteria andStatusEqualTo(String value) {
            return add("status =", value);
        }
    }
}
