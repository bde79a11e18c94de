/*
 * Describes one record of pushing item data to a scale, passed as a request parameter. Lombok
 * @Data generates accessors, equals, hashCode and toString over these fields.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class PosBalancePushRecordParam extends BaseModel implements Serializable {

    @ApiModelProperty("任务ID(若为手工推送则此字段无值)")
    private Long planId;

    @ApiModelProperty("任务名称(若为手工推送则此字段无值)")
    private String planName;

    @ApiModelProperty("称ID")
    private Long balanceId;

    @ApiModelProperty("称IP")
    private String balanceIp;

    @ApiModelProperty("称名称")
    private String balanceName;

    /**
     * Items are kept as an untyped fastjson JSONArray, so no item shape is enforced here; the
     * example shows entries with itemCode and itemName.
     */
    @ApiModelProperty(value = "所推送的商品详情信息",example = "[{\"itemCode\":\"827271\",\"itemName\":\"Test item\"},{\"itemCode\":\"827272\",\"itemName\":\"Test item\"}]")
    private JSONArray itemInfos;

    @ApiModelProperty("推送失败商品信息")
    private JSONArray errorItemInfos;

    @ApiModelProperty(value = "推送类型",example = "0.手工推送，1.定时推送")
    private Integer pushType;

    /**
     * DateTimeFormat covers Spring form and query binding, and JsonFormat covers Jackson JSON.
     * Both use the same pattern, so a value such as "yyyy-MM-dd HH:mm:ss" is read and written
     * identically either way.
     */
    @ApiModelProperty(value = "推送时间" ,example = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date pushTime;

    @ApiModelProperty(value = "推送状态",example = "0.失败，1.成功")
    private Integer pushStatus;

    @ApiModelProperty("门店编码")
    private Long storeId;

    @ApiModelProperty("门店名称")
    private String storeName;

    private Long orgId;

    /**
     * Keeps the Java serialized form stable across recompiles while the value stays 1L.
     */
    private static final long serialVersionUID = 1L;
}
