/*
 * Carries the filter criteria for looking up cashier payment records by store, payment date,
 * cashier, department, over/short status, audit status and bill number. List fields allow several
 * cashiers, bills or stores at once. Lombok generates the accessors, equals, hashCode and
 * toString.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class PosDemandNoteQuery extends BaseQuery implements Serializable {

    @ApiModelProperty(value = "门店编码")
    private Long storeId;

    /**
     * The date is read and written as a date-only yyyy-MM-dd value, both from request parameters
     * and in JSON, and validation rejects the query when it is missing.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "交款时间")
    @NotNull(message = "缴款时间不能为空!")
    private Date inputTime;

    @ApiModelProperty("收款员ID")
    private String cashierUserCode;

    @ApiModelProperty("收款员部组ID")
    private String groupOrgId;

    /**
     * Coded as 0 for no difference, 1 for overage and 2 for shortage.
     */
    @ApiModelProperty(value = "长短款", example = "0无差异, 1.长款, 2.短款")
    private Integer differenceAmount;

    @ApiModelProperty(value = "审核状态", example = "0.未审核，1.已审核")
    private Integer auditStatus;

    @ApiModelProperty(value = "记录编号")
    private String billNo;

    private Integer billType;

    private List<String> cashierCodes;

    private List<String> billNos;

    private List<Long> storeIds;

}
