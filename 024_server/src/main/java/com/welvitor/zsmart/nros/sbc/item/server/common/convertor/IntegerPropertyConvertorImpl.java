/*
 * Maps the client Property model to and from the IntegerPropertyE entity, copying one field at a
 * time. IntegerPropertyConvertor.INSTANCE resolves to this class, because Mappers.getMapper looks
 * up the abstract type's name plus Impl. The only special handling is for the modifier and creator
 * JSON objects, which are wrapped in new JSONObject instances. There is no nested object and no
 * state, and null input yields null.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.server.domain.IntegerPropertyE;

public class IntegerPropertyConvertorImpl extends IntegerPropertyConvertor {

    @Override
    public IntegerPropertyE coToEntity(Property property) {
        // A null Property gives null, not an empty entity, so callers must handle a null result.
        if (property == null) {
            return null;
        }

        IntegerPropertyE integerPropertyE = new IntegerPropertyE();

        integerPropertyE.setId(property.getId());
        integerPropertyE.setMerchantCode(property.getMerchantCode());
        integerPropertyE.setAppId(property.getAppId());
        integerPropertyE.setGmtCreate(property.getGmtCreate());
        integerPropertyE.setGmtModified(property.getGmtModified());
        integerPropertyE.setDeleted(property.getDeleted());

        // Null modifier or creator stays null. A present one is wrapped in a new JSONObject,
        // keeping the source and the entity on different JSONObject instances.
        JSONObject jsonObject = property.getModifier();
        if (jsonObject != null) {
            integerPropertyE.setModifier(new JSONObject(jsonObject));
        } else {
            integerPropertyE.setModifier(null);
        }
        JSONObject jsonObject1 = property.getCreator();
        if (jsonObject1 != null) {
            integerPropertyE.setCreator(new JSONObject(jsonObject1));
        } else {
            integerPropertyE.setCreator(null);
        }
        // Name, symbol, valueType, code, remark and unitType pass through as they are, with no
        // conversion.
        integerPropertyE.setName(property.getName());
        integerPropertyE.setSymbol(property.getSymbol());
        integerPropertyE.setValueType(property.getValueType());
        integerPropertyE.setCode(property.getCode());
        integerPropertyE.setRemark(property.getRemark());
        integerPropertyE.setUnitType(property.getUnitType());

        return integerPropertyE;
    }

    @Override
    public Property entityToCo(IntegerPropertyE integerPropertyE) {
        if (integerPropertyE == null) {
            return null;
        }

        Property property = new Property();

        property.setId(integerPropertyE.getId());
        property.setAppId(integerPropertyE.getAppId());
        JSONObject jsonObject = integerPropertyE.getModifier();
        if (jsonObject != null) {
            property.setModifier(new JSONObject(jsonObject));
        } else {
            property.setModifier(null);
        }
        JSONObject jsonObject1 = integerPropertyE.getCreator();
        if (jsonObject1 != null) {
            property.setCreator(new JSONObject(jsonObject1));
        } else {
            property.setCreator(null);
        }
        property.setDeleted(integerPropertyE.getDeleted());
        property.setGmtCreate(integerPropertyE.getGmtCreate());
        property.setGmtModified(integerPropertyE.getGmtModified());
        property.setMerchantCode(integerPropertyE.getMerchantCode());
        property.setName(integerPropertyE.getName());
        property.setSymbol(integerPropertyE.getSymbol());
        property.setValueType(integerPropertyE.getValueType());
        property.setUnitType(integerPropertyE.getUnitType());
        property.setCode(integerPropertyE.getCode());
        property.setRemark(integerPropertyE.getRemark());

        return property;
    }
}
