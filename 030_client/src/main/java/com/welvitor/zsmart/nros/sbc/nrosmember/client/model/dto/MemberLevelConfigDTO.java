package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.math.BigDecimal;
import lombok.Data;

@Data
public class MemberLevelConfigDTO extends BaseModel {
    private String canUsePrivileges;
    /**
     * The two award fields are BigDecimal; compare them with compareTo, since equals also checks
     * scale.
     */
    private BigDecimal levelGrowthAward;
    private String levelName;
    private BigDecimal levelPointAward;
    /**
     * minGrowth and maxGrowth are Integer while GrowthRecordDTO holds growth as Long.
     */
    private Integer maxGrowth;
    private Long maxPointDeductible;
    private Integer minGrowth;
    private Integer pointAmountConvert;
    private Integer pointDeductibleScale;
    private Long categoryId;
    private String growthPrivilegeDescription;
    private Integer level;
    private Integer levelDiscount;
    private String pointPrivilegeDescription;
}
