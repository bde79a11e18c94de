/*
 * Plain Lombok data holder for a shop's id and name, storcCode, storcName and a status code.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto.tmp;

import lombok.Data;

@Data
public class PayUserDetailAttrTmpDTO {
    private String practicalShopId;

    private String practicalShopName;

    private String storcCode;

    private String storcName;

    private String statusCd;
}
