/*
 * Holds one SPU property's code, name and id together with its list of value parameters.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import lombok.Data;

import java.util.List;

@Data
public class SpuPropertyParam {

    private String propertyCode;
    private String propertyName;
    private Long propertyId;
    private List<SpuPropertyValueParam> propertyValues;
}
