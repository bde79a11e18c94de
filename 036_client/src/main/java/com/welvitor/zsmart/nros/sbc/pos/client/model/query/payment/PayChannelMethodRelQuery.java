/*
 * Plain query bean holding channel, store, app, status, signature fields and an operator attribute
 * structure; Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query.payment;

import com.welvitor.zsmart.nros.sbc.pos.client.model.param.payment.OperAttrStruct;

import lombok.Data;

@Data
public class PayChannelMethodRelQuery {

    private String payChannelId;

    private String storeCode;

    private String appId;

    private String statusCd;

    private String sign;

    private String signType;

    private OperAttrStruct operAttrStruct;
}
