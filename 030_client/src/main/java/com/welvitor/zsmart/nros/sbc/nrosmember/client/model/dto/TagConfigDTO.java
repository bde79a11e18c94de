package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class TagConfigDTO extends BaseModel {
    private String description;
    /**
     * value is always a String, whatever kind of data the tag holds.
     */
    private String value;
}
