/*
 * Holds the filters for a query on cashier error records: cashier code and name, a time range and
 * a sale date, plus what BaseQuery adds.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class PosCashierErrorRecordQuery extends BaseQuery implements Serializable {

    @ApiModelProperty(value = "收款员编码")
    private String cashierUserCode;

    @ApiModelProperty(value = "收款员名称")
    private String cashierUserName;

    /**
     * Form binding and JSON share this pattern, as on endDate; change them together.
     */
    @ApiModelProperty(value = "开始日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startDate;

    @ApiModelProperty(value = "结束日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endDate;

    /**
     * Unlike the range fields, it has no format annotation, so default date binding applies.
     */
    private Date saleDate;
}
