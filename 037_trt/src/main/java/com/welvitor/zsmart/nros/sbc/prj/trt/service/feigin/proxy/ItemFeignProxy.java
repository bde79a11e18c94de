/*
 * Declares the remote calls this service makes to the item service, and Spring Cloud OpenFeign
 * builds the implementation at runtime. Each method maps to one HTTP path under
 * /nrosapi/item/v1/item, and every reply is unwrapped from a ResponseMsg envelope. The three POST
 * methods send an ItemCondition as the JSON request body: searchItems, getItemCount and
 * searchStoreItems. getItemCount sets no consumes type, while the other two declare
 * application/json. The two GET methods send the item id as the query parameter "id". The
 * interface keeps no state, so calls need no set order.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.service.feigin.proxy;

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

/**
 * No url attribute is given, so Feign resolves the name "trtitem" to a host through the Spring
 * Cloud load balancer. Renaming it points every method below at a different registered service.
 */
@FeignClient(value = "trtitem")
public interface ItemFeignProxy {
    /**
     * 查询商品列表
     *
     * @param condition
     */
    @ApiOperation(value = "查询商品列表", notes = "根据品类，产品，属性等查询商品列表，如果都为空，则查询所有商品")
    @RequestMapping(value = "/nrosapi/item/v1/item/search", method = RequestMethod.POST,
        consumes = "application/json")
    ResponseMsg<List<Item>> searchItems(@RequestBody ItemCondition condition);

    /**
     * 获取商品信息
     *
     * @param id
     */
    @ApiOperation(value = "获取商品信息", notes = "根据商品Id/名称/简写获取产品信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "id", value = "商品ID", required = true, paramType = "query", dataType = "Long")})
    @RequestMapping(value = "/nrosapi/item/v1/item", method = RequestMethod.GET)
    ResponseMsg<Item> getItem(@RequestParam("id") Long id);
    /**
     * 商品数量查询
     *
     * @param itemCondition
     */
    @RequestMapping(value = "/nrosapi/item/v1/item/getItemCount", method = RequestMethod.POST)
    ResponseMsg<Count> getItemCount(@RequestBody ItemCondition itemCondition);


    /**
     * 获取渠道权限
     *
     * @param id
     */
    @ApiOperation(value = "获取渠道权限", notes = "获取渠道权限")
    @ApiImplicitParams({@ApiImplicitParam(name = "id", value = "itemId", required = true, paramType = "query", dataType = "Long")})
    @RequestMapping(value = "/nrosapi/item/v1/item/channel-privilege", method = RequestMethod.GET)
    ResponseMsg<List<ChannelPrivilege>> getChannelPrivileges(@RequestParam("id") Long id);

    /**
     * It declares a JSON body like searchItems but takes no Swagger annotations.
     */
    @RequestMapping(value = "/nrosapi/item/v1/item/searchStoreItems", method = RequestMethod.POST,
        consumes = "application/json")
    ResponseMsg<List<Item>> searchStoreItems(@RequestBody ItemCondition condition);
}
