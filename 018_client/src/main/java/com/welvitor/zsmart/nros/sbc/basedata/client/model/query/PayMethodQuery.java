/*
 * Pay method query holding pay channel id, status code, sign, signType and an OperAttrStruct as
 * plain fields, with accessors generated by Lombok.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.payment.OperAttrStruct;

import lombok.Data;

@Data
public class PayMethodQuery {

    private String payChannelId;
    private String statusCd;
    private String sign;
    private String signType;
    private OperAttrStruct operAttrStruct;
}
