package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class CategorySaveParams {

    /**
     * category name
     */
    private String categoryName;

    /**
     * change level by growth
     */
    private Boolean changeLevelByGrowth;

}
