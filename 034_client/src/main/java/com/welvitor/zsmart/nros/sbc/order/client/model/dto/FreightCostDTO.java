/*
 * Holds a logistics cost amount and inherits the common BaseModel fields; Lombok generates the
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FreightCostDTO extends BaseModel {
    private BigDecimal logisticsCost;
}
