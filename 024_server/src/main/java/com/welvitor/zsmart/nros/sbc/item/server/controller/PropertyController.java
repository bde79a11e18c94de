/*
 * Serves properties and property values as a Spring REST controller implementing
 * PropertyInterface. Every call is delegated to the injected PropertyService, and its result is
 * returned wrapped as a success message. Only the property search is paged with a total. The value
 * search returns a bare list, and counts for properties and for values come from separate count
 * endpoints that take the same keyword or query. Removals reply with the Integer the service
 * returns, unchanged.
 */
package com.welvitor.zsmart.nros.sbc.item.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.api.PropertyInterface;
import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.PropertyQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.PropertyValueQuery;
import com.welvitor.zsmart.nros.sbc.item.server.service.PropertyService;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Properties and their values: the /property API of PropertyInterface over PropertyService.
 */
@RestController
public class PropertyController implements PropertyInterface {
    /**
     * Injected by Spring and shared by all requests; the controller holds no other state.
     */
    @Autowired
    private PropertyService propertyService;

    @Override
    public ResponseMsg<Property> createProperty(Property property) {
        return ResponseMsg.buildSuccess(propertyService.createProperty(property));
    }

    @Override
    public ResponseMsg<Property> updateProperty(Property property) {
        return ResponseMsg.buildSuccess(propertyService.updateProperty(property));
    }

    @Override
    public ResponseMsg<Property> getProperty(Long id) {
        return ResponseMsg.buildSuccess(propertyService.getPropertyById(id));
    }

    @Override
    public ResponseMsg<List<Property>> searchProperties(PropertyQuery query) {
        // Wrapped by PageResponses, so the reply's total is the row count over all pages, not the
        // size of this page.
        return PageResponses.of(propertyService.searchProperties(query));
    }

    @Override
    public ResponseMsg<List<PropertyValue>> getValuesOfProperty(Long id) {
        return ResponseMsg.buildSuccess(propertyService.getValuesOfProperty(id));
    }

    @Override
    public ResponseMsg<Integer> removeProperty(Long id) {
        return ResponseMsg.buildSuccess(propertyService.removeProperty(id));
    }

    @Override
    public ResponseMsg<Integer> getPropertyCount(String keyWord) {
        // Counts by keyword alone, and the keyword is passed on exactly as given, null included.
        return ResponseMsg.buildSuccess(propertyService.getTotalCount(keyWord));
    }

    @Override
    public ResponseMsg<PropertyValue> createPropertyValue(PropertyValue propertyValue) {
        return ResponseMsg.buildSuccess(propertyService.createValue(propertyValue));
    }

    @Override
    public ResponseMsg<PropertyValue> getPropertyValue(Long id) {
        return ResponseMsg.buildSuccess(propertyService.getValueById(id));
    }

    @Override
    public ResponseMsg<List<PropertyValue>> getChildPropertyValues(Long id) {
        return ResponseMsg.buildSuccess(propertyService.getValueChildren(id));
    }

    @Override
    public ResponseMsg<List<PropertyValue>> getPropertyValueList(List<Long> ids) {
        // The list of ids is handed unchanged to the service's getPropertyValueListByPropertyIds.
        return ResponseMsg.buildSuccess(propertyService.getPropertyValueListByPropertyIds(ids));
    }

    @Override
    public ResponseMsg<Integer> getPropertyValueCount(PropertyValueQuery query) {
        // Takes the same query type as searchPropertyValueList, so the count can be paired with
        // that unpaged list.
        return ResponseMsg.buildSuccess(propertyService.getPropertyValueCount(query));
    }

    @Override
    public ResponseMsg<List<PropertyValue>> searchPropertyValueList(PropertyValueQuery query) {
        // Returns only the matching list with no total set; a caller needing the count must make a
        // separate getPropertyValueCount call with the same query.
        return ResponseMsg.buildSuccess(propertyService.searchPropertyValueList(query));
    }

    @Override
    public ResponseMsg<PropertyValue> updatePropertyValue(PropertyValue propertyValue) {
        return ResponseMsg.buildSuccess(propertyService.updatePropertyValue(propertyValue));
    }

    @Override
    public ResponseMsg<Integer> removePropertyValue(Long id) {
        return ResponseMsg.buildSuccess(propertyService.removePropertyValue(id));
    }
}
