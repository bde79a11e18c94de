/*
 * Declares item query endpoints under the EsExternalInterface prefix as a Spring MVC contract,
 * covering item, item-store and item-channel data. Each method has a twin in ExternalInterfaceRest
 * with the same name, relative path and signature, so only the prefix differs. POST methods read a
 * JSON body, GET methods read query parameters or a path segment, and each result is a list
 * wrapped in ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.item.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemChannelDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemChannelFullDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemExternalDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemStoreDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemStoreFullDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.param.ItemImportParam;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.ItemExcludeQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.ItemExternalQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.ItemQuery;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Spring prepends a leading slash to a class-level mapping that lacks one, so every path below
 * resolves under /EsExternalInterface.
 */
@RequestMapping(value = "EsExternalInterface")
public interface EsItemInterfaceRest {
    // ESItem商品管理接口
    @PostMapping(value = "/itemList")
    ResponseMsg<List<ItemDTO>> findListItem(@RequestBody ItemQuery query);

    /**
     * The page variant takes the same ItemQuery as the list variant and also returns a plain list,
     * so paging settings can only travel inside the query object and no total count is part of the
     * return type.
     */
    @PostMapping(value = "/itemPage")
    ResponseMsg<List<ItemDTO>> findPageItem(@RequestBody ItemQuery query);

    // ItemStore商品门店管理接口
    @PostMapping(value = "/itemStoreList")
    ResponseMsg<List<ItemStoreFullDTO>> findListItemStore(@RequestBody ItemQuery query);

    @PostMapping(value = "/itemStorePage")
    ResponseMsg<List<ItemStoreFullDTO>> findPageItemStore(@RequestBody ItemQuery query);

    // 渠道商品管理接口
    @PostMapping(value = "/itemBathChannelList")
    ResponseMsg<List<ItemChannelFullDTO>> findBathListItemChannel(
            @RequestBody List<ItemImportParam> importParams);

    /**
     * Unlike findBathListItemChannel above, which takes many ItemImportParam rows in one body,
     * this endpoint and its page variant filter by a single ItemQuery.
     */
    @PostMapping(value = "/itemChannelList")
    ResponseMsg<List<ItemChannelFullDTO>> findListItemChannel(@RequestBody ItemQuery query);

    @PostMapping(value = "/itemChannelPage")
    ResponseMsg<List<ItemChannelFullDTO>> findPageItemChannel(@RequestBody ItemQuery query);

    @ApiOperation(value = "根据商品id列表查询商品列表", notes = "根据商品id列表查询商品列表")
    @PostMapping("/getItemByIds")
    ResponseMsg<List<ItemDTO>> getItemByIds(@RequestBody @NotEmpty List<Long> itemIds);

    @ApiOperation(value = "根据itemCode列表查询商品列表", notes = "根据itemCode列表查询商品列表")
    @PostMapping("/getItemByCodes")
    ResponseMsg<List<ItemDTO>> getItemByCodes(@RequestBody @NotEmpty List<String> itemCodes);

    /**
     * 根据创建或者修改时间查询(全量商品数据接口)
     * 
     * @Title: queryItemAllInfoByDate
     * @param startTime
     * @return ResponseMsg<List<ItemDTO>>
     */
    @GetMapping(value = "/queryItemAllInfoByDate")
    ResponseMsg<List<ItemDTO>> queryItemAllInfoByDate(@RequestParam("startTime") String startTime);

    /**
     * 根据合同号列表查询商品编号列表
     *
     * @param contractCodes
     * @return ResponseMsg<List<String>>
     */
    @PostMapping(value = "/queryItemCodeByContractCodes")
    public ResponseMsg<List<String>> queryItemCodeByContractCodes(
            @RequestBody @NotEmpty List<String> contractCodes);

    /**
     * Takes all its filters from one ItemExternalQuery body and returns ItemExternalDTO elements
     * rather than ItemDTO.
     */
    @ApiOperation(value = "根据商品id列表和渠道code查询商品列表", notes = "根据商品id列表和渠道code查询商品列表")
    @PostMapping("/getItemByIdsAndChannel")
    ResponseMsg<List<ItemExternalDTO>> getItemByIdsAndChannel(
            @RequestBody ItemExternalQuery query);

    @ApiOperation(value = "根据参数查询商品渠道信息", notes = "根据参数查询商品渠道信息")
    @PostMapping("/getItemChannel")
    ResponseMsg<List<ItemChannelDTO>> getItemChannel(@RequestBody ItemQuery query);

    /**
     * Accepts a list of ItemQuery objects in one body, so several channel filters go in a single
     * request; getItemChannel above takes just one.
     */
    @ApiOperation(value = "根据参数列表查询商品渠道信息", notes = "根据参数列表查询商品渠道信息")
    @PostMapping("/getItemChannelByParamList")
    ResponseMsg<List<ItemChannelDTO>> getItemChannelByParamList(@RequestBody List<ItemQuery> query);

    /**
     * itemCode is one path segment, so a value containing a slash does not match this template,
     * and an empty value cannot reach it.
     */
    @ApiOperation(value = "根据itemCode模糊查询商品列表", notes = "根据itemCode模糊查询商品列表")
    @GetMapping(value = "/getItemByCodeLike/{itemCode}")
    ResponseMsg<List<ItemDTO>> getItemByCodeLike(@PathVariable("itemCode") String itemCode);

    @ApiOperation(value = "根据参数查询商品门店信息", notes = "根据参数查询商品门店信息")
    @PostMapping("/getItemStore")
    ResponseMsg<List<ItemStoreDTO>> getItemStore(@RequestBody ItemQuery query);

    @ApiOperation(value = "根据商品编码列表和合同号查询排除合同号的商品列表", notes = "根据商品编码列表和合同号查询排除合同号的商品列表")
    @PostMapping("/getItemCodesExcludeContractCode")
    ResponseMsg<List<String>> getItemCodesExcludeContractCode(@RequestBody ItemExcludeQuery param);
}
