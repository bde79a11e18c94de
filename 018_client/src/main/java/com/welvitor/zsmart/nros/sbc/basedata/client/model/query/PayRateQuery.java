/*
 * Query parameters for payment fee rates, held in a Lombok @Data bean that adds getters, setters,
 * equals, hashCode and toString to the fields inherited from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @description: 支付手续费query
 **/
@Data
public class PayRateQuery extends BaseQuery implements Serializable {

    private Long orgId;
    private String orgName;
    private Long salesChannelId;
    private String salesChannelName;

    private String payMethodId;

    private String payMethodName;

    /**
     * The rates are BigDecimal, and the generated equals compares them with BigDecimal.equals, so
     * 0.5 and 0.50 count as different.
     */
    private BigDecimal supplierRate;
    private BigDecimal bankRate;
    private String bankCode;
    private String financialItemCode;
    private Long percentageId;
    private String percentageName;
    private Date inureDate;
    private Date abateDate;
    private static final long serialVersionUID = 1L;
}
