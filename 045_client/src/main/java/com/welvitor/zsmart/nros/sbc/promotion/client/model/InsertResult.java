/*
 * Pairs an inserted object of type T with the number of rows the insert affected.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class InsertResult<T> implements Serializable {

    private static final long serialVersionUID = -4163443547149036790L;

    private T obj;
    private int affectRows;

}
