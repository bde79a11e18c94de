/*
 * Holds one member level's settings: growth range, level number and name, discount, growth and
 * point awards, point conversion and deduction settings, privilege texts and a category id and
 * name; equals includes BaseModel's fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.*;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin view of the member server's {@code MemberLevelConfigDTO}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MemberLevelConfigVO extends BaseModel implements Serializable {
    private String canUsePrivileges;
    /**
     * levelGrowthAward and levelPointAward are BigDecimal, while the growth bounds below are
     * Integer.
     */
    private BigDecimal levelGrowthAward;
    private String levelName;
    private BigDecimal levelPointAward;
    /**
     * maxGrowth and minGrowth are boxed Integers and may be null.
     */
    private Integer maxGrowth;
    private Integer minGrowth;
    private Integer pointAmountConvert;
    private Integer pointDeductibleScale;
    private Long categoryId;
    private String growthPrivilegeDescription;
    private Integer level;
    private Integer levelDiscount;
    private String pointPrivilegeDescription;
    private String categoryName;
    /**
     * A String, unlike the numeric point fields above, so any arithmetic needs it parsed first.
     */
    private String maxPointDeductible;
}
