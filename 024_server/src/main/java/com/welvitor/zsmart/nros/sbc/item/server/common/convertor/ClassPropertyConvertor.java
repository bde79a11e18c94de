/*
 * Converts single class properties between the client model ClassProperty and the three domain
 * subtypes, choosing the subtype convertor from the numeric type code. The single-object methods
 * are written by hand. Only the two list methods are left abstract, and their implementation calls
 * back into these methods for each element.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.ClassProperty;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ClassPropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.KeyPropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.NormalPropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SalePropertyE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper()
public abstract class ClassPropertyConvertor {

    public static final ClassPropertyConvertor INSTANCE = Mappers.getMapper(ClassPropertyConvertor.class);

    /**
     * The argument must be non-null, since getType is called on it directly. Any code other than
     * 1, 2 or 0, such as 3, returns null.
     */
    public ClassPropertyE coToEntity(ClassProperty classProperty) {

        // 1 关键属性 2 销售属性 0 普通属性
        if (1 == classProperty.getType()) {
            return KeyPropertyConvertor.INSTANCE.coToEntity(classProperty);
        } else if (2 == classProperty.getType()) {
            return SalePropertyConvertor.INSTANCE.coToEntity(classProperty);
        }else if(0 == classProperty.getType()) {
            return NormalPropertyConvertor.INSTANCE.coToEntity(classProperty);
        }
        return null;
    }

    /**
     * Both the type code and the runtime class must agree: a KeyPropertyE carrying type 2 matches
     * no branch and yields null. The instanceof checks also keep each cast from failing.
     */
    public ClassProperty entityToCo(ClassPropertyE classPropertyE) {

        // 1 关键属性 2 销售属性 0 普通属性
        if (1 == classPropertyE.getType() && classPropertyE instanceof KeyPropertyE) {
            return KeyPropertyConvertor.INSTANCE.entityToCo((KeyPropertyE)classPropertyE);
        } else if (2 == classPropertyE.getType() && classPropertyE instanceof SalePropertyE) {
            return SalePropertyConvertor.INSTANCE.entityToCo((SalePropertyE)classPropertyE);
        }else if(0 == classPropertyE.getType() && classPropertyE instanceof  NormalPropertyE) {
            return NormalPropertyConvertor.INSTANCE.entityToCo((NormalPropertyE)classPropertyE);
        }
        return null;
    }



    public abstract List<ClassPropertyE> coListToEntity(List<ClassProperty> classPropertyList);


    public abstract List<ClassProperty> entityListToCo(List<ClassPropertyE> classPropertyEList);

}
