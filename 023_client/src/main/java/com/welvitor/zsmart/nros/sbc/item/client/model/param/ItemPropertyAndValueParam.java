/*
 * Holds a property type and property ID, with Lombok-generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import lombok.Data;

@Data
public class ItemPropertyAndValueParam {
    private Long propertyType;
    private Long propertyId;
}
