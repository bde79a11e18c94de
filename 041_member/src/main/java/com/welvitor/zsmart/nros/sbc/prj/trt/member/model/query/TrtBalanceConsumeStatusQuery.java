/*
 * Holds a phone and biz_id; Lombok names the accessors getBiz_id and setBiz_id.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query;

import lombok.Data;

@Data
public class TrtBalanceConsumeStatusQuery {

    private String phone;
    private String biz_id;
}
