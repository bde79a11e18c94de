/*
 * Declares a Spring Cloud OpenFeign client, and Feign builds its implementation at startup. Each
 * method becomes one HTTP call to the item service registered as trtitem, under
 * /nrosapi/item/v1/item. Several methods share a path and differ only by HTTP verb, so changing a
 * verb sends the call to a different remote operation. @RequestBody arguments are serialized as
 * the JSON body, and @RequestParam arguments go into the query string under the annotation's name.
 * Each reply is decoded into a ResponseMsg of the declared payload type, and Feign does not read
 * the Swagger annotations.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ChannelPrivilegeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemResp;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemSupplierDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.StorePrivilegeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.ItemLabelQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.ItemQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.ItemStoreChannelQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.StorePrivilegeQuery;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The value is a service name, not a URL: it is resolved through the service registry and load
 * balancer, and LabelFeignProxy names the same service.
 */
@FeignClient("trtitem")
public interface ItemFeignProxy {
    /**
     * The Spring MVC contract turns consumes into a Content-Type: application/json header on the
     * request, and this holds for each method below that sets it.
     */
    @ApiOperation(value = "查询商品列表", notes = "根据品类，产品，属性等查询商品列表，如果都为空，则查询所有商品")
    @RequestMapping(value = "/nrosapi/item/v1/item/search", method = RequestMethod.POST,
        consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<List<ItemDTO>> searchItems(@RequestBody ItemQuery itemQuery);

    /**
     * Takes the same ItemQuery type as the search methods, so one query object can be posted both
     * here and to a search path to get a list and its count.
     */
    @ApiOperation(value = "查询商品列表总记录数", notes = "查询商品列表总记录数")
    @ApiResponses({@ApiResponse(code = 200, message = "OK", response = Integer.class)})
    @RequestMapping(value = "/nrosapi/item/v1/item/count", method = RequestMethod.POST)
    ResponseMsg<Integer> getItemTotalCount(@RequestBody ItemQuery itemQuery);

    /**
     * Create, update, read and delete all use /nrosapi/item/v1/item and differ only by verb: POST
     * creates, PUT updates, GET reads by id and DELETE removes by id.
     */
    @ApiOperation(value = "创建商品", notes = "设置商品属性创建商品")
    @RequestMapping(value = "/nrosapi/item/v1/item", method = RequestMethod.POST)
    ResponseMsg<ItemDTO> createItem(@RequestBody ItemDTO itemDTO);

    @ApiOperation(value = "更新商品", notes = "更新商品信息")
    @RequestMapping(value = "/nrosapi/item/v1/item", method = RequestMethod.PUT)
    ResponseMsg<ItemDTO> updateItem(@RequestBody ItemDTO itemDTO);

    /**
     * The id travels in the query string, so getItem(42L) issues GET /nrosapi/item/v1/item?id=42
     * with no body.
     */
    @ApiOperation(value = "获取商品信息", notes = "根据商品Id/名称/简写获取产品信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "id", value = "商品ID", required = true, paramType = "query",
        dataType = "Long")})
    @RequestMapping(value = "/nrosapi/item/v1/item", method = RequestMethod.GET)
    ResponseMsg<ItemDTO> getItem(@RequestParam("id") Long id);

    /**
     * This path carries the same "/nrosapi/item/v1" prefix as its neighbours, so it resolves
     * against the item endpoints.
     */
    @ApiOperation(value = "设置渠道权限", notes = "设置渠道权限")
    @ApiImplicitParams({
        // All three arguments of addChannelPrivilege are query parameters, so a call with id 5,
        // channel c1 and privilege 1 sends id=5, channelId=c1 and privilege=1 in the query string
        // of a PUT with no body.
        @ApiImplicitParam(name = "id", value = "itemId", required = true, paramType = "query", dataType = "Long"),
        @ApiImplicitParam(name = "channelId", value = "渠道id", required = true, paramType = "query",
            dataType = "String"),
        @ApiImplicitParam(name = "privilege", value = "权限", required = true, paramType = "query",
            dataType = "Interger")})
    @RequestMapping(value = "/nrosapi/item/v1/item/channel-privilege", method = RequestMethod.PUT)
    ResponseMsg<ChannelPrivilegeDTO> addChannelPrivilege(@RequestParam("id") Long id,
        @RequestParam("channelId") String channelId, @RequestParam("privilege") Integer privilege);

    /**
     * The channel-privilege path serves four operations, chosen by verb: PUT adds one, DELETE
     * removes one, GET lists an item's privileges and POST sets a batch from a JSON list.
     */
    @ApiOperation(value = "删除渠道权限", notes = "删除渠道权限")
    @ApiImplicitParams({
        // The Java signature also sends privilege as a query parameter, so a call to
        // delChannelPrivilege needs all three values.
        @ApiImplicitParam(name = "id", value = "itemId", required = true, paramType = "query", dataType = "Long"),
        @ApiImplicitParam(name = "channelId", value = "渠道id", required = true, paramType = "query",
            dataType = "String")})
    @RequestMapping(value = "/nrosapi/item/v1/item/channel-privilege", method = RequestMethod.DELETE)
    ResponseMsg<Integer> delChannelPrivilege(@RequestParam("id") Long id, @RequestParam("channelId") String channelId,
        @RequestParam("privilege") Integer privilege);

    @ApiOperation(value = "批量修改渠道", notes = "多商品批量修改渠道")
    @RequestMapping(value = "/nrosapi/item/v1/item/modifyChannelPrivilege", method = RequestMethod.POST)
    ResponseMsg<List<ChannelPrivilegeDTO>> modifyChannelPrivilege(
        @RequestBody List<ChannelPrivilegeDTO> channelPrivileges);

    @ApiOperation(value = "查询商品信息", notes = "根据SKU_ID查询商品信息")
    @RequestMapping(value = "/nrosapi/item/v1/item/search-by-sku", method = RequestMethod.GET)
    ResponseMsg<ItemResp> searchItemsBySku(@RequestParam("skuCode") String skuCode);

    /**
     * The StorePrivilegeQuery goes in the body of a DELETE request, unlike the single channel
     * delete, which uses query parameters.
     */
    @ApiOperation(value = "删除门店对商品的权限", notes = "根据传入信息删除")
    @RequestMapping(value = "/nrosapi/item/v1/item/store-privilege", method = RequestMethod.DELETE)
    ResponseMsg<Integer> delStorePrivilege(@RequestBody StorePrivilegeQuery storePrivilegeQuery);

    @ApiOperation(value = "删除商品", notes = "删除商品")
    @RequestMapping(value = "/nrosapi/item/v1/item", method = RequestMethod.DELETE)
    ResponseMsg<Integer> delItem(@RequestParam("id") Long id);

    /**
     * Bulk deletion POSTs to a separate delItems path with the ids as a JSON array, for example
     * [1,2,3], instead of using DELETE on the item path.
     */
    @ApiOperation(value = "批量删除商品", notes = "批量删除商品")
    @RequestMapping(value = "/nrosapi/item/v1/item/delItems", method = RequestMethod.POST)
    ResponseMsg<Integer> delItems(@RequestBody List<Long> itemIdList);

    @ApiOperation(value = "根据ItemId获取渠道权限", notes = "获取渠道权限")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "id", value = "itemId", required = true, paramType = "query", dataType = "Long")})
    @RequestMapping(value = "/nrosapi/item/v1/item/channel-privilege", method = RequestMethod.GET)
    ResponseMsg<List<ChannelPrivilegeDTO>> getChannelPrivileges(@RequestParam("id") Long id);

    @ApiOperation(value = "根据商品ID获取门店信息", notes = "根据商品ID获取门店信息")
    @RequestMapping(value = "/nrosapi/item/v1/item/store-privilege", method = RequestMethod.GET)
    ResponseMsg<List<StorePrivilegeDTO>> getStore(@RequestParam("itemId") Long id);

    @ApiOperation(value = "批量设置渠道权限", notes = "批量设置渠道权限")
    @RequestMapping(value = "/nrosapi/item/v1/item/channel-privilege", method = RequestMethod.POST)
    ResponseMsg<List<ChannelPrivilegeDTO>> setChannelPrivilegeList(
        @RequestBody List<ChannelPrivilegeDTO> channelPrivileges);

    /**
     * The store batch setter POSTs a JSON array to the same path that its DELETE and GET use, the
     * same way the channel setter above does.
     */
    @ApiOperation(value = "批量设置门店权限", notes = "批量设置门店权限")
    @RequestMapping(value = "/nrosapi/item/v1/item/store-privilege", method = RequestMethod.POST)
    ResponseMsg<List<StorePrivilegeDTO>> setStorePrivilegeList(
        @RequestBody List<StorePrivilegeDTO> storePrivilegeDTOs);

    /**
     * Both under operations send their list as the body of a DELETE to a path ending in /under,
     * which is separate from the single-delete paths.
     */
    @ApiOperation(value = "下架渠道权限", notes = "下架渠道权限")
    @RequestMapping(value = "/nrosapi/item/v1/item/channel-privilege/under", method = RequestMethod.DELETE)
    ResponseMsg<List<ChannelPrivilegeDTO>> underChannelPrivilegeList(
        @RequestBody List<ChannelPrivilegeDTO> channelPrivileges);

    @ApiOperation(value = "下架门店权限", notes = "下架门店权限")
    @RequestMapping(value = "/nrosapi/item/v1/item/store-privilege/under", method = RequestMethod.DELETE)
    ResponseMsg<List<StorePrivilegeDTO>> underStorePrivilegeList(
        @RequestBody List<StorePrivilegeDTO> storePrivilegeDTOs);

    @ApiOperation(value = "查询所有供应商", notes = "查询所有的供应商")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "itemId", value = "itemId", required = true, paramType = "query", dataType = "Long")})
    @RequestMapping(value = "/nrosapi/item/v1/item/supplier", method = RequestMethod.GET)
    ResponseMsg<List<ItemSupplierDTO>> getSuppliers(@RequestParam("itemId") Long itemId);

    /**
     * searchItems, searchItemsForDB and searchItemsPage all post an ItemQuery and return a list of
     * ItemDTO, so only the path chooses which remote search runs.
     */
    @ApiOperation(value = "查询商品列表", notes = "查询商品列表")
    @RequestMapping(value = "/nrosapi/item/v1/item/searchItems", method = RequestMethod.POST,
        consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<List<ItemDTO>> searchItemsForDB(@RequestBody ItemQuery itemQuery);

    @ApiOperation(value = "查询商品列表分页", notes = "查询商品列表")
    @RequestMapping(value = "/nrosapi/item/v1/item/searchItemsPage", method = RequestMethod.POST,
        consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<List<ItemDTO>> searchItemsPage(@RequestBody ItemQuery itemQuery);

    /**
     * The reply payload has the same type as the request, ItemStoreChannelQuery, rather than a
     * list of items.
     */
    @ApiOperation(value = "批量商品上架", notes = "批量商品上架")
    @RequestMapping(value = "/nrosapi/item/v1/item/batchItemsInChannelsAndStores", method = RequestMethod.POST,
        consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<ItemStoreChannelQuery> batchUpdateItemAndStoreAndChannel(
        @RequestBody ItemStoreChannelQuery itemStoreChannelQuery);

    @ApiOperation(value = "批量绑定标签", notes = "批量绑定标签")
    @RequestMapping(value = "/nrosapi/item/v1/item/batch-item-labels", method = RequestMethod.POST,
        consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<List<ItemDTO>> batchItemLabels(@RequestBody ItemLabelQuery itemLabelQuery);
}
