/*
 * Request body pairing a list of channel entries with a list of item ids; Lombok @Data generates
 * the accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.query;

import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ChannelPrivilegeDTO;

import java.util.List;

import lombok.Data;

/**
 * 根据渠道id集合和商品id集合查询是否允许投放
 *
 */
@Data
public class ChannelsPrivilegeQuery {
    private List<ChannelPrivilegeDTO> channelList;
    private List<Long> itemIdList;
}
