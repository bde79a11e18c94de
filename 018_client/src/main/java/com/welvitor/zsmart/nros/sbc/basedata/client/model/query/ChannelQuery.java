/*
 * Carries channel filter criteria in a serializable BaseQuery subclass; Lombok @Data generates
 * getters, setters and toString for its four string fields.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.io.Serializable;

@Data
public class ChannelQuery extends BaseQuery implements Serializable {

    private String channelCode;
    private String channelName;
    private String channelDesc;
    private String channelStatus;

    private static final long serialVersionUID = 1L;
}
