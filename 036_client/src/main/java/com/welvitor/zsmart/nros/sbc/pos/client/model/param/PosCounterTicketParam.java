/*
 * Holds electronic invoice content as a fastjson array and an expiry date, on top of the BaseModel
 * fields, with Lombok-generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description :  PosCounterTicketParam
 */
@Data
public class PosCounterTicketParam extends BaseModel implements Serializable {

    @ApiModelProperty(value = "电子开票内容")
    @NotNull(message = "电子开票内容不能为空")
    private JSONArray ticketInfos;

    /**
     * Has no constraint, so it may be null.
     */
    private Date ticketExpiringDate;

    private static final long serialVersionUID = 1L;
}
