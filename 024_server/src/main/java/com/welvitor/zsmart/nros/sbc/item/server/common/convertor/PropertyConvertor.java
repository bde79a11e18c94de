/*
 * Converts property definitions between the client Property and the entity PropertyE. It chooses a
 * type-specific converter by the numeric valueType. The single-object methods are written out here
 * and hand each value to a specialised INSTANCE. The list methods are left abstract for
 * PropertyConvertorImpl, which calls the single-object methods per element. An unknown valueType
 * gives null, and so does a mismatch between valueType and the entity's runtime class.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.server.domain.DatePropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.DoublePropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.IntegerPropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.StringPropertyE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class PropertyConvertor {
    public static final PropertyConvertor INSTANCE = Mappers.getMapper(PropertyConvertor.class);

    /**
     * Dispatch by valueType: 0 goes to IntegerPropertyConvertor, 1 to DoublePropertyConvertor, 3
     * to StringPropertyConvertor and 2 to DatePropertyConvertor. Any other value, for example 5,
     * falls through to null.
     */
    public PropertyE coToEntity(Property co) {
        if(null == co){
            return null;
        }
        if(0 == co.getValueType()){
            return IntegerPropertyConvertor.INSTANCE.coToEntity(co);
        }else if(1 == co.getValueType()){
            return DoublePropertyConvertor.INSTANCE.coToEntity(co);
        }else if(3 == co.getValueType()){
            return StringPropertyConvertor.INSTANCE.coToEntity(co);
        }else if(2 == co.getValueType()){
            return DatePropertyConvertor.INSTANCE.coToEntity(co);
        }
        return null;
    }
    public abstract List<PropertyE> coListToEntity(List<Property> coList);
    /**
     * Both checks must hold. For example, an entity with valueType 1 that is an IntegerPropertyE
     * matches no branch and returns null. Only a matching pair reaches the cast, so the cast
     * cannot fail.
     */
    public Property entityToCo(PropertyE entity) {
        if(null == entity){
            return null;
        }
        if(0 == entity.getValueType() && entity instanceof IntegerPropertyE){
            return IntegerPropertyConvertor.INSTANCE.entityToCo((IntegerPropertyE)entity);
        }else if(1 == entity.getValueType() && entity instanceof DoublePropertyE){
            return DoublePropertyConvertor.INSTANCE.entityToCo((DoublePropertyE)entity);
        }else if(3 == entity.getValueType() && entity instanceof StringPropertyE){
            return StringPropertyConvertor.INSTANCE.entityToCo((StringPropertyE)entity);
        }else if(2 == entity.getValueType() && entity instanceof DatePropertyE){
            return DatePropertyConvertor.INSTANCE.entityToCo((DatePropertyE)entity);
        }
        return null;
    }
    public abstract List<Property> entityListToCo(List<PropertyE> entityList);
}
