/*
 * A freight rule row carrying freightTemplateNo, paired first and second values for piece count,
 * weight, volume and cost, a fixedCost, an Integer lowPrice and highPrice, and Short channel,
 * itemType and memberLevel codes. @Data equality ignores BaseModel fields.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FreightRuleDO extends BaseModel implements Serializable {
    private Short channel;
    private BigDecimal firstCost;
    private Integer firstPiece;
    private BigDecimal firstVolume;
    private BigDecimal firstWeight;
    private BigDecimal fixedCost;
    private Long freightTemplateNo;
    private Integer highPrice;
    /**
     * itemType is a Short here but an Integer in FreightTemplateDO, so comparing the two needs a
     * conversion.
     */
    private Short itemType;
    private Integer lowPrice;
    private Short memberLevel;
    private BigDecimal secondCost;
    private Integer secondPiece;
    private BigDecimal secondVolume;
    private BigDecimal secondWeight;
    private Integer shipType;
}
