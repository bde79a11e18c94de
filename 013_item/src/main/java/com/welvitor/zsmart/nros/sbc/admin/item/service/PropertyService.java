/*
 * Declares property and property value operations. Only searchProperties wraps its result in
 * ResponseMsg; the rest return bare DTOs, lists or Integer counts. Values are read and counted
 * through a PropertyValueQuery and created or updated as PropertyValueDTO.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.PropertyDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.PropertyValueDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.PropertyQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.PropertyValueQuery;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.collections.CollectionUtils;

public interface PropertyService {

    /**
     * The only method here that wraps its result in ResponseMsg.
     */
    ResponseMsg<List<PropertyDTO>> searchProperties(PropertyQuery propertyQuery);

    /**
     * Takes the same PropertyQuery type as searchProperties, so one query can give a list and its
     * count.
     */
    Integer getPropertyCount(PropertyQuery propertyQuery);

    PropertyDTO getProperty(Long id);

    PropertyDTO createProperty(PropertyDTO propertyDTO);

    PropertyDTO updateProperty(PropertyDTO propertyDTO);

    /**
     * Counts with the same PropertyValueQuery type that getPropertyValueList takes.
     */
    Integer getPropertyValueCount(PropertyValueQuery propertyValueQuery);

    List<PropertyValueDTO> getPropertyValueList(PropertyValueQuery propertyValueQuery);

    /**
     * Takes and returns a bare PropertyValueDTO, which may carry its parent PropertyDTO in its
     * property field.
     */
    PropertyValueDTO createValue(PropertyValueDTO propertyValueDTO);

    PropertyValueDTO updatePropertyValue(PropertyValueDTO propertyValueDTO);

    /**
     * Removes a property by id and returns an Integer; removePropertyValue below does the same for
     * a single value.
     */
    Integer removeProperty(Long id);

    Integer removePropertyValue(Long id);
}
