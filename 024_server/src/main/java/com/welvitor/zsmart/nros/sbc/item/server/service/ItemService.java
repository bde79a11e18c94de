/*
 * Contract for items. It covers creating, updating, looking up and deleting items; searches that
 * are paged or unpaged, sorted, per store, by SKU, and straight from the database; labels and
 * suppliers; and store and channel privileges, set or removed one at a time or in lists. It also
 * declares pushes of SKU updates and prices, and synEs.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.ChannelPrivilege;
import com.welvitor.zsmart.nros.sbc.item.client.model.Count;
import com.welvitor.zsmart.nros.sbc.item.client.model.Item;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemCondition;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemSortCondition;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemSupplier;
import com.welvitor.zsmart.nros.sbc.item.client.model.StorePrivilege;
import com.welvitor.zsmart.nros.sbc.item.client.model.param.ItemResp;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.ItemLabelQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.ItemStoreChannelQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.StorePrivilegeQuery;
import java.util.List;
import java.util.Map;

public interface ItemService {

    Item createItem(Item item);

    Item updateItem(Item item);

    Item findItemById(Long id);

    List<Item> findBySkuCodeAndName(String keyWord, String type);

    Item findItemByItemCode(String itemCode);

    /**
     * Paged form with totals in a PageHelper PageInfo; searchItems below takes the same
     * ItemCondition and returns a bare list.
     */
    PageInfo<Item> searchItemPage(ItemCondition itemCondition);

    List<Item> searchItems(ItemCondition itemCondition);

    List<Item> searchItemSort(ItemSortCondition itemSortCondition);

    /**
     * Returns only an int for the condition, while getItemCount below wraps its answer in a Count
     * model.
     */
    int getItemTotalCount(ItemCondition itemCondition);

    Boolean addLabel(Long itemId, Long labelId);

    Boolean removeLabel(Long itemId, Long labelId);

    ItemResp findBySku(String skuCode);

    List<Item> getItemByShopId(String shopId);

    List<Item> searchBySkuId(List<Long> skuIdList);

    /**
     * The privilege is a Long, the same type as the privilege column that StorePrivilegeRepository
     * updates.
     */
    ChannelPrivilege addChannelPrivilege(Long itemId, String shopId, Long privilege, String channelName);

    Integer delChannelPrivilege(Long itemId, String shopId, Long privilege);

    List<ChannelPrivilege> getChannelPrivileges(Long itemId);

    ItemSupplier addSupplier(ItemSupplier itemSupplier);

    List<ItemSupplier> getSuppliers(Long itemId);

    List<ChannelPrivilege> modifyChannelPrivilege(List<ChannelPrivilege> channelPrivileges);

    Count getItemCount(ItemCondition itemCondition);

    PageInfo<Item> searchStoreItems(ItemCondition itemCondition);

    List<Map<String, Object>> searchSkuByItemName(String name);

    /**
     * final on an interface parameter binds no implementation; the same holds for
     * sendPriceByItemId and searchItemPriceByCode.
     */
    void pushSkuUpdate(final Long id);

    List<StorePrivilege> getStore(Long itemId);

    Integer delStorePrivilege(StorePrivilegeQuery storePrivilegeQuery);

    /**
     * Setting and removing store privileges take the same list type and return a list; the channel
     * pair below follows the same shape.
     */
    List<StorePrivilege> setStorePrivilegeList(List<StorePrivilege> storePrivileges);

    List<StorePrivilege> underStorePrivilegeList(List<StorePrivilege> storePrivileges);

    List<ChannelPrivilege> setChannelPrivilegeList(List<ChannelPrivilege> channelPrivileges);

    List<ChannelPrivilege> underChannelPrivilegeList(List<ChannelPrivilege> channelPrivileges);

    List<Item> getItemByNameAndItemCode(String name, String itemCode);

    Integer delItem(Long id);

    Integer delAllItem(List<Long> ids);

    void sendPriceByItemId(final Long id, String storeId, String channelId);

    Item searchItemPriceByCode(final String code, String channelId, String storeCode, String memberLevel);

    /**
     * Returns PageInfo like searchItemPage and takes the same ItemCondition.
     */
    PageInfo<Item> searchItemsForDB(ItemCondition itemCondition);

    void synEs(Long itemId, Long skuId);

    /**
     * Takes store, item id and channel lists and returns an ItemStoreChannelQuery; the mq variant
     * takes the same lists and the es variant only item ids, and both return void, so only their
     * side effects show.
     */
    ItemStoreChannelQuery batchUpdateItemAndStoreAndChannel(List<StorePrivilege> storeIdList, List<Long> itemIdList, List<ChannelPrivilege> channelList);

    void mqBatchUpdateItemAndStoreAndChannel(List<StorePrivilege> storeList, List<Long> itemIdList, List<ChannelPrivilege> channelList);

    void esBatchUpdateItemAndStoreAndChannel(List<Long> itemIdList);

    List<Item> batchItemLabels(ItemLabelQuery itemLabelQuery);
}
