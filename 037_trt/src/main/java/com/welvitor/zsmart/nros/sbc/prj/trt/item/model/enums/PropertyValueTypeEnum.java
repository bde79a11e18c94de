package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.enums;

import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.PropertyValue;

/**
 * Value types of a property value: the state is the PropertyValue type code naming which value field is meant.
 */
public enum PropertyValueTypeEnum {
    /**
     * The states are copied from PropertyValue constants, so changing those renumbers these
     * entries; there is no reverse lookup from state to constant.
     */
    INT_VALUE(PropertyValue.INT),
    DOUBLE_VALUE(PropertyValue.DOUBLE),
    DATE_VALUE(PropertyValue.DATE),
    STRING_VALUE(PropertyValue.STRING);

    private final Integer state;

    PropertyValueTypeEnum(Integer state) {
        this.state = state;
    }

    public Integer getState() {
        return state;
    }
}
