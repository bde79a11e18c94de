package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

import lombok.Data;

/**
 * POS机渠道管理的检索条件对象
 */
@Data
public class PosChannelParam extends BaseModel implements Serializable {

    /**
     * 渠道代码
     */
    private String channelCode;

    /**
     * 渠道名称
     */
    private String channelName;

    /**
     * 渠道描述
     */
    private String channelDesc;

    /**
     * 渠道状态
     */
    private String channelStatus;

    /**
     * 渠道状态名称
     */
    private String channelStatusName;

    /**
     * 组织ID
     */
    private Long orgId;
}
