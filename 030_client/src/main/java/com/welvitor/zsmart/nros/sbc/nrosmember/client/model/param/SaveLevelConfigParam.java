/*
 * Mutable parameter holder that carries one level's configuration values as plain fields; Lombok's
 * @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SaveLevelConfigParam {

    private Long id;
    private Long categoryId;
    private String levelName;
    private Integer level;
    /**
     * Nothing here checks minGrowth against maxGrowth or any other field range, so any ordering
     * between them is left to the code that fills this object.
     */
    private Integer minGrowth;
    private Integer maxGrowth;
    private BigDecimal levelGrowthAward;
    private BigDecimal levelPointAward;
    private Integer levelDiscount;
    private Integer pointDeductibleScale;
    private Long maxPointDeductible;
    private Integer pointAmountConvert;
    private String canUsePrivileges;
    private String growthPrivilegeDescription;
    private String pointPrivilegeDescription;
    private String status;
}
