package com.welvitor.zsmart.nros.sbc.item.server.service;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.PropertyQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.PropertyValueQuery;

import java.util.List;

/**
 * Contract for properties and their values. Values belong to a property and can also hang under a
 * parent value, as getValueChildren shows.
 */
public interface PropertyService {
    
    /**
     * Create a new property
     * 
     * @param property
     * @return
     */
    Property createProperty(Property property);

    /**
     * Get a property by id
     * 
     * @param id
     * @return
     */
    Property getPropertyById(Long id);

    /**
     * Create a new property value
     * 
     * @param propertyValue
     * @return
     */
    PropertyValue createValue(PropertyValue propertyValue);

    /**
     * Get a property value by id.
     * 
     * @param id
     * @return
     */
    PropertyValue getValueById(Long id);

    /**
     * Get children of the parent property value
     * 
     * @param parentId
     * @return
     */
    List<PropertyValue> getValueChildren(Long parentId);

    /**
     * Get property values for a property
     * 
     * @param propertyId
     * @return
     */
    List<PropertyValue> getValuesOfProperty(Long propertyId);

    /**
     * Get the property of the property value
     * 
     * @param valueId
     * @return
     */
    Property getPropertyByValueId(Long valueId);

    /**
     * Update a property.
     * 
     * @param property
     * @return
     */
    Property updateProperty(Property property);
    
    /**
     * Search for properties
     *
     * @param propertyQuery property query parameters
     * @return A page of properties.
     */
    PageInfo<Property> searchProperties(PropertyQuery propertyQuery);

    /**
     * Takes only a keyword, not a PropertyQuery, so the count follows the keyword alone and not
     * the other filters of searchProperties.
     */
    int getTotalCount(String keyWord);

    /**
     * Remove property
     * 
     * @param id
     * @return
     */
    int removeProperty(Long id);
    
    /**
     * Get propertyValue list by property id list
     * 
     * @param proIds
     * @return
     */
    List<PropertyValue> getPropertyValueListByPropertyIds(List<Long> proIds);


    /**
     * 属性值数量查询
     * @param propertyValueQuery
     * @return
     */
    int getPropertyValueCount(PropertyValueQuery propertyValueQuery);

    /**
     * 属性及属性值列表查询
     *
     * @param propertyValueQuery
     * @return  List<PropertyValue>
     */
    List<PropertyValue> searchPropertyValueList(PropertyValueQuery propertyValueQuery);

    /**
     * Updates a property value
     * @param propertyValue
     * @return
     */
    PropertyValue updatePropertyValue(PropertyValue propertyValue);
    /**
     * Remove property value
     *
     * @param id
     * @return
     */
    int removePropertyValue(Long id);
}
