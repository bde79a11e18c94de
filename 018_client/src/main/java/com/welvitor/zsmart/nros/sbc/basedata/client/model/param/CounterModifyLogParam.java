/*
 * Holds one counter change-log entry: which counter and organization changed, the covered and
 * usable areas before and after the change, and the change's source, time and operating user.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class CounterModifyLogParam {
    /**
     * 变更铺位编码
     */
    private String counterCode;

    private String counterName;

    /**
     * 铺位id
     */
    private String counterId;

    /**
     * 组织标识
     */
    private Long orgId;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * These areas are BigDecimal, so use compareTo to compare them, because equals also compares
     * scale: 10.0 and 10.00 are not equal.
     */
    private BigDecimal currentCoveredArea;

    private BigDecimal currentUsableArea;

    private BigDecimal originalCoveredArea;

    private BigDecimal originalUsableArea;

    /**
     * 变更来源
     */
    private String source;

    /**
     * 变更时间
     */
    private Date variationDate;

    /**
     * 操作人id
     */
    private Long variationUserId;
}
