/*
 * Supplies the list methods that PropertyValueConvertor leaves abstract. Each element goes through
 * the inherited type-dispatching methods. Because those methods call getType directly, a null
 * element inside a non-null list throws instead of mapping to null.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyValueE;

import java.util.ArrayList;
import java.util.List;

public class PropertyValueConvertorImpl extends PropertyValueConvertor {

    @Override
    public List<PropertyValueE> coListToEntity(List<PropertyValue> coList) {
        if ( coList == null ) {
            return null;
        }

        // One entry is added per input, in the same order. An unknown type adds a null entry
        // rather than being skipped.
        List<PropertyValueE> list = new ArrayList<PropertyValueE>( coList.size() );
        for ( PropertyValue propertyValue : coList ) {
            list.add( coToEntity( propertyValue ) );
        }

        return list;
    }

    @Override
    public List<PropertyValue> entityListToCo(List<PropertyValueE> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<PropertyValue> list = new ArrayList<PropertyValue>( entityList.size() );
        for ( PropertyValueE propertyValueE : entityList ) {
            list.add( entityToCo( propertyValueE ) );
        }

        return list;
    }
}
