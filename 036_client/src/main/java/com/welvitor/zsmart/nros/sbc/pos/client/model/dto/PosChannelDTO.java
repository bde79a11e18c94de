/*
 * Channel record whose accessors and equality come from Lombok @Data; its status is stored both as
 * a code and as a display name.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class PosChannelDTO extends BaseModel implements Serializable {
    private String channelCode;
    private String channelName;
    private String channelDesc;
    private String channelStatus;
    private String channelStatusName;
    private Long orgId;

}
