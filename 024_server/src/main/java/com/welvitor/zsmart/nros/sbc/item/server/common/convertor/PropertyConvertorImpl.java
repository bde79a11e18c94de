/*
 * Supplies the list methods that PropertyConvertor leaves abstract. Each element goes through the
 * inherited type-dispatching coToEntity or entityToCo. An output list can therefore hold null
 * entries where a value type was unknown or did not match the entity's runtime class.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyE;

import java.util.ArrayList;
import java.util.List;

public class PropertyConvertorImpl extends PropertyConvertor {

    @Override
    public List<PropertyE> coListToEntity(List<Property> coList) {
        if ( coList == null ) {
            return null;
        }

        // Preallocated to the input size. Each input produces exactly one entry, so for example
        // four inputs with one unknown valueType give four entries, one of them null.
        List<PropertyE> list = new ArrayList<PropertyE>( coList.size() );
        for ( Property property : coList ) {
            list.add( coToEntity( property ) );
        }

        return list;
    }

    @Override
    public List<Property> entityListToCo(List<PropertyE> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<Property> list = new ArrayList<Property>( entityList.size() );
        for ( PropertyE propertyE : entityList ) {
            list.add( entityToCo( propertyE ) );
        }

        return list;
    }
}
