/*
 * Holds one activity's discount share on a single order line, along with the item's code, name and
 * original amount.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class OrderActiveApportionDetailDTO extends BaseModel implements Serializable {

    private Long activeId;

    private String orderNo;

    private String orderLineId;

    private String itemCode;

    private BigDecimal itemOriginalAmount;

    private BigDecimal discountAmount;

    private String itemName;

}
