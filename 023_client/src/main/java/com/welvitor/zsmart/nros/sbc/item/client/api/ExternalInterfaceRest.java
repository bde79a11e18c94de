/*
 * Declares item query endpoints under /externalInterface as a Spring MVC contract. They cover
 * item, store and channel lists and pages, lookups by ids, codes, contracts and channel, checks of
 * whether a brand, classification, counter or channel code is in use, and flat counter data with
 * paging. The interface repeats each endpoint of EsItemInterfaceRest under this prefix and adds
 * the others. POST methods take a JSON body and GET methods take query parameters or a path
 * segment, and every result is wrapped in ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.item.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.EnumDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemChannelDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemChannelFullDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemExternalDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemStoreDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemStoreFullDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.es.EsItemChannelCounterDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.param.ItemImportParam;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.ItemExcludeQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.ItemExternalQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.ItemQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.RawMaterialCategoryQuery;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping(value = "/externalInterface")
public interface ExternalInterfaceRest {

    // 商品管理接口
    @PostMapping(value = "/itemList")
    ResponseMsg<List<ItemDTO>> findListItem(@RequestBody ItemQuery query);

    /**
     * As with the list endpoint, paging settings can only travel inside ItemQuery; the result is a
     * plain list with no total count.
     */
    @PostMapping(value = "/itemPage")
    ResponseMsg<List<ItemDTO>> findPageItem(@RequestBody ItemQuery query);

    // 商品门店管理接口
    @PostMapping(value = "/itemStoreList")
    ResponseMsg<List<ItemStoreFullDTO>> findListItemStore(@RequestBody ItemQuery query);

    @PostMapping(value = "/itemStorePage")
    ResponseMsg<List<ItemStoreFullDTO>> findPageItemStore(@RequestBody ItemQuery query);

    // 渠道商品管理接口
    @PostMapping(value = "/itemBathChannelList")
    ResponseMsg<List<ItemChannelFullDTO>> findBathListItemChannel(
            @RequestBody List<ItemImportParam> importParams);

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
     * brandCode is a required query parameter by default, so a request without it is rejected
     * before the method runs; the Boolean carries the usage result.
     */
    @ApiOperation(value = "根据code查询品牌是否使用")
    @GetMapping(value = "/checkBrand")
    ResponseMsg<Boolean> checkBrand(@RequestParam("brandCode") String brandCode);

    /**
     * The same required-parameter rule applies to this check and to the counter and channel checks
     * below.
     */
    @ApiOperation(value = "根据code查询商品分类是否使用")
    @GetMapping(value = "/checkClassification")
    ResponseMsg<Boolean> checkClassification(
            @RequestParam("classificationCode") String classificationCode);

    @ApiOperation(value = "根据code查询铺位是否使用")
    @GetMapping(value = "/checkCounter")
    ResponseMsg<Boolean> checkCounter(@RequestParam("counterCode") String counterCode);

    @ApiOperation(value = "根据code查询渠道是否使用")
    @GetMapping(value = "/checkChannel")
    ResponseMsg<Boolean> checkChannel(@RequestParam("channelCode") String channelCode);

    /**
     * itemType is optional; when the parameter is absent the method receives null, which the boxed
     * Integer type allows.
     */
    @ApiOperation(value = "获取商品分类")
    @GetMapping(value = "/getItemClassification")
    ResponseMsg<List<EnumDTO>> getItemClassification(
            @RequestParam(value = "itemType", required = false) Integer itemType);

    /**
     * 根据创建或者修改时间查询(全量商品数据接口)
     * 
     * @Title: queryItemAllInfoByDate
     * @param startTime
     * @return ResponseMsg<List<ItemDTO>>
     */
    @ApiOperation(
            value = "根据创建或者修改时间查询",
            notes = "根据创建或者修改时间查询，2个时间大于给定的值,时间格式yyyy-MM-dd HH:mm:ss")
    @GetMapping(value = "/queryItemAllInfoByDate")
    ResponseMsg<List<ItemDTO>> queryItemAllInfoByDate(@RequestParam("startTime") String startTime);

    /**
     * 根据合同号列表查询商品编号列表
     *
     * @param contractCodes
     * @return ResponseMsg<List<String>>
     */
    @PostMapping(value = "/queryItemCodeByContractCodes")
    ResponseMsg<List<String>> queryItemCodeByContractCodes(
            @RequestBody @NotEmpty List<String> contractCodes);

    @ApiOperation(value = "根据商品id列表和渠道code查询商品列表", notes = "根据商品id列表和渠道code查询商品列表")
    @PostMapping("/getItemByIdsAndChannel")
    ResponseMsg<List<ItemExternalDTO>> getItemByIdsAndChannel(
            @RequestBody ItemExternalQuery query);

    @ApiOperation(value = "根据参数查询商品渠道信息", notes = "根据参数查询商品渠道信息")
    @PostMapping("/getItemChannel")
    ResponseMsg<List<ItemChannelDTO>> getItemChannel(@RequestBody ItemQuery query);

    /**
     * Takes a list of ItemQuery objects in one body, so several channel filters go in a single
     * request.
     */
    @ApiOperation(value = "根据参数列表查询商品渠道信息", notes = "根据参数列表查询商品渠道信息")
    @PostMapping("/getItemChannelByParamList")
    ResponseMsg<List<ItemChannelDTO>> getItemChannelByParamList(@RequestBody List<ItemQuery> query);

    /**
     * itemCode is a single path segment, so a value containing a slash does not match this
     * template, and an empty value cannot reach it.
     */
    @ApiOperation(value = "根据itemCode模糊查询商品列表", notes = "根据itemCode模糊查询商品列表")
    @GetMapping(value = "/getItemByCodeLike/{itemCode}")
    ResponseMsg<List<ItemDTO>> getItemByCodeLike(@PathVariable("itemCode") String itemCode);

    /**
     * Unlike getItemByCodeLike, the partial code and any other filters arrive inside an ItemQuery
     * body rather than a path segment.
     */
    @ApiOperation(value = "根据itemCode和组织id列表模糊查询商品列表", notes = "根据itemCode模糊查询商品列表")
    @PostMapping(value = "/getItemByCodeLikeAndOrgIds")
    ResponseMsg<List<ItemDTO>> getItemByCodeLikeAndOrgIds(@RequestBody ItemQuery query);

    @ApiOperation(value = "根据参数查询商品门店信息", notes = "根据参数查询商品门店信息")
    @PostMapping("/getItemStore")
    ResponseMsg<List<ItemStoreDTO>> getItemStore(@RequestBody ItemQuery query);

    /**
     * Paged counterpart of getItemStore, with the same ItemQuery body and ItemStoreDTO elements;
     * paging settings travel inside the query.
     */
    @ApiOperation(value = "根据参数分页查询商品门店信息", notes = "根据参数分页查询商品门店信息")
    @PostMapping("/getItemStorePage")
    ResponseMsg<List<ItemStoreDTO>> getItemStorePage(@RequestBody ItemQuery query);

    @ApiOperation(value = "根据商品编码列表和合同号查询排除合同号的商品列表", notes = "根据商品编码列表和合同号查询排除合同号的商品列表")
    @PostMapping("/getItemCodesExcludeContractCode")
    ResponseMsg<List<String>> getItemCodesExcludeContractCode(@RequestBody ItemExcludeQuery param);

    @ApiOperation(value = "根据参数查询阶梯扣率的商品", notes = "根据参数查询阶梯扣率的商品")
    @PostMapping("/getLadderRate")
    ResponseMsg<List<ItemStoreDTO>> getLadderRate(@RequestBody ItemQuery query);

    /**
     * The only endpoint here whose body is a RawMaterialCategoryQuery rather than an ItemQuery.
     */
    @ApiOperation(value = "查询常用商品", notes = "查询常用商品")
    @PostMapping("/commonItemQuery")
    ResponseMsg<List<ItemDTO>> commonItemQuery(@RequestBody RawMaterialCategoryQuery param);

    /**
     * Returns bare item code strings rather than item objects, with the filter taken from
     * ItemQuery.
     */
    @ApiOperation(value = "按销售部组查询商品编码（营销专用）", notes = "按销售部组查询商品编码（营销专用）")
    @PostMapping("/getItemcodesBySaleDepartments")
    ResponseMsg<List<String>> getItemcodesBySaleDepartments(@RequestBody ItemQuery query);

    /**
     * The method name and the mapped path differ, so HTTP callers depend only on
     * /findItemCounterJoinQuery.
     */
    @ApiOperation(value = "获取铺位数据，平铺数据", notes = "获取铺位数据，平铺数据")
    @PostMapping(value = "/findItemCounterJoinQuery")
    ResponseMsg<List<ItemChannelFullDTO>> findItemCounterAllJoinQuery(@RequestBody ItemQuery query);

    /**
     * This endpoint and findPageItemChannelCounter share the same ApiOperation text but differ in
     * path and element type: this one returns EsItemChannelCounterDTO, the next returns
     * ItemChannelFullDTO.
     */
    @ApiOperation(value = "获取铺位数据，平铺数据分页", notes = "获取铺位数据，平铺数据分页")
    @PostMapping(value = "/getItemCounterPageQuery")
    ResponseMsg<List<EsItemChannelCounterDTO>> findItemCounterPageQuery(
            @RequestBody ItemQuery query);

    @ApiOperation(value = "获取铺位数据，平铺数据分页", notes = "获取铺位数据，平铺数据分页")
    @PostMapping(value = "/findPageItemChannelCounter")
    ResponseMsg<List<ItemChannelFullDTO>> findPageItemChannelCounter(
            @RequestBody ItemQuery query);

    /**
     * The signature is identical to findPageItemChannelCounter, so only the path separates the
     * two.
     */
    @ApiOperation(value = "获取铺位数据POS专用，平铺数据分页", notes = "获取铺位数据，平铺数据分页")
    @PostMapping(value = "/findPageItemChannelCounterForPos")
    ResponseMsg<List<ItemChannelFullDTO>> findPageItemChannelCounterForPos(
            @RequestBody ItemQuery query);

    /**
     * Paged form of queryItemAllInfoByDate. pageIndex and pageSize are required primitives, so
     * leaving either out, or sending a non-numeric value, makes Spring reject the request before
     * the method runs.
     */
    @ApiOperation(
            value = "根据创建或者修改时间查询",
            notes = "根据创建或者修改时间查询，2个时间大于给定的值,时间格式yyyy-MM-dd HH:mm:ss")
    @GetMapping(value = "/queryItemPageAllInfoByDate")
    ResponseMsg<List<ItemDTO>> queryItemPageAllInfoByDate(@RequestParam("startTime") String startTime,
                                                      @RequestParam("pageIndex") int pageIndex,
                                                      @RequestParam("pageSize") int pageSize);

}
