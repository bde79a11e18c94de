/*
 * Holds one order's figures for promotion computation: amounts, current and old shipment fee, lost
 * and point-deduction amounts, its order lines and its activity records.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Unlike ActivityDTO and ComputeGiftDTO, this class does not implement Serializable.
 */
@Data
public class ComputeOrderDTO {

  private Long rootOrderNo;

  private Long orderNo;

  private BigDecimal amount;

  private BigDecimal shipmentFee;

  private BigDecimal oldShipmentFee;

  private BigDecimal lostAmount;

  private BigDecimal deductionPointAmount;

  private BigDecimal actualAmount;

  private List<OrderLineComputeDTO> orderLineList;

  private List<OrderActiveRecordDTO> orderActiveRecordList;
}
