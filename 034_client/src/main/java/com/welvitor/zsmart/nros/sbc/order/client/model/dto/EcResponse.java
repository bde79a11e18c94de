/*
 * Response body holding rspCd, rspInf and a nested data object carrying globalid; Lombok generates
 * every accessor.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import lombok.Data;

@Data
public class EcResponse {

    @Data
    public static class ResponseData {
        private String globalid;
    }

    private Integer rspCd;
    private String rspInf;
    private ResponseData data;

}
