/*
 * Describes a pay rate for one org, sales channel and pay method, with supplier and bank rates, a
 * bank code, a percentage reference and two dates.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class PosPayRateParam extends BaseModel implements Serializable {
    private Long        orgId;
    private String      orgName;
    private Long        salesChannelId;
    private String      salesChannelName;
    private String      payMethodId;
    private String      payMethodName;
    /**
     * Rates are BigDecimal so decimal fractions keep an exact scale.
     */
    private BigDecimal  supplierRate;
    private BigDecimal  bankRate;
    private String      bankCode;
    private Long        percentageId;
    private String      percentageName;
    /**
     * Dates marking when the rates start and stop applying.
     */
    private Date        inureDate;
    private Date        abateDate;
}
