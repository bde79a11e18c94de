package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * @Description 会员等级BO
 */
@Data
public class CategoryBO extends BaseModel {
    /**
     * 等级名称
     */
    private String categoryName;
    /**
     * 是否根据成长值变更等级
     */
    private Boolean changeLevelByGrowth;

    /**
     * 是否为默认等级
     */
    private Boolean isDefault;
}
