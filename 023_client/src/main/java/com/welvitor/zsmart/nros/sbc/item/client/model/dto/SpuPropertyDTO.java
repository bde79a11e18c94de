/*
 * Describes one property by code, name and id, together with its list of values.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import lombok.Data;

import java.util.List;

@Data
public class SpuPropertyDTO {

    private String propertyCode;

    private String propertyName;

    private Long propertyId;

    /**
     * 属性值
     */
    private List<SpuPropertyValueDTO> propertyValues;
}
