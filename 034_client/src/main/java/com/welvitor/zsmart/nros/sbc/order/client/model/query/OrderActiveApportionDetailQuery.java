/*
 * Holds one promotion apportionment line: its activity, order, order line and item, with the
 * item's original amount and its discount share.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 促销分摊
 */
@Data
public class OrderActiveApportionDetailQuery extends BaseModel implements Serializable {


    private Long activeId;
    private String orderNo;
    private String orderLineId;
    private String itemCode;
    private BigDecimal itemOriginalAmount;
    private BigDecimal discountAmount;



}
