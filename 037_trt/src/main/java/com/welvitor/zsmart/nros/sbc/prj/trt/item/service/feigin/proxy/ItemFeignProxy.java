/*
 * Declares a Feign client for item lookups on "trtitem". The list searches and the count send an
 * ItemCondition as a JSON body on POST, while the single-item lookups send an id or code as query
 * values on GET. searchItemsForDB, searchStoreItems and getItemCount accept the same condition
 * type, so one condition object can drive both a list and its count. The calls share no state and
 * need no order.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.ChannelPrivilege;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Count;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Item;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.ItemCondition;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "trtitem")
public interface ItemFeignProxy {

    /**
     * According to the notes, a condition with every filter empty returns all items. POST is used
     * so the condition can travel as a request body.
     */
    @ApiOperation(value = "查询商品列表", notes = "根据品类，产品，属性等查询商品列表，如果都为空，则查询所有商品")
    @RequestMapping(value = "/nrosapi/item/v1/item/searchItems", method = RequestMethod.POST, consumes = "application/json")
    ResponseMsg<List<Item>> searchItemsForDB(@RequestBody ItemCondition condition);

    /**
     * 根据商品id/名称/简写获取商品
     */
    @ApiOperation(value = "获取商品信息", notes = "根据商品Id/名称/简写获取产品信息")
    @ApiImplicitParams({
        // The id is sent as a query value, so id=12 becomes GET /nrosapi/item/v1/item?id=12.
        @ApiImplicitParam(name = "id", value = "商品ID", required = true, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/nrosapi/item/v1/item", method = RequestMethod.GET)
    ResponseMsg<Item> getItem(@RequestParam("id") Long id);

    /**
     * This mapping has no consumes attribute and no Swagger annotations. It takes the same
     * ItemCondition body as the searches but decodes into Count instead of a list.
     */
    @RequestMapping(value = "/nrosapi/item/v1/item/getItemCount", method = RequestMethod.POST)
    ResponseMsg<Count> getItemCount(@RequestBody ItemCondition condition);

    @ApiOperation(value = "获取渠道权限", notes = "获取渠道权限")
    @ApiImplicitParams({
            // The query parameter is named id, but the documentation labels it itemId; the call
            // returns every ChannelPrivilege entry for that item.
            @ApiImplicitParam(name = "id", value = "itemId", required = true, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/nrosapi/item/v1/item/channel-privilege", method = RequestMethod.GET)
    ResponseMsg<List<ChannelPrivilege>> getChannelPrivileges(@RequestParam("id") Long id);

    /**
     * This sends the same ItemCondition body shape as searchItemsForDB but to a different path,
     * and it decodes into the same List of Item.
     */
    @RequestMapping(value = "/nrosapi/item/v1/item/searchStoreItems", method = RequestMethod.POST, consumes = "application/json")
    ResponseMsg<List<Item>> searchStoreItems(@RequestBody ItemCondition condition);

    /**
     * 根据itemCode获取商品信息
     */
    @ApiOperation(value = "根据itemCode获取商品信息", notes = "根据itemCode获取商品信息")
    @ApiImplicitParams({
        // The code is sent as a query string value, so itemCode=AB1 becomes GET
        // /nrosapi/item/v1/item/searchByItemCode?itemCode=AB1.
        @ApiImplicitParam(name = "itemCode", value = "itemCode", required = true, paramType = "query", dataType = "String")
    })
    @RequestMapping(value = "/nrosapi/item/v1/item/searchByItemCode", method = RequestMethod.GET)
    ResponseMsg<Item> getItemByItemCode(@RequestParam("itemCode") String itemCode);

    /**
     * 根据code获取商品价格信息
     */
    @ApiOperation(value = "根据itemCode获取商品信息", notes = "根据itemCode获取商品信息")
    @ApiImplicitParams({
            // All four values are Strings sent as query parameters, so numeric channel or level
            // values must be turned into text by the caller. For example, code=A1, channelId=2,
            // storeCode=S9 and memberLevel=3 become GET
            // .../search-item-price-by-code?code=A1&channelId=2&storeCode=S9&memberLevel=3, and
            // the price data comes back inside an Item.
            @ApiImplicitParam(name = "code", value = "code", required = true, paramType = "query", dataType = "String"),
            @ApiImplicitParam(name = "channelId", value = "channelId", required = false, paramType = "query", dataType = "String"),
            @ApiImplicitParam(name = "storeCode", value = "storeCode", required = false, paramType = "query", dataType = "String"),
            @ApiImplicitParam(name = "memberLevel", value = "memberLevel", required = false, paramType = "query", dataType = "String")
    })
    @RequestMapping(value = "/nrosapi/item/v1/item/search-item-price-by-code", method = RequestMethod.GET)
    ResponseMsg<Item> searchItemPriceByCode(@RequestParam("code") String code,
                                  @RequestParam("channelId") String channelId,
                                  @RequestParam("storeCode") String storeCode,
                                  @RequestParam("memberLevel") String memberLevel);

}
