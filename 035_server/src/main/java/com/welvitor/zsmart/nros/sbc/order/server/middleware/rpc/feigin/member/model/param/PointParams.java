/*
 * Lombok point record holding the PointForOrderCenterParams fields plus an effDate/expDate pair,
 * id, appId, merchantCode and status, along with creator and modifier details and create and
 * modify times.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
public class PointParams {
    private BigDecimal amount;
    private String bizOrder;
    private String channel;
    private String description;
    private Date effDate;
    private Date expDate;
    private Long memberId;
    private Integer point;
    private String appId;
    /**
     * creator, modifier and extInfo are fastjson JSONObject values, kept beside the separate
     * creator and modifier id and name fields.
     */
    private JSONObject creator;
    private Long creatorUserId;
    private String creatorUserName;
    private JSONObject extInfo;
    private Date gmtCreate;
    private Date gmtModified;
    private Long id;
    private String merchantCode;
    private JSONObject modifier;
    private Long modifyUserId;
    private String modifyUserName;
    private String status;
}
