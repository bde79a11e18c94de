/*
 * Query holding the store list of StoresPrivilegeQuery and the channel list of
 * ChannelsPrivilegeQuery together, over one shared item id list.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import com.welvitor.zsmart.nros.sbc.item.client.model.ChannelPrivilege;
import com.welvitor.zsmart.nros.sbc.item.client.model.StorePrivilege;

import java.util.List;

import lombok.Data;

@Data
public class ItemStoreChannelQuery {

    private List<StorePrivilege> storeList;

    private List<Long> itemIdList;

    private List<ChannelPrivilege> channelList;
}
