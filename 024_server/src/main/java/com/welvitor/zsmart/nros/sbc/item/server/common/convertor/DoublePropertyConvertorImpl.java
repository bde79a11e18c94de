/*
 * Copies fields between the client Property model and the DoublePropertyE entity in both
 * directions. It is the class that DoublePropertyConvertor.INSTANCE resolves to, because
 * Mappers.getMapper looks for the abstract type's name plus Impl. Unlike the value converters it
 * has no nested object to delegate. Only the modifier and creator JSON objects get special
 * handling: each is wrapped in a new JSONObject instance. Both methods return null for null input.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.server.domain.DoublePropertyE;

public class DoublePropertyConvertorImpl extends DoublePropertyConvertor {

    @Override
    public DoublePropertyE coToEntity(Property property) {
        // A null Property yields null instead of an empty entity.
        if (property == null) {
            return null;
        }

        DoublePropertyE doublePropertyE = new DoublePropertyE();

        doublePropertyE.setId(property.getId());
        doublePropertyE.setMerchantCode(property.getMerchantCode());
        doublePropertyE.setAppId(property.getAppId());
        doublePropertyE.setGmtCreate(property.getGmtCreate());
        doublePropertyE.setGmtModified(property.getGmtModified());
        doublePropertyE.setDeleted(property.getDeleted());

        // Null stays null. A present modifier or creator is wrapped in a new JSONObject, so the
        // two objects never hold the same JSONObject instance.
        JSONObject jsonObject = property.getModifier();
        if (jsonObject != null) {
            doublePropertyE.setModifier(new JSONObject(jsonObject));
        } else {
            doublePropertyE.setModifier(null);
        }
        JSONObject jsonObject1 = property.getCreator();
        if (jsonObject1 != null) {
            doublePropertyE.setCreator(new JSONObject(jsonObject1));
        } else {
            doublePropertyE.setCreator(null);
        }
        // The descriptive fields, unitType among them, pass across unchanged with no conversion
        // between them.
        doublePropertyE.setName(property.getName());
        doublePropertyE.setSymbol(property.getSymbol());
        doublePropertyE.setValueType(property.getValueType());
        doublePropertyE.setCode(property.getCode());
        doublePropertyE.setRemark(property.getRemark());
        doublePropertyE.setUnitType(property.getUnitType());

        return doublePropertyE;
    }

    @Override
    public Property entityToCo(DoublePropertyE doublePropertyE) {
        if (doublePropertyE == null) {
            return null;
        }

        Property property = new Property();

        property.setId(doublePropertyE.getId());
        property.setAppId(doublePropertyE.getAppId());
        JSONObject jsonObject = doublePropertyE.getModifier();
        if (jsonObject != null) {
            property.setModifier(new JSONObject(jsonObject));
        } else {
            property.setModifier(null);
        }
        JSONObject jsonObject1 = doublePropertyE.getCreator();
        if (jsonObject1 != null) {
            property.setCreator(new JSONObject(jsonObject1));
        } else {
            property.setCreator(null);
        }
        property.setDeleted(doublePropertyE.getDeleted());
        property.setGmtCreate(doublePropertyE.getGmtCreate());
        property.setGmtModified(doublePropertyE.getGmtModified());
        property.setMerchantCode(doublePropertyE.getMerchantCode());
        property.setName(doublePropertyE.getName());
        property.setSymbol(doublePropertyE.getSymbol());
        property.setValueType(doublePropertyE.getValueType());
        property.setUnitType(doublePropertyE.getUnitType());
        property.setCode(doublePropertyE.getCode());
        property.setRemark(doublePropertyE.getRemark());

        return property;
    }
}
