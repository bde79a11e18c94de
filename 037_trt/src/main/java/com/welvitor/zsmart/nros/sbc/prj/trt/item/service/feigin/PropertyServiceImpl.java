/*
 * Builds attribute DTOs from the property service: it searches the properties that match the
 * query, then fetches each property's values and joins them into one string. Each property costs
 * one extra remote call, made in list order inside the loop. A missing or empty search result
 * gives an empty list rather than null.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.AttrDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Property;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.PropertyValue;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.enums.PropertyValueTypeEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.query.PropertyQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.service.PropertyService;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy.PropertyFeignProxy;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PropertyServiceImpl implements PropertyService {


    @Autowired
    private PropertyFeignProxy propertyFeignProxy;


    @Override
    public List<AttrDTO> queryAttrDOs(PropertyQuery propertyQuery) {
        // getData() is read from the response directly, and only a non-empty list leads to any
        // DTOs being built.
        ResponseMsg<List<Property>> listResponseMsg = propertyFeignProxy.searchProperties(propertyQuery);
        List<Property> data = listResponseMsg.getData();
        List<AttrDTO> attrDTOS = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(data)){
            data.forEach(property -> {
                AttrDTO attrDTO = new AttrDTO();
                attrDTO.setGmtCreate(property.getGmtCreate());
                attrDTO.setGmtModified(property.getGmtModified());
                attrDTO.setMerchantId(property.getMerchantCode());
                attrDTO.setName(property.getName());
                // A second remote call per property fetches its values, so n properties make n + 1
                // calls in total.
                ResponseMsg<List<PropertyValue>> valuesOfPropertyMsg = propertyFeignProxy.getValuesOfProperty(property.getId());
                List<PropertyValue> propertyValues = valuesOfPropertyMsg.getData();
                if(CollectionUtils.isNotEmpty(propertyValues)){
                    StringBuilder stringBuilder = new StringBuilder();
                    // The value's type picks which field is appended, and values of none of the
                    // four types are skipped; each appended value is followed by "i", so string
                    // values "red" and "blue" give "redibluei", trimmed below to "rediblue".
                    propertyValues.forEach(propertyValue -> {
                        if(PropertyValueTypeEnum.DATE_VALUE.getState().equals(propertyValue.getType()))
                            stringBuilder.append(propertyValue.getDateValue()).append("i");
                        if(PropertyValueTypeEnum.DOUBLE_VALUE.getState().equals(propertyValue.getType()))
                            stringBuilder.append(propertyValue.getDoubleValue()).append("i");
                        if(PropertyValueTypeEnum.STRING_VALUE.getState().equals(propertyValue.getType()))
                            stringBuilder.append(propertyValue.getStringValue()).append("i");
                        if(PropertyValueTypeEnum.INT_VALUE.getState().equals(propertyValue.getType()))
                            stringBuilder.append(propertyValue.getIntValue()).append("i");
                    });
                    String s = stringBuilder.toString();
                    // Trims the trailing "i"; if no value matched a known type the string is empty
                    // and the value is left unset.
                    if(!s.isEmpty())
                        attrDTO.setValue(s.substring(0,s.length()-1));
                }

                attrDTO.setId(property.getId());
                // Status is the text form of the property's deleted flag, taken through
                // toString().
                attrDTO.setStatus(property.getDeleted().toString());
                attrDTOS.add(attrDTO);
            });
        }

        return attrDTOS;
    }
}
