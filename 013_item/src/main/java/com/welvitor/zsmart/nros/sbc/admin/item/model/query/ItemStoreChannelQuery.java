/*
 * Request body that carries store entries, channel entries and item ids together in one object;
 * Lombok @Data generates the accessors, equals and toString.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.query;

import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ChannelPrivilegeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.StorePrivilegeDTO;

import java.util.List;

import lombok.Data;

/**
 * 根据门店、渠道id集合和商品id集合查询是否允许投放
 *
 */
@Data
public class ItemStoreChannelQuery {
    private List<StorePrivilegeDTO> storeList;
    private List<Long> itemIdList;
    private List<ChannelPrivilegeDTO> channelList;
}
