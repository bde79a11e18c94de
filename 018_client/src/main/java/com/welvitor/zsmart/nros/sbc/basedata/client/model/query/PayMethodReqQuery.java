/*
 * Same fields as PayMethodQuery except that payMethodTypeId takes the place of payChannelId;
 * Lombok @Data generates every accessor.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.payment.OperAttrStruct;

import lombok.Data;

@Data
public class PayMethodReqQuery {

    private OperAttrStruct operAttrStruct;
    private String payMethodTypeId;
    private String sign;
    private String signType;
    private String statusCd;
}
