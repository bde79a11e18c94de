/*
 * Carries the filter criteria for summing point-of-sale demand notes, such as store, department,
 * payment method, difference type and a date range. It extends BaseQuery, and Lombok's @Data
 * generates its accessors, equals, hashCode and toString.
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
public class PosDemandNoteSumQuery extends BaseQuery implements Serializable {

    @ApiModelProperty(value = "支付方式id")
    private String paymentCode;

    @ApiModelProperty(value = "部门id")
    private Long groupOrgId;

    @ApiModelProperty(value = "门店id")
    @NotNull(message = "门店信息不可为空")
    private Long storeId;

    @ApiModelProperty(value = "消费日期")
    private Date inputTime;

    @ApiModelProperty(value = "长短款", example = "0无差异, 1.长款, 2.短款")
    private Integer differenceAmount;

    @ApiModelProperty(value = "开始日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startDate;

    @ApiModelProperty(value = "结束日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endDate;

    private Integer billType;
    private Integer auditStatus;
    private List<String> paymentCodeList;
    @ApiModelProperty(value = "报表类型", example = "0负数，1正数")
    private Integer reportType;
    private List<Long> storeIds;
}
