/*
 * Holds one expense entry linked to a contract by contractId, covering counter, area, collection
 * schedule, pricing and organisation, as a serializable transfer object whose accessors, equals,
 * hashCode and toString come from Lombok's @Data.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The generated equals and hashCode compare only the fields declared here, not those inherited
 * from BaseModel.
 */
@Data
public class OtherExpenseDTO extends BaseModel implements Serializable {
    /**
     * Boolean wrappers here can be null, so unboxing an unset flag into boolean throws
     * NullPointerException.
     */
    private Boolean settlement;

    private Long serial;

    private String counterId;

    private String counterCode;

    private String counterName;

    private Long expenseId;

    private String byArea;

    private String expenseName;

    private String expenseCode;

    private String areaBase;

    /**
     * The generated equals compares BigDecimal by value and scale, so 1.0 and 1.00 make two DTOs
     * unequal.
     */
    private BigDecimal coverdArea;

    private BigDecimal usableArea;

    private Boolean rentFree;

    private Boolean initialCharge;

    private Boolean buckleGoods;

    private String collectDateTypeCode;

    private String collectDateTypeName;

    private Integer collectMonths;

    private String collectDateAnnually;

    /**
     * Swagger marks beginDate and endDate as not required, so either may be null.
     */
    @ApiModelProperty(
            value = "其他费用-开始时间",
            required = false
    )
    private Date beginDate;

    @ApiModelProperty(
            value = "其他费用-结束时间",
            required = false
    )
    private Date endDate;

    private String collectMethodCode;

    private String collectMethodName;

    private BigDecimal unitPrice;

    private String unitPriceType;

    private BigDecimal expenseRate;

    private String expenseUnit;

    private Long orgId;

    private String orgName;

    private Long contractId;

    /**
     * The explicit id stops deserialization from depending on a computed default that changes
     * whenever fields change.
     */
    private static final long serialVersionUID = 1L;
}
