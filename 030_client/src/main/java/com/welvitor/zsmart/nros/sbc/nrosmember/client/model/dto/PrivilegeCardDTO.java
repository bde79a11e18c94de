package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class PrivilegeCardDTO extends BaseModel {
    /**
     * Boolean wrapper, so Lombok generates getIsValid and setIsValid.
     */
    private Boolean isValid;
    private String productCode;
    private Long actualPrice;
    private String description;
    private Long dropPrice;
    private String name;
}
