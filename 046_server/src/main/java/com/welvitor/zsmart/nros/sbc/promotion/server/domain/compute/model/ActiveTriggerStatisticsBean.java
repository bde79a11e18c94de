/*
 * Tallies triggers per promotion activity, pairing the activity's code, name and type with how
 * many times it fired. Lombok generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 活动触发次数统计
 */
@Data
public class ActiveTriggerStatisticsBean extends BaseModel implements Serializable {

    private String activeCode;

    private String activeName;

    private String activeType;

    /**
     * The count is held as a BigDecimal rather than an integer type.
     */
    private BigDecimal triggerCount;

    private static final long serialVersionUID = 1L;
}
