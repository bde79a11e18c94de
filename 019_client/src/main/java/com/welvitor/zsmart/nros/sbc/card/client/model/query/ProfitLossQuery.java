/*
 * Holds query conditions for profit/loss records. Lombok @Data generates accessors, equals,
 * hashCode and toString from these fields only, so inherited BaseQuery fields are left out of
 * equality.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
public class ProfitLossQuery extends BaseQuery {

    private String recordNo;

    /**
     * Batch numbers as a fastjson JSONArray, kept beside the plain-string cardBatchNoStr; nothing
     * in this class keeps the two in step.
     */
    private JSONArray cardBatchNo;

    @ApiModelProperty("盘点批次号")
    private String cardBatchNoStr;

    private String storeCode;

    private Long storeId;

    private String storeName;

    private Long departmentId;

    private String departmentName;

    private String audit;

    private String auditTime;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("审核人")
    private String auditorName;

    @ApiModelProperty("登记人")
    private String creatorName;

    /**
     * This audit-time range is typed Date, while auditTime above is a String.
     */
    @ApiModelProperty("开始审核时间")
    private Date startAuditTime;

    @ApiModelProperty("结束审核时间")
    private Date endAuditTime;

}
