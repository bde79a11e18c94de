/*
 * Holds the criteria for summarizing payment records by payment method, department, store and
 * date. The store is the only field marked required for validation.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class PosDemandNoteSumExceptQuery extends BaseQuery implements Serializable {

    @ApiModelProperty("支付方式id")
    private String paymentCode;

    @ApiModelProperty("部门id")
    private Long groupOrgId;

    @ApiModelProperty("门店id")
    @NotNull(message = "门店信息不可为空")
    private Long storeId;

    /**
     * This single date stands beside the startDate and endDate range. None of these dates carry
     * format annotations, unlike the other payment query, so default binding parses them.
     */
    @ApiModelProperty("消费日期")
    private Date inputTime;

    @ApiModelProperty(value = "长短款", example = "0无差异, 1.长款, 2.短款")
    private Integer differenceAmount;

    private Integer billType;

    private Integer auditStatus;

    /**
     * Lets several payment methods be matched at once, alongside the single paymentCode.
     */
    private List<String> paymentCodeList;

    @ApiModelProperty("开始日期")
    private Date startDate;

    @ApiModelProperty("结束日期")
    private Date endDate;
}
