/*
 * Lombok @Data data holder, serializable with a fixed serialVersionUID, that carries one counter
 * change record: the counter's identity, its area values, and who made the change and when.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class CounterModifyLogParam implements Serializable {

    private String counterId;

    private String counterCode;

    private String counterName;

    /**
     * Areas come as BigDecimal pairs, original beside current, so both sides of a change keep
     * exact decimal values.
     */
    private BigDecimal originalCoveredArea;

    private BigDecimal currentCoveredArea;

    private BigDecimal originalUsableArea;

    private BigDecimal currentUsableArea;

    private String source;

    private Integer version;

    private String serialCode;

    private String contractCode;

    private Long variationUserId;

    private Date variationDate;

    private Long orgId;

    private String orgName;

    private static final long serialVersionUID = 1L;
}
