/*
 * One media entry: an Integer type and a url string.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import lombok.Data;

@Data
public class Media implements java.io.Serializable {
    private Integer type;
    private String url;
}
