/*
 * Amount and member id that GrowthController.calculateGrowth passes unchanged to
 * GrowthService.calculateGrowth.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class PointGrowthCalculateParams {
    private Long amount;
    private Long memberId;
}
