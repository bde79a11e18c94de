/*
 * Links a channel, given by id and name, to an item id and a Long privilege value. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString over all four fields.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ChannelPrivilege {

    @ApiModelProperty(value = "渠道ID", dataType = "String", example = "1", required = true, position = 1)
    private String channelId;

    @ApiModelProperty(value = "itemId", dataType = "Long", example = "1", required = true, position = 1)
    private Long itemId;

    @ApiModelProperty(value = "权限类型", dataType = "Long", example = "1", required = true, position = 1)
    private Long privilege;

    @ApiModelProperty(value = "渠道名称", dataType = "String", example = "电商平台", required = true, position = 1)
    private String channelName;

}
