/*
 * Holds the filter criteria for querying blank-card stocktake records, on top of whatever
 * BaseQuery holds. Lombok's @Data generates getters, setters, equals, hashCode and toString for
 * every field below.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class CountBlankCardQuery extends BaseQuery {

    @ApiModelProperty(value = "盘点批次号")
    private String  countSerialNo;

    @ApiModelProperty(value = "保管人")
    private JSONArray keeper;

    @ApiModelProperty(value = "保管人名称")
    private String keeperName;

    @ApiModelProperty(value = "保管人Id")
    private Long keeperId;

    @ApiModelProperty(value = "审核人")
    private JSONObject auditor;

    @ApiModelProperty(value = "审核时间")
    private Date     auditTime;

    @ApiModelProperty(value = "审核状态")
    private String   audit;

    @ApiModelProperty(value = "备注")
    private String   remark;

    @ApiModelProperty(value = "门店ID")
    private Long     orgId;

    @ApiModelProperty(value = "门店编码")
    private String   storeCode;

    @ApiModelProperty(value = "门店ID")
    private Long     storeId;

    @ApiModelProperty(value = "创建人名称")
    private String   creatorName;

    /**
     * When Spring binds this from request text, the value must match yyyy-MM-dd HH:mm:ss with a
     * 24-hour clock, or conversion fails.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date     startDate;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date     endDate;

    private String   storeName;

    private String   departmentName;

    private Long     departmentId;

    @ApiModelProperty(value = "批次号集合")
    private List<String> checkNoList;

    @ApiModelProperty(value = "盘点id")
    private List<Long> idList;

    /**
     * A single String, unlike idList; nothing in this class parses it.
     */
    private String      storeIds;
}
