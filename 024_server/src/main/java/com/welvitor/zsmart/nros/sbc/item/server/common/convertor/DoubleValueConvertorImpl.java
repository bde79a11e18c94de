/*
 * Converts between the client PropertyValue model and the DoubleValueE entity by copying each
 * field through its getter and setter. DoubleValueConvertor.INSTANCE resolves to this class, since
 * Mappers.getMapper looks for the abstract type's name with Impl appended in the same package. The
 * nested property goes through a PropertyConvertor. The modifier and creator objects are wrapped
 * in new JSONObject instances. A null argument gives a null result in both methods.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.server.domain.DoubleValueE;

import org.mapstruct.factory.Mappers;

public class DoubleValueConvertorImpl extends DoubleValueConvertor {

    /**
     * Resolved once when the converter is built. Both methods pass the nested property through it
     * so that its mapping is defined in one place.
     */
    private final PropertyConvertor propertyConvertor = Mappers.getMapper(PropertyConvertor.class);

    @Override
    public DoubleValueE coToEntity(PropertyValue propertyValue) {
        // Null in, null out; no empty DoubleValueE is created.
        if (propertyValue == null) {
            return null;
        }

        DoubleValueE doubleValueE = new DoubleValueE();

        doubleValueE.setId(propertyValue.getId());
        doubleValueE.setMerchantCode(propertyValue.getMerchantCode());
        doubleValueE.setAppId(propertyValue.getAppId());
        doubleValueE.setGmtCreate(propertyValue.getGmtCreate());
        doubleValueE.setGmtModified(propertyValue.getGmtModified());
        doubleValueE.setDeleted(propertyValue.getDeleted());

        // The modifier and creator each keep null as null. Otherwise they are wrapped in a new
        // JSONObject, so the entity does not share the source's instance.
        JSONObject jsonObject = propertyValue.getModifier();
        if (jsonObject != null) {
            doubleValueE.setModifier(new JSONObject(jsonObject));
        } else {
            doubleValueE.setModifier(null);
        }
        JSONObject jsonObject1 = propertyValue.getCreator();
        if (jsonObject1 != null) {
            doubleValueE.setCreator(new JSONObject(jsonObject1));
        } else {
            doubleValueE.setCreator(null);
        }

        // The nested property is converted here too, so a PropertyValue carries its property
        // definition into the entity and back.
        doubleValueE.setProperty(propertyConvertor.coToEntity(propertyValue.getProperty()));
        doubleValueE.setType(propertyValue.getType());
        doubleValueE.setParentId(propertyValue.getParentId());
        doubleValueE.setStringValue(propertyValue.getStringValue());
        doubleValueE.setDateValue(propertyValue.getDateValue());
        doubleValueE.setIntValue(propertyValue.getIntValue());
        doubleValueE.setSort(propertyValue.getSort());
        doubleValueE.setRemark(propertyValue.getRemark());
        // The double slot is set last, but the string, date and int slots are carried over as
        // well, so a PropertyValue holding several typed values keeps all of them.
        doubleValueE.setDoubleValue(propertyValue.getDoubleValue());

        return doubleValueE;
    }

    @Override
    public PropertyValue entityToCo(DoubleValueE doubleValueE) {
        if (doubleValueE == null) {
            return null;
        }

        PropertyValue propertyValue = new PropertyValue();

        propertyValue.setId(doubleValueE.getId());
        propertyValue.setAppId(doubleValueE.getAppId());
        JSONObject jsonObject = doubleValueE.getModifier();
        if (jsonObject != null) {
            propertyValue.setModifier(new JSONObject(jsonObject));
        } else {
            propertyValue.setModifier(null);
        }
        JSONObject jsonObject1 = doubleValueE.getCreator();
        if (jsonObject1 != null) {
            propertyValue.setCreator(new JSONObject(jsonObject1));
        } else {
            propertyValue.setCreator(null);
        }
        propertyValue.setDeleted(doubleValueE.getDeleted());
        propertyValue.setGmtCreate(doubleValueE.getGmtCreate());
        propertyValue.setGmtModified(doubleValueE.getGmtModified());
        propertyValue.setMerchantCode(doubleValueE.getMerchantCode());
        propertyValue.setProperty(propertyConvertor.entityToCo(doubleValueE.getProperty()));
        propertyValue.setParentId(doubleValueE.getParentId());
        propertyValue.setType(doubleValueE.getType());
        propertyValue.setIntValue(doubleValueE.getIntValue());
        propertyValue.setDoubleValue(doubleValueE.getDoubleValue());
        propertyValue.setDateValue(doubleValueE.getDateValue());
        propertyValue.setStringValue(doubleValueE.getStringValue());
        propertyValue.setSort(doubleValueE.getSort());
        propertyValue.setRemark(doubleValueE.getRemark());

        return propertyValue;
    }
}
