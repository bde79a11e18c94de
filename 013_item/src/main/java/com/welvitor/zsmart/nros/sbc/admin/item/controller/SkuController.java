/*
 * Serves HTTP endpoints under sku for SKUs and their sale prices: lookups by id, SKU code, EAN
 * code or SPU id, keyword and SPU-name searches, and the price composition of combination items.
 * Every handler is a single delegation to the injected SkuService, which builds the whole
 * ResponseMsg, so status, data and paging all come from the service. A parameter marked
 * @RequestParam without required = false must be present, or Spring MVC rejects the request before
 * the service is called. Besides the service reference, the controller keeps no state.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.CombinationDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuForCouponDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuPriceCompositionDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuPriceDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.SkuQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.service.SkuService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

import static org.springframework.web.bind.annotation.RequestMethod.DELETE;
import static org.springframework.web.bind.annotation.RequestMethod.GET;
import static org.springframework.web.bind.annotation.RequestMethod.POST;
import static org.springframework.web.bind.annotation.RequestMethod.PUT;

/**
 * The mapping "sku" has no leading slash, and Spring resolves it the same as "/sku".
 */
@SessionController
@Api(value = "sku管理",tags = "sku管理")
@RequestMapping("sku")
public class SkuController {

    /**
     * Spring injects this field, and every endpoint below forwards to it.
     */
    @Autowired
    private SkuService skuService;

    /**
     * The request body binds to SkuDTO and is forwarded untouched, so any validation of the new
     * SKU happens inside skuService.createSku.
     */
    @ApiOperation(value = "创建SKU", notes = "设置SKU属性创建SKU")
    @RequestMapping(value = "", method = POST)
    ResponseMsg<SkuDTO> createSku(@RequestBody SkuDTO sku){
        return skuService.createSku(sku);
    }

    /**
     * The PUT method on the same root path separates this from createSku; the controller does not
     * check that id is present, so that check is left to the service.
     */
    @ApiOperation(value = "更新SKU", notes = "更新SKU，id必填")
    @RequestMapping(value = "", method = PUT)
    ResponseMsg<SkuDTO> updateSku(@RequestBody SkuDTO sku){
        return skuService.updateSku(sku);
    }

    /**
     * The id is a required query parameter, so a request without it fails binding and never
     * reaches the service.
     */
    @ApiOperation(value = "获取SKU信息", notes = "根据skuId获取产品信息")
    @ApiImplicitParams({
    @ApiImplicitParam(name = "id", value = "id", required = true, paramType = "query", dataType = "Long") })
    @RequestMapping(value = "", method = GET)
    ResponseMsg<SkuDTO> getSku(@RequestParam("id") Long id){
        return skuService.getSku(id);
    }

    /**
     * Both ownerId and skuCode are required, and they are passed to the service in that order.
     */
    @ApiOperation(value = "获取SKU信息", notes = "根据sku编码获取SKU信息")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "ownerId", value = "ownerId", required = true, paramType = "query", dataType = "Long"),
        @ApiImplicitParam(name = "skuCode", value = "sku 编码", required = true, paramType = "query", dataType = "String") })
    @RequestMapping(value = "/by-sku-code", method = GET)
    ResponseMsg<SkuDTO> getSkuBySkuCode(@RequestParam("ownerId") Long ownerId,
                                  @RequestParam("skuCode") String skuCode){
        return skuService.getSkuBySkuCode(ownerId, skuCode);
    }

    /**
     * This has the same shape as the SKU-code lookup, but the parameters actually bound are
     * ownerId and eanCode, and both are required.
     */
    @ApiOperation(value = "获取SKU信息", notes = "根据skuId获取产品信息")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "ownerId", value = "ownerId", required = true, paramType = "query", dataType = "Long"),
        @ApiImplicitParam(name = "eanCode", value = "69码", required = true, paramType = "query", dataType = "String") })
    @RequestMapping(value = "/by-ean-code", method = GET)
    ResponseMsg<SkuDTO> getSkuByEanCode(@RequestParam("ownerId") Long ownerId,
                                  @RequestParam("eanCode") String eanCode){
        return skuService.getSkuByEanCode(ownerId, eanCode);
    }

    /**
     * Unlike the other lookups, this returns a list, because the service is asked for SKUs by the
     * spuId they belong to.
     */
    @ApiOperation(value = "获取SKU信息", notes = "根据spuId获取产品信息")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "spuId", value = "spuId", required = true, paramType = "query", dataType = "Long") })
    @RequestMapping(value = "/by-spu-id", method = GET)
    ResponseMsg<List<SkuDTO>> getSkuBySpuId(@RequestParam("spuId") Long spuId){
        return skuService.getSkuBySpuId(spuId);
    }

    /**
     * The SkuQuery body is forwarded as it is, so filtering and any paging it carries are applied
     * by skuService.skuList.
     */
    @ApiOperation(value = "获取SKU列表", notes = "获取sku列表")
    @RequestMapping(value = "/skuList", method = POST)
    ResponseMsg<List<SkuDTO>> skuList(@RequestBody SkuQuery skuQuery) {
        return skuService.skuList(skuQuery);
    }

    /**
     * POST /price takes a single SkuPriceDTO, while the next handler, POST /prices, takes a JSON
     * array.
     */
    @ApiOperation(value = "创建SKU销售价格",notes = "创建SKU销售价格")
    @ApiResponses(value = {@ApiResponse(code = 200, message = "OK", response = SkuPriceDTO.class)})
    @RequestMapping(value = "/price", method = POST)
    ResponseMsg<SkuPriceDTO> addSkuPrice(@RequestBody SkuPriceDTO price){
        return skuService.addSkuPrice(price);
    }

    /**
     * The JSON array binds to List<SkuPriceDTO>, and an empty array reaches addSkuPriceList as an
     * empty list.
     */
    @ApiOperation(value = "创建SKU销售价格列表",notes = "创建SKU销售价格列表")
    @ApiResponses(value = {@ApiResponse(code = 200, message = "OK", response = SkuPriceDTO.class)})
    @RequestMapping(value = "/prices", method = POST)
    ResponseMsg<List<SkuPriceDTO>> addSkuPriceList(@RequestBody List<SkuPriceDTO> prices){
        return skuService.addSkuPriceList(prices);
    }

    /**
     * GET on /price returns every sale price for the required skuId; the same path also serves
     * POST and PUT, told apart by method.
     */
    @ApiOperation(value = "查询sku所有价格", notes = "查询sku所有的销售价格")
    @ApiImplicitParams({
    @ApiImplicitParam(name = "skuId", value = "skuId", required = true, paramType = "query", dataType = "Long") })
    @RequestMapping(value = "/price", method = GET)
    ResponseMsg<List<SkuPriceDTO>> getSkuPrices(@RequestParam("skuId") Long skuId){
        return skuService.getSkuPrices(skuId);
    }

    /**
     * Prices are deleted through /skuPrice rather than /price, and the price record is picked by
     * the required id.
     */
    @ApiOperation(value = "删除sku销售价格", notes = "删除sku销售价格")
    @ApiImplicitParams({
    @ApiImplicitParam(name = "id", value = "id", required = true, paramType = "query", dataType = "Long") })
    @RequestMapping(value = "/skuPrice", method = DELETE)
    ResponseMsg<Integer> delSkuPrice(@RequestParam("id") Long id){
        return skuService.delSkuPrice(id);
    }

    /**
     * DELETE on the root path removes a SKU by the required id, and the service's Integer result
     * is returned inside its ResponseMsg.
     */
    @ApiOperation(value = "删除sku", notes = "删除sku")
    @ApiImplicitParams({
    @ApiImplicitParam(name = "id", value = "id", required = true, paramType = "query", dataType = "Long") })
    @RequestMapping(value = "", method = DELETE)
    ResponseMsg<Integer> delSku(@RequestParam("id") Long id){
        return skuService.delSku(id);
    }

    /**
     * Whatever the Swagger text says, this handler calls updateSkuPrice, and it is reached by PUT
     * on the /price path.
     */
    @ApiOperation(value = "创建SKU销售价格", notes = "创建SKU销售价格")
    @RequestMapping(value = "/price", method = PUT)
    ResponseMsg<SkuPriceDTO> updateSkuPrice(@RequestBody SkuPriceDTO price){
      return   skuService.updateSkuPrice(price);
    }

    /**
     * Both keyWord and type are required strings, passed straight through; what type selects is
     * decided by the service.
     */
    @ApiOperation(value = "根据skuCode和name获取sku列表", notes = "根据skuCode和name获取sku列表")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "keyWord", value = "keyWord", required = true, paramType = "query", dataType = "String"),
        @ApiImplicitParam(name = "type", value = "type", required = true, paramType = "query", dataType = "String") })
    @RequestMapping(value = "/search-code-or-name", method = GET)
    ResponseMsg<List<SkuDTO>> findBySkuCodeAndName(@RequestParam("keyWord") String keyWord,
        @RequestParam("type") String type) {
        return skuService.findBySkuCodeAndName(keyWord, type);
    }

    /**
     * The spuName parameter is optional and arrives as null when omitted, while pageSize and
     * pageIndex are required Integers, so a missing or non-numeric value fails binding before the
     * service call.
     */
    @ApiOperation(value = "通过spuName查询skulist", notes = "通过spuName查询skulist")
    @RequestMapping(value = "/search-skulist-by-spu-name", method = GET)
    ResponseMsg<List<SkuForCouponDTO>> searchSkuListBySpuName(@RequestParam(name = "spuName", required = false) String spuName,
                                                              @RequestParam("pageSize") Integer pageSize,
                                                              @RequestParam("pageIndex") Integer pageIndex) {
        return skuService.searchSkuListBySpuName(spuName, pageSize, pageIndex);
    }

    /**
     * The SkuPriceCompositionDTO body is forwarded to getPriceComposition, which returns a list of
     * CombinationDTO in its ResponseMsg.
     */
    @ApiOperation(value = "SKU组合商品价格组成", notes = "SKU组合商品价格组成")
    @RequestMapping(value = "/priceComposition", method = POST)
    ResponseMsg<List<CombinationDTO>> getPriceComposition(@RequestBody SkuPriceCompositionDTO skuPriceCompositionDTO) {
        return skuService.getPriceComposition(skuPriceCompositionDTO);
    }

}
