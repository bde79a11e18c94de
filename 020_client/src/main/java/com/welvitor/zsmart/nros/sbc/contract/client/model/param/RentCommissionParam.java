/*
 * Carries the parameters of one rent or commission entry as a mutable bean. Lombok generates its
 * accessors, and Swagger documents it under the model name CCRentCommissionParam. It holds no
 * logic, so callers fill and read the fields directly.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
@ApiModel("CCRentCommissionParam")
public class RentCommissionParam extends BaseModel {

    private Long serial;

    /**
     * The flags are Boolean wrappers, so each can be null as well as true or false, and callers
     * must allow for that when unboxing.
     */
    private Boolean cargoBuckle;

    private String remark;

    private BigDecimal rentUnitPrice;

    private String areaBase;

    /**
     * 建筑面积
     */
    private BigDecimal coveredArea;

    /**
     * 使用面积
     */
    private BigDecimal usableArea;

    private String settlementTypeCode;

    private String settlementTypeName;

    private Boolean initialCharge;

    private Boolean  rentFree;

    private Date rentBeginDate;

    private Boolean settlement;

    private Date rentEndDate;

    private String rentUnitCode;

    private String rentUnitName;

    private BigDecimal rentPrice;

    private Date leaseEndDate;

    private Date leaseBeginDate;

    private BigDecimal percentageProportion;

    private String aheadMethodCode;

    private String aheadMethodName;

    /**
     * The month count is kept as text, not as a number.
     */
    private String months;

    //是否租金
    private Boolean rent;

    //是否租赁
    private Boolean lease;

    //是否清算
    private Boolean liquidation;

    private String settlementFlag;

    private String leaseFlag;

    private Date lastSettlementDate;

    private String settlementCode;

    private String leaseCode;

    private Long orgId;

    //专柜id
    private String counterId;

    //专柜code
    private String counterCode;

    private String counterName;

    private Long contractId;

    private String orgName;

    private static final long serialVersionUID = 1L;

}
