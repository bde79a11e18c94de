/*
 * Plain query bean holding shop, app, status, signature fields and an operator attribute
 * structure; Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query.payment;

import com.welvitor.zsmart.nros.sbc.pos.client.model.param.payment.OperAttrStruct;

import lombok.Data;

@Data
public class PayUserRelQuery {

    private String practicalShopId;

    private String appId;

    private String statusCd;

    private String signInfo;

    private String sign;

    private String signType;

    private OperAttrStruct operAttrStruct;
}
