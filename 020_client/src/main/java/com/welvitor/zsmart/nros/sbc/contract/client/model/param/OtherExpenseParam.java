/*
 * Holds one other-expense entry, tied to a contract and counter by id fields, as a plain parameter
 * object whose accessors come from Lombok and whose API documentation name is CCOtherExpenseParam.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
@ApiModel("CCOtherExpenseParam")
public class OtherExpenseParam extends BaseModel {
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
    private BigDecimal coverdArea;
    private BigDecimal usableArea;
    private Boolean rentFree;
    private Boolean initialCharge;
    private Boolean buckleGoods;
    private String collectDateTypeCode;
    private String collectDateTypeName;
    private Integer collectMonths;
    private String collectDateAnnually;
    private Date beginDate;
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
     * Being static, this id is left out of the generated accessors, equals and hashCode.
     */
    private static final long serialVersionUID = 1L;
}
