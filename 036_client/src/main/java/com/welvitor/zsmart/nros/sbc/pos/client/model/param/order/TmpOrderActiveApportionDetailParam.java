/*
 * Describes one activity's discount as apportioned to a single order line, pairing the item's
 * original amount with the discount amount assigned to that line; Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class TmpOrderActiveApportionDetailParam {
    private java.lang.Long                  activeId;                       //活动id

    private String                          orderNo;                        //订单号

    private String                          orderLineId;                    //订单行项目

    private String                          itemCode;                       //商品编码

    private java.math.BigDecimal            itemOriginalAmount;             //商品原价

    private java.math.BigDecimal            discountAmount;                 //折扣额

}
