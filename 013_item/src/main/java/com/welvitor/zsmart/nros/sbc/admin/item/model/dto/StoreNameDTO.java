/*
 * Pairs a Long store id with a name; Lombok builds accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.*;

@Data
public class StoreNameDTO implements Serializable {
    private Long id;
    private String name;
}
