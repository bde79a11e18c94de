/*
 * Converts between the client PropertyValue model and the StringValueE entity in both directions.
 * Each method copies the audit fields, the typed value slots (string, int, double and date), the
 * type, parent id, sort and remark. The nested property is passed to a PropertyConvertor instance
 * held in a field. That field is the only state and is set once when the object is built, so the
 * two methods can be called in any order.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.server.domain.StringValueE;

import org.mapstruct.factory.Mappers;

public class StringValueConvertorImpl extends StringValueConvertor {

    /**
     * Obtained through Mappers.getMapper when this object is constructed. Both conversion methods
     * depend on it for the nested property.
     */
    private final PropertyConvertor propertyConvertor = Mappers.getMapper(PropertyConvertor.class);

    /**
     * Builds a new StringValueE, and a null input gives null output. All four value slots are
     * copied regardless of type, so the target carries whatever the source held in each.
     */
    @Override
    public StringValueE coToEntity(PropertyValue vo) {
        if (vo == null) {
            return null;
        }

        StringValueE stringValueE = new StringValueE();

        stringValueE.setId(vo.getId());
        stringValueE.setMerchantCode(vo.getMerchantCode());
        stringValueE.setAppId(vo.getAppId());
        stringValueE.setGmtCreate(vo.getGmtCreate());
        stringValueE.setGmtModified(vo.getGmtModified());
        stringValueE.setDeleted(vo.getDeleted());
        JSONObject modifier = vo.getModifier();
        if (modifier != null) {
            stringValueE.setModifier(new JSONObject(modifier));
        } else {
            stringValueE.setModifier(null);
        }
        JSONObject creator = vo.getCreator();
        if (creator != null) {
            stringValueE.setCreator(new JSONObject(creator));
        } else {
            stringValueE.setCreator(null);
        }
        // The nested property goes through PropertyConvertor.coToEntity rather than being copied
        // by reference.
        stringValueE.setProperty(propertyConvertor.coToEntity(vo.getProperty()));
        stringValueE.setType(vo.getType());
        stringValueE.setParentId(vo.getParentId());
        stringValueE.setDateValue(vo.getDateValue());
        stringValueE.setIntValue(vo.getIntValue());
        stringValueE.setDoubleValue(vo.getDoubleValue());
        stringValueE.setSort(vo.getSort());
        stringValueE.setRemark(vo.getRemark());
        stringValueE.setStringValue(vo.getStringValue());

        return stringValueE;
    }

    /**
     * Reverse of coToEntity into a new PropertyValue. The nested property is converted back by
     * PropertyConvertor.entityToCo.
     */
    @Override
    public PropertyValue entityToCo(StringValueE entity) {
        if (entity == null) {
            return null;
        }

        PropertyValue propertyValue = new PropertyValue();

        propertyValue.setId(entity.getId());
        propertyValue.setAppId(entity.getAppId());
        JSONObject modifier = entity.getModifier();
        if (modifier != null) {
            propertyValue.setModifier(new JSONObject(modifier));
        } else {
            propertyValue.setModifier(null);
        }
        JSONObject creator = entity.getCreator();
        if (creator != null) {
            propertyValue.setCreator(new JSONObject(creator));
        } else {
            propertyValue.setCreator(null);
        }
        propertyValue.setDeleted(entity.getDeleted());
        propertyValue.setGmtCreate(entity.getGmtCreate());
        propertyValue.setGmtModified(entity.getGmtModified());
        propertyValue.setMerchantCode(entity.getMerchantCode());
        propertyValue.setProperty(propertyConvertor.entityToCo(entity.getProperty()));
        propertyValue.setParentId(entity.getParentId());
        propertyValue.setType(entity.getType());
        propertyValue.setIntValue(entity.getIntValue());
        propertyValue.setDoubleValue(entity.getDoubleValue());
        propertyValue.setDateValue(entity.getDateValue());
        propertyValue.setStringValue(entity.getStringValue());
        propertyValue.setSort(entity.getSort());
        propertyValue.setRemark(entity.getRemark());

        return propertyValue;
    }
}
