/*
 * Models one spreadsheet row through EasyExcel's BaseRowModel. It holds a date, a BigDecimal
 * amount and text fields for description, company, register code, receipt type and its flag.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.excel.metadata.BaseRowModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Generated equals and hashCode compare only these seven fields and ignore BaseRowModel state.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString(includeFieldNames = true)
public class FoundReceiveExcelDTO extends BaseRowModel {

    private Date date;

    private BigDecimal parValue;

    private String description;

    private String company;

    private String registerCode;

    private String receiptsType;

    private String receiptsTypeFlag;

}
