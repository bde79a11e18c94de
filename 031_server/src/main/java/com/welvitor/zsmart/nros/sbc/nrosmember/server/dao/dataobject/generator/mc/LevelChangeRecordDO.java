/*
 * Records a member's move from one category and level to another as from and to pairs of category
 * id and level.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class LevelChangeRecordDO extends BaseModel {
    private Long fromCategoryId;
    private Integer fromLevel;
    private Long memberId;
    private Long toCategoryId;
    private Integer toLevel;
}
