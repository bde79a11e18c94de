/*
 * Holds one configuration entry as a type, key and value, all strings; Lombok supplies only
 * getters and setters.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class ConfigDTO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String configType;

    private String configKey;

    private String configValue;
}
