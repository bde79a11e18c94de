/*
 * Item endpoints under /item, called by other services' Feign proxies; each method binds the
 * request, hands it to ItemService and wraps the result. The paths fall into groups: item create,
 * read, update and delete; searches and counts driven by ItemCondition; price and SKU lookups;
 * channel privileges; store privileges; a batch assignment of items to stores and channels; and
 * suppliers. Searches answer in two shapes. /search returns the service's list as is, while
 * /searchItems, /searchItemsPage and /searchStoreItems build their answer from the service's page
 * through PageResponses.
 */
package com.welvitor.zsmart.nros.sbc.item.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.model.ChannelPrivilege;
import com.welvitor.zsmart.nros.sbc.item.client.model.Count;
import com.welvitor.zsmart.nros.sbc.item.client.model.Item;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemCondition;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemSupplier;
import com.welvitor.zsmart.nros.sbc.item.client.model.StorePrivilege;
import com.welvitor.zsmart.nros.sbc.item.client.model.param.ItemResp;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.ItemStoreChannelQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.StorePrivilegeQuery;
import com.welvitor.zsmart.nros.sbc.item.server.service.ItemService;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Items: the /item paths the callers' Feign proxies use, over ItemService.
 */
@RestController
@RequestMapping("/item")
public class ItemController {
    /**
     * The only dependency; the controller keeps no state between calls.
     */
    @Autowired
    private ItemService itemService;

    @PostMapping
    public ResponseMsg<Item> createItem(@RequestBody Item item) {
        // The item comes in the body, and the service's stored item comes back.
        return ResponseMsg.buildSuccess(itemService.createItem(item));
    }

    @PutMapping
    public ResponseMsg<Item> updateItem(@RequestBody Item item) {
        return ResponseMsg.buildSuccess(itemService.updateItem(item));
    }

    @GetMapping
    public ResponseMsg<Item> getItem(@RequestParam("id") Long id) {
        // The id is a query parameter, as in GET /item?id=7.
        return ResponseMsg.buildSuccess(itemService.findItemById(id));
    }

    @DeleteMapping
    public ResponseMsg<Integer> delItem(@RequestParam("id") Long id) {
        // Removes one item, as in DELETE /item?id=7; /delItems below takes a list.
        return ResponseMsg.buildSuccess(itemService.delItem(id));
    }

    @PostMapping("/delItems")
    public ResponseMsg<Integer> delItems(@RequestBody List<Long> itemIdList) {
        // The body is a JSON array of ids; the integer comes from the service's delAllItem.
        return ResponseMsg.buildSuccess(itemService.delAllItem(itemIdList));
    }

    @PostMapping("/search")
    public ResponseMsg<List<Item>> searchItems(@RequestBody ItemCondition condition) {
        // Returns a plain list with no total; use /count or /getItemCount with the same condition
        // to get totals.
        return ResponseMsg.buildSuccess(itemService.searchItems(condition));
    }

    @PostMapping("/count")
    public ResponseMsg<Integer> getItemTotalCount(@RequestBody ItemCondition condition) {
        // A single integer total for the condition.
        return ResponseMsg.buildSuccess(itemService.getItemTotalCount(condition));
    }

    @PostMapping("/getItemCount")
    public ResponseMsg<Count> getItemCount(@RequestBody ItemCondition condition) {
        // Takes the same condition but answers with a Count object rather than a bare number.
        return ResponseMsg.buildSuccess(itemService.getItemCount(condition));
    }

    @PostMapping("/searchItems")
    public ResponseMsg<List<Item>> searchItemsForDB(@RequestBody ItemCondition condition) {
        // Backed by the service's searchItemsForDB; PageResponses turns its page into the answer.
        return PageResponses.of(itemService.searchItemsForDB(condition));
    }

    @PostMapping("/searchItemsPage")
    public ResponseMsg<List<Item>> searchItemsPage(@RequestBody ItemCondition condition) {
        // Paged search through the service's searchItemPage.
        return PageResponses.of(itemService.searchItemPage(condition));
    }

    @PostMapping("/searchStoreItems")
    public ResponseMsg<List<Item>> searchStoreItems(@RequestBody ItemCondition condition) {
        // Items as seen from stores, paged the same way.
        return PageResponses.of(itemService.searchStoreItems(condition));
    }

    @GetMapping("/searchByItemCode")
    public ResponseMsg<Item> getItemByItemCode(@RequestParam("itemCode") String itemCode) {
        // Lookup by item code rather than by id.
        return ResponseMsg.buildSuccess(itemService.findItemByItemCode(itemCode));
    }

    @GetMapping("/search-by-sku")
    public ResponseMsg<ItemResp> searchItemsBySku(@RequestParam("skuCode") String skuCode) {
        // Answers with the short ItemResp form, not a full Item.
        return ResponseMsg.buildSuccess(itemService.findBySku(skuCode));
    }

    @GetMapping("/search-item-price-by-code")
    public ResponseMsg<Item> searchItemPriceByCode(@RequestParam("code") String code,
                                                   @RequestParam(value = "channelId", required = false) String channelId,
                                                   @RequestParam(value = "storeCode", required = false) String storeCode,
                                                   @RequestParam(value = "memberLevel", required = false) String memberLevel) {
        // channelId, storeCode and memberLevel are optional and reach the service as null when
        // absent.
        return ResponseMsg.buildSuccess(itemService.searchItemPriceByCode(code, channelId, storeCode, memberLevel));
    }

    @PutMapping("/channel-privilege")
    public ResponseMsg<ChannelPrivilege> addChannelPrivilege(@RequestParam("id") Long id,
                                                             @RequestParam("channelId") String channelId,
                                                             @RequestParam("privilege") Long privilege,
                                                             @RequestParam(value = "channelName", required = false) String channelName) {
        // Adds one privilege value for one channel on an item; channelName is optional.
        return ResponseMsg.buildSuccess(itemService.addChannelPrivilege(id, channelId, privilege, channelName));
    }

    @DeleteMapping("/channel-privilege")
    public ResponseMsg<Integer> delChannelPrivilege(@RequestParam("id") Long id, @RequestParam("channelId") String channelId,
                                                    @RequestParam("privilege") Long privilege) {
        // Removes the privilege named by the same id, channel and privilege triple.
        return ResponseMsg.buildSuccess(itemService.delChannelPrivilege(id, channelId, privilege));
    }

    @GetMapping("/channel-privilege")
    public ResponseMsg<List<ChannelPrivilege>> getChannelPrivileges(@RequestParam("id") Long id) {
        // Lists all channel privileges of one item.
        return ResponseMsg.buildSuccess(itemService.getChannelPrivileges(id));
    }

    @PostMapping("/channel-privilege")
    public ResponseMsg<List<ChannelPrivilege>> setChannelPrivilegeList(@RequestBody List<ChannelPrivilege> channelPrivileges) {
        // Bulk form: the whole list goes to the service in one call.
        return ResponseMsg.buildSuccess(itemService.setChannelPrivilegeList(channelPrivileges));
    }

    @DeleteMapping("/channel-privilege/under")
    public ResponseMsg<List<ChannelPrivilege>> underChannelPrivilegeList(@RequestBody List<ChannelPrivilege> channelPrivileges) {
        // A DELETE that carries a JSON list body; the service answers with a list.
        return ResponseMsg.buildSuccess(itemService.underChannelPrivilegeList(channelPrivileges));
    }

    @PostMapping("/modifyChannelPrivilege")
    public ResponseMsg<List<ChannelPrivilege>> modifyChannelPrivilege(@RequestBody List<ChannelPrivilege> channelPrivileges) {
        // Bulk change of channel privileges, with the list passed whole.
        return ResponseMsg.buildSuccess(itemService.modifyChannelPrivilege(channelPrivileges));
    }

    @GetMapping("/store-privilege")
    public ResponseMsg<List<StorePrivilege>> getStore(@RequestParam("itemId") Long itemId) {
        // Looks up store privileges by itemId.
        return ResponseMsg.buildSuccess(itemService.getStore(itemId));
    }

    @PostMapping("/store-privilege")
    public ResponseMsg<List<StorePrivilege>> setStorePrivilegeList(@RequestBody List<StorePrivilege> storePrivileges) {
        // Bulk set of store privileges.
        return ResponseMsg.buildSuccess(itemService.setStorePrivilegeList(storePrivileges));
    }

    @DeleteMapping("/store-privilege")
    public ResponseMsg<Integer> delStorePrivilege(@RequestBody StorePrivilegeQuery query) {
        // The store privileges to drop are described by a StorePrivilegeQuery in the body.
        return ResponseMsg.buildSuccess(itemService.delStorePrivilege(query));
    }

    @DeleteMapping("/store-privilege/under")
    public ResponseMsg<List<StorePrivilege>> underStorePrivilegeList(@RequestBody List<StorePrivilege> storePrivileges) {
        // Bulk counterpart of the channel /under call, for stores.
        return ResponseMsg.buildSuccess(itemService.underStorePrivilegeList(storePrivileges));
    }

    @PostMapping("/batchItemsInChannelsAndStores")
    public ResponseMsg<ItemStoreChannelQuery> batchUpdateItemAndStoreAndChannel(@RequestBody ItemStoreChannelQuery query) {
        // The query's three lists are unpacked and passed as stores, item ids and channels, in
        // that order; the answer is typed ItemStoreChannelQuery.
        return ResponseMsg.buildSuccess(itemService.batchUpdateItemAndStoreAndChannel(query.getStoreList(),
                query.getItemIdList(), query.getChannelList()));
    }

    @GetMapping("/supplier")
    public ResponseMsg<List<ItemSupplier>> getSuppliers(@RequestParam("itemId") Long itemId) {
        // Lists the suppliers of one item.
        return ResponseMsg.buildSuccess(itemService.getSuppliers(itemId));
    }
}
