/*
 * Lombok @Data request bean with memberId, categoryId and an Integer level.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class MemberLevelModifyParams {
    private Long categoryId;
    private Integer level;
    private Long memberId;
}
