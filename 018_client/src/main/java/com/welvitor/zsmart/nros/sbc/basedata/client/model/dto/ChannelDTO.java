package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.*;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * The basedata service's channel as its API answers it (the fields of {@code ChannelParam}).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ChannelDTO extends BaseModel implements Serializable {
    private String channelCode;
    private String channelName;
    private String channelDesc;
    /**
     * The status is a plain String, so no set of allowed values is enforced by this type.
     */
    private String channelStatus;
}
