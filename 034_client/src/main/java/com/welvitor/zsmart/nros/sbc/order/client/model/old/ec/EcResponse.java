/*
 * Response holding a numeric code, message text and a nested data object with one globalid string.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.old.ec;

import lombok.Data;

@Data
public class EcResponse {
    private Integer rspCd;
    private String rspInf;
    private ResponseData data;

    @Data
    public static class ResponseData {
        private String  globalid;
    }
}
