/*
 * Records one push of item data to a single scale, either manual or run from a plan. It keeps the
 * items sent, the items that failed, when the push happened and how it ended.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * POS秤信息推送记录 Model
 */
@Data
public class PosBalancePushRecordDTO extends BaseModel implements Serializable {

    /**
     * Tied to pushType: it is empty when pushType is 0 (manual) and links back to the originating
     * plan when pushType is 1 (scheduled).
     */
    @ApiModelProperty("任务ID(若为手工推送则此字段无值)")
    private Long planId;

    @ApiModelProperty("任务名称(若为手工推送则此字段无值)")
    private String planName;

    @ApiModelProperty("秤ID")
    private Long balanceId;

    @ApiModelProperty("秤IP")
    private String balanceIp;

    @ApiModelProperty("秤名称")
    private String balanceName;

    @ApiModelProperty(value = "所推送的商品详情信息",example = "[{\"itemCode\":\"827271\",\"itemName\":\"Test item\"},{\"itemCode\":\"827272\",\"itemName\":\"Test item\"}]")
    private JSONArray itemInfos;

    /**
     * Kept apart from itemInfos so that a partly failed push can list just the items that did not
     * reach the scale.
     */
    @ApiModelProperty("推送失败商品信息")
    private JSONArray errorItemInfos;

    @ApiModelProperty(value = "推送类型",example = "0.手工推送，1.定时推送")
    private Integer pushType;

    @ApiModelProperty(value = "推送类型描述")
    private String pushTypeText;

    /**
     * Unlike the plan's time-of-day pattern, this one keeps the full date, so each record marks an
     * exact moment.
     */
    @ApiModelProperty(value = "推送时间",example = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date pushTime;

    /**
     * Uses the same codes as the plan's pushStatus: 1 means success and 0 means failure.
     */
    @ApiModelProperty(value = "推送状态",example = "0.失败，1.成功")
    private Integer pushStatus;

    @ApiModelProperty(value = "推送状态描述")
    private String pushStatusText;

    @ApiModelProperty(value = "门店编码")
    private Long storeId;

    @ApiModelProperty(value = "门店名称")
    private String storeName;

    private Long orgId;

    /**
     * Fixed so that serialized records stay compatible while the field layout is unchanged.
     */
    private static final long serialVersionUID = 1L;

}
