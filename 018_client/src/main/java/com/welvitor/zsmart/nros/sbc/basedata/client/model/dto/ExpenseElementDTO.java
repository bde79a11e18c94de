/*
 * Carries one expense element's settings between layers: store, expense code and name, input tax
 * rate, posting account, default invoice type and a set of yes/no switches. Most switches come as
 * a raw value plus a matching Name string for display. Holds data only.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok writes the getters, setters, toString, equals and hashCode. With callSuper set to false,
 * equality looks only at the fields declared here, so two objects that differ only in BaseModel
 * fields compare equal. The 1/0 flags are Integer, while the later switches such as advance or
 * bond are String.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ExpenseElementDTO extends BaseModel implements Serializable{
    /**
     * 类型
     */
    private JSONArray type;

    /**
     * 类型名称
     */
    private String typeName;

    /**
     * 店代码
     */
    private Long storeId;

    /**
     * 店名称
     */
    private String storeName;

    /**
     * 费用代码
     */
    private String expenseCode;

    /**
     * 费用名称
     */
    private String expenseName;

    /**
     * 成本费用标记（1：是；0：否）
     */
    private Integer costExpenseFlag;

    /**
     * 成本费用标记（1：是；0：否）
     */
    private String costExpenseFlagName;

    /**
     * 打印格式标记（1：是；0：否）
     */
    private Integer printFormatFlag;

    /**
     * 打印格式标记（1：是；0：否）
     */
    private String printFormatFlagName;

    /**
     * 打印格式描述
     */
    private String printFormatDesc;

    /**
     * 是否启用（1：是；0：否）
     */
    private Integer enableFlag;

    /**
     * 是否启用（1：是；0：否）
     */
    private String enableFlagName;

    /**
     * 打印到在确认单上的名称
     */
    private String printTitle;

    /**
     * 进项税率
     */
    private BigDecimal inTaxRate;

    /**
     * 出账科目代码
     */
    private Long accountCode;

    /**
     * 出账科目名称
     */
    private String accountName;

    /**
     * 参考标准
     */
    private String remark;

    /**
     * 默认发票类型
     */
    private String invoiceType;

    /**
     * 默认发票类型名称
     */
    private String invoiceTypeName;

    /**
     * 暂收标识
     */
    private String advance;

    /**
     * 暂收标识
     */
    private String advanceName;

    /**
     * 是否可填写多个月
     */
    private String manyMonths;

    /**
     * 是否可填写多个月
     */
    private String manyMonthsName;

    /**
     * 是否可填写区域
     */
    private String byArea;

    /**
     * 是否可填写区域
     */
    private String byAreaName;

    /**
     * 是否区分区域类型
     */
    private String areaType;

    /**
     * 是否区分区域类型
     */
    private String areaTypeName;

    /**
     * 是否可填写单价
     */
    private String unitPrice;

    /**
     * 是否可填写单价
     */
    private String unitPriceName;

    /**
     * 是否退保证金
     */
    private String bond;

    /**
     * 是否退保证金
     */
    private String bondName;

    /**
     * Java serialization compares this value when reading an object back. Keeping it at 1L lets
     * data written before a field change still load.
     */
    private static final long serialVersionUID = 1L;

}
