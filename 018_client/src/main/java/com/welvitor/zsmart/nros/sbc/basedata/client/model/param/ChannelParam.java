/*
 * Carries a channel's code, name, description and status. Only the name is constrained by
 * @NotBlank.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@Data
public class ChannelParam extends BaseModel implements Serializable {

    /**
     * 渠道编码
     */
    private String channelCode;
    /**
     * 渠道名称
     */
    @NotBlank(message = "名称不能为空")
    private String channelName;
    /**
     * 渠道描述
     */
    private String channelDesc;
    /**
     * 渠道状态
     */
    private String channelStatus;

    private static final long serialVersionUID = 1L;
}
