/*
 * Carries filter criteria for querying payment-rate records: organization, sales channel, payment
 * method, rates, bank, percentage and two dates, on top of what BaseQuery provides.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class PosPayRateQuery extends BaseQuery implements Serializable {
    private Long orgId;
    private String orgName;
    private Long salesChannelId;
    private String salesChannelName;
    private String payMethodId;
    private String payMethodName;
    /**
     * Both rates are BigDecimal, so equality follows BigDecimal.equals, where 1.0 and 1.00 differ.
     */
    private BigDecimal supplierRate;
    private BigDecimal bankRate;
    private String bankCode;
    private Long percentageId;
    private String percentageName;
    private Date inureDate;
    private Date abateDate;
}
