/*
 * Wraps one logistics cost amount as a BigDecimal, with Lombok-generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class LogisticsCostDTO extends BaseModel {

    private BigDecimal logisticsCost;
}
