/*
 * Converts property values between the client PropertyValue and the entity PropertyValueE. It
 * picks a type-specific converter from the numeric type field. The single-object methods do the
 * dispatching. The list methods are left abstract for PropertyValueConvertorImpl, which applies
 * the single-object methods to each element. The single-object methods have no null check, so the
 * input object must be non-null.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.server.domain.DateValueE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.DoubleValueE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.IntegerValueE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyValueE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.StringValueE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class PropertyValueConvertor {
    public static final PropertyValueConvertor INSTANCE = Mappers.getMapper(PropertyValueConvertor.class);

    /**
     * Type 0 goes to IntegerValueConvertor, 1 to DoubleValueConvertor, 3 to StringValueConvertor
     * and 2 to DateValueConvertor. Any other type returns null. A null argument fails with a
     * NullPointerException when getType is called.
     */
    public PropertyValueE coToEntity(PropertyValue co) {
        if(0 == co.getType()){
            return IntegerValueConvertor.INSTANCE.coToEntity(co);
        }else if(1 == co.getType()){
            return DoubleValueConvertor.INSTANCE.coToEntity(co);
        }else if(3 == co.getType()){
            return StringValueConvertor.INSTANCE.coToEntity(co);
        }else if(2 == co.getType()){
            return DateValueConvertor.INSTANCE.coToEntity(co);
        }
        return null;
    }
    public abstract List<PropertyValueE> coListToEntity(List<PropertyValue> coList);
    /**
     * The entity is converted only when its type and its runtime class agree. For example, type 3
     * on an instance that is not a StringValueE returns null. The argument must be non-null.
     */
    public PropertyValue entityToCo(PropertyValueE entity) {
        if(0 == entity.getType() && entity instanceof IntegerValueE){
            return IntegerValueConvertor.INSTANCE.entityToCo((IntegerValueE)entity);
        }else if(1 == entity.getType() && entity instanceof DoubleValueE){
            return DoubleValueConvertor.INSTANCE.entityToCo((DoubleValueE)entity);
        }else if(3 == entity.getType() && entity instanceof StringValueE){
            return StringValueConvertor.INSTANCE.entityToCo((StringValueE)entity);
        }else if(2 == entity.getType() && entity instanceof DateValueE){
            return DateValueConvertor.INSTANCE.entityToCo((DateValueE)entity);
        }
        return null;
    }
    public abstract List<PropertyValue> entityListToCo(List<PropertyValueE> entityList);
}
