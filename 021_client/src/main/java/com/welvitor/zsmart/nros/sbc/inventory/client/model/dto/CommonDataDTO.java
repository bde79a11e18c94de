/*
 * A generic record with an id, name and code, where expansionMap holds any further keyed values.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import java.util.Map;

import lombok.Data;

@Data
public class CommonDataDTO {

    private Long id;

    private String name;

    private String code;

    private Map<String, Object> expansionMap;
}
