/*
 * Declares store queries that return raw lists, PageHelper pages or single StoreDTO records looked
 * up by org id or org code, alongside operations whose names point to pushing store data to
 * message-queue servers.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.StoreDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.StoreQuery;

import java.util.List;

public interface StoreService {
    List queryStoreList(StoreQuery param);

    PageInfo queryStorePage(StoreQuery param);

    void pushStoreMqServer(Long id);

    /**
     * Overload of the single-store push that also takes a server name, which the one-argument form
     * leaves out.
     */
    void pushStoreMqServer(Long id,String serverName);

    StoreDTO queryStoreDetailByOrgId(Long id);

    StoreDTO queryStoreDetailByOrgCode(String code);

    void pushStoreMqToServer(String merchantCode);

    void pushAllStoreToMqServer();

    List queryCircleRangeStoreBySpot(StoreQuery param, String spotId, String itemId);

    PageInfo<StoreDTO> findAllStoreExcludeSelected(String searchName, StoreQuery query);
}
