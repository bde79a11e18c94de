/*
 * Pay channel request carrying only an OperAttrStruct; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.payment.OperAttrStruct;

import lombok.Data;

@Data
public class PayChannelQuery {

  private OperAttrStruct operAttrStruct;
}
