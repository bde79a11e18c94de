/*
 * An EasyExcel row model where each field holds one sheet column, with accessors from Lombok.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.excel.metadata.BaseRowModel;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode skip BaseRowModel's inherited state.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FoundReceiveExcelParam extends BaseRowModel {
    private Date date;

    private BigDecimal parValue;

    private String description;

    private String company;

    private String registerCode;

    private String receiptsType;

    private String receiptsTypeFlag;
}
