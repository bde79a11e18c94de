/*
 * Holds an order for promotion computing: its number and root order number, BigDecimal amounts
 * (amount, shipping fee and its old value, lost, point-deduction and actual amount), its lines and
 * its applied activity records.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import java.util.List;
import java.math.BigDecimal;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class OrderDTO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long rootOrderNo;

    private Long orderNo;

    private BigDecimal amount;

    private BigDecimal shipmentFee;

    private BigDecimal oldShipmentFee;

    private BigDecimal lostAmount;

    private BigDecimal deductionPointAmount;

    private BigDecimal actualAmount;

    private List<OrderLineDTO> orderLineList;

    private List<OrderActiveRecordDTO> orderActiveRecordList;
}
