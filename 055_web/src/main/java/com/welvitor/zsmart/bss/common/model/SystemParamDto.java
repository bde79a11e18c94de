package com.welvitor.zsmart.bss.common.model;

/** A system parameter (table SYSTEM_PARAM): its mask (name) and current value. */
public class SystemParamDto {

    /**
     * Both fields are final, so the object does not change once made.
     */
    private final String mask;

    private final String currentValue;

    public SystemParamDto(String mask, String currentValue) {
        this.mask = mask;
        this.currentValue = currentValue;
    }

    public String getMask() {
        return mask;
    }

    public String getCurrentValue() {
        return currentValue;
    }
}
