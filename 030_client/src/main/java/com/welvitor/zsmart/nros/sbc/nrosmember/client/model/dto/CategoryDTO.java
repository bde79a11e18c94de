package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class CategoryDTO extends BaseModel {
    private String categoryName;
    /**
     * Boolean wrappers, so null is a third state besides true and false.
     */
    private Boolean changeLevelByGrowth;
    private Boolean isDefault;
}
