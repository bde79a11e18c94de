/*
 * Holds one code/value pair of an event attribute. Lombok adds the accessors, and the static build
 * factory only calls the two-argument constructor.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class CrmEventFieldParams {

    private String fieldCode;

    private String fieldValue;

    /**
     * Needed because declaring the two-argument constructor removes Java's implicit no-argument
     * one.
     */
    public CrmEventFieldParams() {
    }

    public CrmEventFieldParams(String fieldCode, String fieldValue) {
        this.fieldCode = fieldCode;
        this.fieldValue = fieldValue;
    }

    public static CrmEventFieldParams build(String fieldCode, String fieldValue) {
        return new CrmEventFieldParams(fieldCode, fieldValue);
    }

}
