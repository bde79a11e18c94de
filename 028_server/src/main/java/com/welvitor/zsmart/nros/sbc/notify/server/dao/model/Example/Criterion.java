package com.welvitor.zsmart.nros.sbc.notify.server.dao.model.Example;

import java.util.Collection;

import lombok.Getter;

/**
 * One condition of an example's criteria: a column with its operator, and a value or a list of values.
 */
@Getter
public class Criterion {
    private final String condition;
    private final Object value;
    private final boolean listValue;

    public Criterion(String condition, Object value) {
        // Refused at once, so every stored condition has a value to bind; andIdEqualTo(null)
        // throws here.
        if (value == null) {
            throw new IllegalArgumentException("Value for " + condition + " cannot be null");
        }
        this.condition = condition;
        this.value = value;
        // Any Collection, such as the list from andCodeIn, is marked as a list value.
        this.listValue = value instanceof Collection;
    }
}
