/*
 * Mirrors the SKU property value shape but is keyed by spuId: property and value ids, a type code,
 * separate string, integer, date and double slots, ordering and detail text.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper=false)
public class ItemSpuPropertyValueDTO extends BaseModel implements Serializable {

    private Long propertyId;
    private Integer type;
    private String stringValue;
    private Integer integerValue;
    private Date dateValue;
    private Double doubleValue;
    private Long sort;
    private String detail;
    private Long spuId;
    private Integer classPropertyType;
    private Long propertyValueId;


    /**
     * Changing this constant stops instances serialized earlier from deserializing.
     */
    private static final long serialVersionUID=1L;

}
