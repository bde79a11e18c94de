/*
 * One price factor as a name, a Long type and a String value.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import lombok.Data;

@Data
public class PriceFactor implements java.io.Serializable {
    private String name;
    private Long type;
    private String value;
}
