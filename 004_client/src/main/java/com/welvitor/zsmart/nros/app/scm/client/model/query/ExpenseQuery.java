/*
 * Query object carrying two nullable Long IDs; Lombok @Data generates getters, setters, equals,
 * hashCode and toString.
 */
package com.welvitor.zsmart.nros.app.scm.client.model.query;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ExpenseQuery {

    @ApiModelProperty("合同ID")
    private Long contractId;

    @ApiModelProperty("结算日历行ID")
    private Long statementCalendarId;
}
