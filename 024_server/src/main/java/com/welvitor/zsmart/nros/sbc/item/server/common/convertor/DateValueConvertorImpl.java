/*
 * Copies every field between the client PropertyValue model and the DateValueE domain entity, in
 * both directions, through their getters and setters. Mappers.getMapper finds a mapper by adding
 * Impl to the abstract type's name in the same package, so DateValueConvertor resolves to this
 * class. The nested property is handed to a PropertyConvertor. The modifier and creator JSON
 * objects are wrapped in new JSONObject instances. Both methods return null for a null argument,
 * and the converter field is the only state.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.server.domain.DateValueE;

import org.mapstruct.factory.Mappers;

public class DateValueConvertorImpl extends DateValueConvertor {

    /**
     * Looked up once per converter instance and used in both directions, so the nested property
     * follows PropertyConvertor's own field rules instead of a copy of them here.
     */
    private final PropertyConvertor propertyConvertor = Mappers.getMapper(PropertyConvertor.class);

    @Override
    public DateValueE coToEntity(PropertyValue propertyValue) {
        // A null source gives null rather than an empty entity, so callers must check the result.
        if (propertyValue == null) {
            return null;
        }

        DateValueE dateValueE = new DateValueE();

        dateValueE.setId(propertyValue.getId());
        dateValueE.setMerchantCode(propertyValue.getMerchantCode());
        dateValueE.setAppId(propertyValue.getAppId());
        dateValueE.setGmtCreate(propertyValue.getGmtCreate());
        dateValueE.setGmtModified(propertyValue.getGmtModified());
        dateValueE.setDeleted(propertyValue.getDeleted());

        // A null modifier or creator stays null. A present one is wrapped in a new JSONObject, so
        // source and entity do not hold the same JSONObject instance.
        JSONObject jsonObject = propertyValue.getModifier();
        if (jsonObject != null) {
            dateValueE.setModifier(new JSONObject(jsonObject));
        } else {
            dateValueE.setModifier(null);
        }
        JSONObject jsonObject1 = propertyValue.getCreator();
        if (jsonObject1 != null) {
            dateValueE.setCreator(new JSONObject(jsonObject1));
        } else {
            dateValueE.setCreator(null);
        }

        dateValueE.setProperty(propertyConvertor.coToEntity(propertyValue.getProperty()));
        dateValueE.setType(propertyValue.getType());
        dateValueE.setParentId(propertyValue.getParentId());
        dateValueE.setStringValue(propertyValue.getStringValue());
        dateValueE.setIntValue(propertyValue.getIntValue());
        dateValueE.setDoubleValue(propertyValue.getDoubleValue());
        dateValueE.setSort(propertyValue.getSort());
        dateValueE.setRemark(propertyValue.getRemark());
        // All four typed value slots (string, int, double, date) are carried over, not only the
        // date slot. A PropertyValue that also carries an intValue keeps it in the entity.
        dateValueE.setDateValue(propertyValue.getDateValue());

        return dateValueE;
    }

    @Override
    public PropertyValue entityToCo(DateValueE dateValueE) {
        if (dateValueE == null) {
            return null;
        }

        PropertyValue propertyValue = new PropertyValue();

        propertyValue.setId(dateValueE.getId());
        propertyValue.setAppId(dateValueE.getAppId());
        JSONObject jsonObject = dateValueE.getModifier();
        if (jsonObject != null) {
            propertyValue.setModifier(new JSONObject(jsonObject));
        } else {
            propertyValue.setModifier(null);
        }
        JSONObject jsonObject1 = dateValueE.getCreator();
        if (jsonObject1 != null) {
            propertyValue.setCreator(new JSONObject(jsonObject1));
        } else {
            propertyValue.setCreator(null);
        }
        propertyValue.setDeleted(dateValueE.getDeleted());
        propertyValue.setGmtCreate(dateValueE.getGmtCreate());
        propertyValue.setGmtModified(dateValueE.getGmtModified());
        propertyValue.setMerchantCode(dateValueE.getMerchantCode());
        propertyValue.setProperty(propertyConvertor.entityToCo(dateValueE.getProperty()));
        propertyValue.setParentId(dateValueE.getParentId());
        propertyValue.setType(dateValueE.getType());
        propertyValue.setIntValue(dateValueE.getIntValue());
        propertyValue.setDoubleValue(dateValueE.getDoubleValue());
        propertyValue.setDateValue(dateValueE.getDateValue());
        propertyValue.setStringValue(dateValueE.getStringValue());
        propertyValue.setSort(dateValueE.getSort());
        propertyValue.setRemark(dateValueE.getRemark());

        return propertyValue;
    }
}
