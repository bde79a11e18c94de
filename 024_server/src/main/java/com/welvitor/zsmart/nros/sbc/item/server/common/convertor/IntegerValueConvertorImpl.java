/*
 * Converts between the client PropertyValue model and the IntegerValueE entity in both directions,
 * one field at a time through getters and setters. IntegerValueConvertor.INSTANCE resolves to this
 * class, because Mappers.getMapper looks for the abstract type's name plus Impl in the same
 * package. A PropertyConvertor handles the nested property. The modifier and creator objects are
 * wrapped in new JSONObject instances. Null input gives null output in both methods.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.server.domain.IntegerValueE;

import org.mapstruct.factory.Mappers;

public class IntegerValueConvertorImpl extends IntegerValueConvertor {

    /**
     * Obtained once per converter instance and shared by both methods, so the nested property's
     * mapping is defined only in PropertyConvertor.
     */
    private final PropertyConvertor propertyConvertor = Mappers.getMapper(PropertyConvertor.class);

    @Override
    public IntegerValueE coToEntity(PropertyValue propertyValue) {
        // No empty IntegerValueE is built for a null source; null is returned instead.
        if (propertyValue == null) {
            return null;
        }

        IntegerValueE integerValueE = new IntegerValueE();

        integerValueE.setId(propertyValue.getId());
        integerValueE.setMerchantCode(propertyValue.getMerchantCode());
        integerValueE.setAppId(propertyValue.getAppId());
        integerValueE.setGmtCreate(propertyValue.getGmtCreate());
        integerValueE.setGmtModified(propertyValue.getGmtModified());
        integerValueE.setDeleted(propertyValue.getDeleted());

        // A null modifier or creator stays null. A present one is wrapped in a new JSONObject, so
        // the entity does not hold the source's instance.
        JSONObject jsonObject = propertyValue.getModifier();
        if (jsonObject != null) {
            integerValueE.setModifier(new JSONObject(jsonObject));
        } else {
            integerValueE.setModifier(null);
        }
        JSONObject jsonObject1 = propertyValue.getCreator();
        if (jsonObject1 != null) {
            integerValueE.setCreator(new JSONObject(jsonObject1));
        } else {
            integerValueE.setCreator(null);
        }

        // The nested property definition is converted here and back again in entityToCo, so it
        // survives the round trip.
        integerValueE.setProperty(propertyConvertor.coToEntity(propertyValue.getProperty()));
        integerValueE.setType(propertyValue.getType());
        integerValueE.setParentId(propertyValue.getParentId());
        integerValueE.setStringValue(propertyValue.getStringValue());
        integerValueE.setDateValue(propertyValue.getDateValue());
        integerValueE.setDoubleValue(propertyValue.getDoubleValue());
        integerValueE.setSort(propertyValue.getSort());
        integerValueE.setRemark(propertyValue.getRemark());
        // The int slot comes last, but the string, date and double slots are carried over too. A
        // PropertyValue with several typed values keeps every one of them.
        integerValueE.setIntValue(propertyValue.getIntValue());

        return integerValueE;
    }

    @Override
    public PropertyValue entityToCo(IntegerValueE integerValueE) {
        if (integerValueE == null) {
            return null;
        }

        PropertyValue propertyValue = new PropertyValue();

        propertyValue.setId(integerValueE.getId());
        propertyValue.setAppId(integerValueE.getAppId());
        JSONObject jsonObject = integerValueE.getModifier();
        if (jsonObject != null) {
            propertyValue.setModifier(new JSONObject(jsonObject));
        } else {
            propertyValue.setModifier(null);
        }
        JSONObject jsonObject1 = integerValueE.getCreator();
        if (jsonObject1 != null) {
            propertyValue.setCreator(new JSONObject(jsonObject1));
        } else {
            propertyValue.setCreator(null);
        }
        propertyValue.setDeleted(integerValueE.getDeleted());
        propertyValue.setGmtCreate(integerValueE.getGmtCreate());
        propertyValue.setGmtModified(integerValueE.getGmtModified());
        propertyValue.setMerchantCode(integerValueE.getMerchantCode());
        propertyValue.setProperty(propertyConvertor.entityToCo(integerValueE.getProperty()));
        propertyValue.setParentId(integerValueE.getParentId());
        propertyValue.setType(integerValueE.getType());
        propertyValue.setIntValue(integerValueE.getIntValue());
        propertyValue.setDoubleValue(integerValueE.getDoubleValue());
        propertyValue.setDateValue(integerValueE.getDateValue());
        propertyValue.setStringValue(integerValueE.getStringValue());
        propertyValue.setSort(integerValueE.getSort());
        propertyValue.setRemark(integerValueE.getRemark());

        return propertyValue;
    }
}
