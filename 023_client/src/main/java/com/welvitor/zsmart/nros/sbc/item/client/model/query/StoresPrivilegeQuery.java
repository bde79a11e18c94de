/*
 * Query pairing item ids with StorePrivilege entries, the store counterpart of
 * ChannelsPrivilegeQuery.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import com.welvitor.zsmart.nros.sbc.item.client.model.StorePrivilege;

import java.util.List;

import lombok.Data;

@Data
public class StoresPrivilegeQuery {

    private List<Long> itemIdList;

    private List<StorePrivilege> storeList;
}
