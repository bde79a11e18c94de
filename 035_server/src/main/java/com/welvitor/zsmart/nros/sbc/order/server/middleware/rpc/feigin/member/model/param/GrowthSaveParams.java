package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.Data;

import java.util.Date;

/**
 * 成长值缓存数据表新增
 */
@Data
public class GrowthSaveParams {
    // 会员ID
    private Long memberId;
    // 成长值类型
    private String growthType;
    // 成长值
    private Long growth;
    // 生效时间
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date effDate;
    // 失效时间
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date expDate;
    // 业务单号
    private String bizOrder;
    // 渠道
    private String channel;
}
