/*
 * Holds a member category's name and two String flags, isDefault and changeLevelByGrowth, with
 * accessors generated by Lombok.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class CategoryDO extends BaseModel {
    private String categoryName;
    private String changeLevelByGrowth;
    private String isDefault;
}
