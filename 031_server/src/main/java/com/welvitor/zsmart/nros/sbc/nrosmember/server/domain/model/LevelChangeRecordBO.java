/*
 * Records one member's level change as before/after pairs of level numbers and category ids, with
 * accessors generated by Lombok @Data.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class LevelChangeRecordBO extends BaseModel {
    private Long memberId;
    private Integer fromLevel;
    private Integer toLevel;
    private Long fromCategoryId;
    private Long toCategoryId;
}
