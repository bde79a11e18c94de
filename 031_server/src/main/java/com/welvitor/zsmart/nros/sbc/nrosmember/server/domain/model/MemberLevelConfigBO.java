/*
 * Configures one membership level within a category: minimum and maximum growth figures, a
 * discount, growth and point awards as BigDecimal, point deduction limits and conversion values,
 * and privilege text. All numbers are boxed, so null means unset.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.math.BigDecimal;
import lombok.Data;

@Data
public class MemberLevelConfigBO extends BaseModel {
    private String canUsePrivileges;
    private Long categoryId;
    private String growthPrivilegeDescription;
    private Integer level;
    private Integer levelDiscount;
    private BigDecimal levelGrowthAward;
    private String levelName;
    private BigDecimal levelPointAward;
    private Integer maxGrowth;
    private Long maxPointDeductible;
    private Integer minGrowth;
    private Integer pointAmountConvert;
    private Integer pointDeductibleScale;
    private String pointPrivilegeDescription;
}
