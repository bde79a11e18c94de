/*
 * Query pairing a list of ChannelPrivilege entries with a list of item ids, with Lombok-generated
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import com.welvitor.zsmart.nros.sbc.item.client.model.ChannelPrivilege;

import java.util.List;

import lombok.Data;

@Data
public class ChannelsPrivilegeQuery {

    private List<ChannelPrivilege> channelList;
    private List<Long> itemIdList;
}
