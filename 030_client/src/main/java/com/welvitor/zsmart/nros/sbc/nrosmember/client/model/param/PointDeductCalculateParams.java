/*
 * Lombok data holder of member id, order amount and point count, all boxed and nullable.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class PointDeductCalculateParams {
    private Long memberId;
    private Integer orderAmount;
    private Integer point;
}
