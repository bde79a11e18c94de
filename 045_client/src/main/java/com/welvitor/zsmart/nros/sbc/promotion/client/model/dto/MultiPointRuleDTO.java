/*
 * Serializable Lombok data holder pairing a threshold amount with a multiple, both BigDecimal to
 * keep exact decimal values.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class MultiPointRuleDTO implements Serializable {

  private BigDecimal thresholdAmount;

  private BigDecimal multiple;
}
