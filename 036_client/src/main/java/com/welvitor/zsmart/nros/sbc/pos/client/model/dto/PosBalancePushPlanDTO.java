/*
 * Carries a scheduled push task for one store: which scale groups and scales to target, which
 * items to send, the time of day to run, and the outcome of the last run. It is a plain Lombok
 * data holder that is bound from and written to JSON and forms.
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

@Data
public class  PosBalancePushPlanDTO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "任务名称")
    private String pushName;
    /**
     * Each element pairs one balanceGroupId with an array of balanceId values, so a single plan
     * can address several scale groups at once.
     */
    @ApiModelProperty(value = "电子秤信息：JSON数组",example = "[{\"balanceGroupId\":1,\"balanceId\":[1,2,3,4,5]},{\"balanceGroupId\":2,\"balanceId\":[9,12,33]}]")
    private JSONArray balanceInfos;
    @ApiModelProperty(value = "推送商品的详情信息,JSON数组",example = "[{\"itemCode\":\"827271\",\"itemName\":\"Test item\"},{\"itemCode\":\"827272\",\"itemName\":\"Test item\"}]")
    private JSONArray itemInfos;
    @ApiModelProperty(value = "推送状态",example = "1.成功，0.失败")
    private Integer pushStatus;
    @ApiModelProperty(value = "推送状态描述")
    private String pushStatusText;
    /**
     * Both patterns carry only hours, minutes and seconds, so only the time of day survives
     * binding and serialization.
     */
    @ApiModelProperty(value = "执行推送时间",example = "HH:mm:ss")
    @JsonFormat(pattern = "HH:mm:ss")
    @DateTimeFormat(pattern = "HH:mm:ss")
    private Date pushTime;
    @ApiModelProperty(value = "门店编码")
    private Long storeId;
    @ApiModelProperty(value = "门店名称")
    private String storeName;

}
