/*
 * Maps HTTP endpoints under /item for item create, read, update and delete, search, export, label
 * binding and channel or store privilege changes, with no logic beyond request binding. Every
 * handler passes its bound body or query value to ItemService. Create, update and get wrap the
 * returned DTO in a success ResponseMsg themselves, while the other handlers return the service's
 * ResponseMsg as is. Several routes share a path and differ only by HTTP method, so the method the
 * client sends selects the operation.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ChannelPrivilegeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemResp;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.StorePrivilegeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.ItemLabelQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.ItemQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.ItemStoreChannelQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.StorePrivilegeQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.service.ItemService;
import com.welvitor.zsmart.nros.sbc.admin.item.service.UserService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@SessionController
@Api(value = "商品管理", tags = "商品管理")
@RequestMapping("/item")
public class ItemController {

  @Autowired private ItemService itemService;

  @Autowired private UserService userService;

  /**
   * /search and /searchItems both reach searchItemsForDB with an ItemQuery. This one declares no
   * consumes restriction and returns an untyped ResponseMsg.
   */
  @ApiOperation(
      value = "查询商品列表",
      notes = "根据品类，产品，属性等查询商品列表，如果都为空，则查询所有商品")
  @RequestMapping(value = "/search", method = RequestMethod.POST)
  ResponseMsg searchItems(@RequestBody ItemQuery itemQuery) {
    return itemService.searchItemsForDB(itemQuery);
  }

  @ApiOperation(value = "创建商品", notes = "设置商品属性创建商品")
  @RequestMapping(value = "", method = RequestMethod.POST, consumes = "application/json")
  ResponseMsg<ItemDTO> createItem(@RequestBody ItemDTO item) {
    // The wrapper is marked success before the service runs, so a failed create can only surface
    // as an exception from createItem, not as an error ResponseMsg.
    ResponseMsg<ItemDTO> responseMsg = ResponseMsg.buildSuccess();
    ItemDTO itemDTO = itemService.createItem(item);
    responseMsg.setData(itemDTO);
    return responseMsg;
  }

  @ApiOperation(value = "更新商品", notes = "更新商品信息")
  @RequestMapping(value = "", method = RequestMethod.PUT, consumes = "application/json")
  ResponseMsg<ItemDTO> updateItem(@RequestBody ItemDTO item) {
    // The pattern is the same as in createItem: a null result from updateItem is still sent with
    // success status and null data.
    ResponseMsg<ItemDTO> responseMsg = ResponseMsg.buildSuccess();
    ItemDTO itemDTO = itemService.updateItem(item);
    responseMsg.setData(itemDTO);
    return responseMsg;
  }

  @ApiOperation(value = "获取商品信息", notes = "根据商品Id/名称/简写获取产品信息")
  @ApiImplicitParams(
      @ApiImplicitParam(name = "id", value = "商品ID", required = true, paramType = "query", dataType = "Long"))
  @RequestMapping(value = "", method = RequestMethod.GET)
  ResponseMsg<ItemDTO> getItem(@RequestParam("id") Long id) {
    // A missing id is rejected by Spring because @RequestParam is required by default. An id that
    // matches nothing still yields a success wrapper holding whatever getItem returns.
    ResponseMsg<ItemDTO> responseMsg = ResponseMsg.buildSuccess();
    ItemDTO itemDTO = itemService.getItem(id);
    responseMsg.setData(itemDTO);
    return responseMsg;
  }

  @ApiOperation(value = "设置渠道权限", notes = "商品批量修改渠道")
  @RequestMapping(value = "/batchChannelPrivilege", method = RequestMethod.PUT)
  ResponseMsg<List<ChannelPrivilegeDTO>> modifyChannelPrivilege(
      @RequestBody List<ChannelPrivilegeDTO> channelPrivilegeDTOList) {
    ResponseMsg<List<ChannelPrivilegeDTO>> responseMsg = ResponseMsg.buildSuccess();
    List<ChannelPrivilegeDTO> channelPrivilegeDTOS =
        itemService.modifyChannelPrivilege(channelPrivilegeDTOList);
    responseMsg.setData(channelPrivilegeDTOS);
    return responseMsg;
  }

  @ApiOperation(value = "查询渠道列表", notes = "查询渠道列表")
  @RequestMapping(value = "/channel", method = RequestMethod.GET)
  ResponseMsg channelList() {
    return itemService.channelList();
  }

  @ApiOperation(value = "查询商品信息", notes = "根据SKU_ID查询商品信息")
  @RequestMapping(value = "/search-by-sku", method = RequestMethod.GET)
  ResponseMsg<ItemResp> searchItemsBySku(@RequestParam(value = "skuCode") String skuCode) {
    return itemService.searchItemsBySku(skuCode);
  }

  @ApiOperation(value = "删除门店对商品的权限", notes = "根据传入信息删除")
  @RequestMapping(value = "/store-privilege", method = RequestMethod.DELETE)
  ResponseMsg<Integer> delStorePrivilege(@RequestBody StorePrivilegeQuery storePrivilegeQuery) {
    return itemService.delStorePrivilege(storePrivilegeQuery);
  }

  @ApiOperation(value = "删除商品", notes = "删除商品")
  @RequestMapping(value = "", method = RequestMethod.DELETE)
  ResponseMsg<Integer> delItem(@RequestParam("id") Long id) {
    return itemService.delItem(id);
  }

  /**
   * The batch delete takes a POST with a JSON array of ids, for example [3, 7], on its own path.
   * The single delete above uses DELETE on the root with an id query parameter.
   */
  @ApiOperation(value = "批量删除商品", notes = "批量删除商品")
  @RequestMapping(value = "/delItems", method = RequestMethod.POST)
  ResponseMsg<Integer> delItems(@RequestBody List<Long> ids) {
    return itemService.delItems(ids);
  }

  /***
   * 下架渠道权限
   */
  @ApiOperation(value = "下架渠道权限", notes = "下架渠道权限")
  @RequestMapping(value = "/channel-privilege/under", method = RequestMethod.DELETE)
  public ResponseMsg<List<ChannelPrivilegeDTO>> underChannelPrivilegeList(
      @RequestBody List<ChannelPrivilegeDTO> channelPrivileges) {
    return itemService.underChannelPrivilegeList(channelPrivileges);
  }

  /***
   * 下架门店权限
   */
  @ApiOperation(value = "下架门店权限", notes = "下架门店权限")
  @RequestMapping(value = "/store-privilege/under", method = RequestMethod.DELETE)
  public ResponseMsg<List<StorePrivilegeDTO>> underStorePrivilegeList(
      @RequestBody List<StorePrivilegeDTO> storePrivileges) {
    return itemService.underStorePrivilegeList(storePrivileges);
  }

  /***
   * 批量上架门店权限
   */
  @ApiOperation(value = "批量上架门店权限", notes = "批量上架门店权限")
  @RequestMapping(value = "/store-privilege", method = RequestMethod.POST)
  ResponseMsg<List<StorePrivilegeDTO>> setStorePrivilegeList(
      @RequestBody List<StorePrivilegeDTO> storePrivilegeList) {
    return itemService.setStorePrivilegeList(storePrivilegeList);
  }

  /**
   * Only this batch set demands application/json. The store counterpart on /store-privilege
   * declares no consumes restriction.
   */
  @ApiOperation(value = "批量上架渠道权限", notes = "批量上架渠道权限")
  @RequestMapping(
      value = "/channel-privilege",
      method = RequestMethod.POST,
      consumes = "application/json")
  ResponseMsg<List<ChannelPrivilegeDTO>> setChannelPrivilegeList(
      @RequestBody List<ChannelPrivilegeDTO> channelPrivilegeDTOs) {
    return itemService.setChannelPrivilegeList(channelPrivilegeDTOs);
  }

  /***
   * 根据商品ID获取门店信息
   */
  @ApiOperation(value = "根据商品ID获取门店信息", notes = "根据商品ID获取门店信息")
  @RequestMapping(value = "/store-privilege", method = RequestMethod.GET)
  ResponseMsg<List<StorePrivilegeDTO>> getStore(@RequestParam(value = "itemId") Long itemId) {
    return itemService.getStore(itemId);
  }

  @ApiOperation(value = "根据ItemId获取获取渠道权限", notes = "获取渠道权限")
  @ApiImplicitParams(
      @ApiImplicitParam(name = "id", value = "itemId", required = true, paramType = "query", dataType = "Long"))
  @RequestMapping(value = "/channel-privilege", method = RequestMethod.GET)
  public ResponseMsg<List<ChannelPrivilegeDTO>> getChannelPrivileges(Long id) {
    return itemService.getChannelPrivileges(id);
  }

  @ApiOperation(value = "查询商品列表", notes = "查询商品列表")
  @RequestMapping(value = "/searchItems", method = RequestMethod.POST, consumes = "application/json")
  ResponseMsg<List<ItemDTO>> searchItemsForDB(@RequestBody ItemQuery itemCondition) {
    return itemService.searchItemsForDB(itemCondition);
  }

  /**
   * The ResponseMsg is typed with the same query class the handler receives.
   */
  @ApiOperation(value = "批量商品上架", notes = "批量商品上架")
  @RequestMapping(
      value = "/batchItemsInChannelsAndStores",
      method = RequestMethod.POST,
      consumes = "application/json")
  ResponseMsg<ItemStoreChannelQuery> batchUpdateItemAndStoreAndChannel(
      @RequestBody ItemStoreChannelQuery itemStoreChannelQuery) {
    return itemService.batchUpdateItemAndStoreAndChannel(itemStoreChannelQuery);
  }

  @ApiOperation(value = "批量绑定标签", notes = "批量绑定标签")
  @RequestMapping(value = "/batch-item-labels", method = RequestMethod.POST, consumes = "application/json")
  ResponseMsg<List<ItemDTO>> batchItemLabels(@RequestBody ItemLabelQuery itemLabelQuery) {
    return itemService.batchItemLabels(itemLabelQuery);
  }

  /**
   * The servlet response is passed to the service together with the query. Any exception the
   * service throws leaves this handler unhandled and goes to Spring's error handling.
   */
  @ApiOperation(value = "导出商品列表", notes = "根据品类，产品，属性等导出商品列表，如果都为空，则导出所有商品")
  @RequestMapping(value = "/export", method = RequestMethod.POST)
  ResponseMsg<String> export(@RequestBody ItemQuery itemQuery, HttpServletResponse response)
      throws Exception {
    return itemService.export(itemQuery, response);
  }

}
