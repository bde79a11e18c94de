/*
 * Query holder for expense items, adding expense, store, flag, tax and account criteria to
 * BaseQuery, with Lombok-generated accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * By default the generated equals and hashCode use only the fields declared here, not those
 * inherited from BaseQuery.
 */
@Data
public class ExpenseElementQuery extends BaseQuery implements Serializable {

    private String type;
    private String expenseCode;
    private Long storeId;
    private String expenseName;
    /**
     * The flags are boxed Integers, so each can stay null when the caller leaves it unset.
     */
    private Integer costExpenseFlag;
    private Integer printFormatFlag;
    private String printFormatDesc;
    private Integer enableFlag;
    private String printTitle;

    /*入账税率*/
    private BigDecimal inTaxRate;

    /*入账科目编码*/
    private Long accountCode;

    /*入账科目名称*/
    private String accountName;

    private String remark;

    private String invoiceType;

    private String advance;

    private String manyMonths;

    private String byArea;

    private String areaType;

    private String unitPrice;

    private String bond;

    /**
     * A fixed value keeps serialized instances readable as long as the class shape stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
}
