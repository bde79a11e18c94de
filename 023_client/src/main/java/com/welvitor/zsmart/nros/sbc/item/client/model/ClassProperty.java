/*
 * Wraps one Property with its type, required flag and input type.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import lombok.Data;

@Data
public class ClassProperty extends CoBase {
    private Property property;
    private Integer type;
    private Boolean required;
    private Integer inputType;
}
