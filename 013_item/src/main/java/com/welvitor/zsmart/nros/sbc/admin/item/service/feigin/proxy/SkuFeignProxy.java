/*
 * Declares the client contract for the item service's SKU endpoints: creating, reading, updating
 * and deleting SKUs, looking them up by id, code, EAN code or SPU, searching them, and managing
 * their sale prices and combination price composition. Spring Cloud OpenFeign implements the
 * interface at runtime and sends every call to the service registered as "trtitem", wrapping each
 * reply in ResponseMsg. The methods keep no shared state and need no call order. Query parameters
 * without required = false fall under Spring's default of required, and the Swagger annotations
 * serve only as documentation.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.CombinationDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuPriceCompositionDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuPriceDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.SkuQuery;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The same service name is used by the property, SPU and SKU-name clients, so all of them reach
 * one remote application.
 */
@FeignClient("trtitem")
public interface SkuFeignProxy {

    @ApiOperation(value = "创建SKU", notes = "设置SKU属性创建SKU")
    @RequestMapping(value = "/nrosapi/item/v1/sku", method = RequestMethod.POST)
    ResponseMsg<SkuDTO> createSku(@RequestBody SkuDTO skuDTO);

    /**
     * The path /nrosapi/item/v1/sku carries create (POST), update (PUT), read (GET) and delete
     * (DELETE), so the verb alone selects the handler; changing any method attribute reroutes that
     * call.
     */
    @ApiOperation(value = "更新SKU", notes = "更新SKU，id必填")
    @RequestMapping(value = "/nrosapi/item/v1/sku", method = RequestMethod.PUT)
    ResponseMsg<SkuDTO> updateSku(@RequestBody SkuDTO skuDTO);

    /**
     * The id is sent as a query parameter and is required by Spring's default.
     */
    @ApiOperation(value = "获取SKU信息", notes = "根据skuId获取产品信息")
    @ApiImplicitParams(@ApiImplicitParam(name = "id", value = "id", required = true, paramType = "query", dataType = "Long"))
    @RequestMapping(value = "/nrosapi/item/v1/sku", method = RequestMethod.GET)
    ResponseMsg<SkuDTO> getSku(@RequestParam(value = "id") Long id);

    /**
     * The SKU code lookup is scoped by owner: both ownerId and skuCode are required query
     * parameters.
     */
    @ApiOperation(value = "获取SKU信息", notes = "根据sku编码获取SKU信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "ownerId", value = "ownerId", required = true, paramType = "query", dataType = "Long"),
            @ApiImplicitParam(name = "skuCode", value = "sku 编码", required = true, paramType = "query", dataType = "String")})
    @RequestMapping(value = "/nrosapi/item/v1/sku/by-sku-code", method = RequestMethod.GET)
    ResponseMsg<SkuDTO> getSkuBySkuCode(@RequestParam(value = "ownerId") Long ownerId, @RequestParam(value = "skuCode") String skuCode);

    /**
     * The EAN lookup is also scoped by owner and sends ownerId and eanCode as required query
     * parameters.
     */
    @ApiOperation(value = "获取SKU信息", notes = "根据skuId获取产品信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "ownerId", value = "ownerId", required = true, paramType = "query", dataType = "Long"),
            @ApiImplicitParam(name = "eanCode", value = "69码", required = true, paramType = "query", dataType = "String")})
    @RequestMapping(value = "/nrosapi/item/v1/sku/by-ean-code", method = RequestMethod.GET)
    ResponseMsg<SkuDTO> getSkuByEanCode(@RequestParam(value = "ownerId") Long ownerId, @RequestParam(value = "eanCode") String eanCode);

    /**
     * Returns a list because one SPU id can match several SKUs.
     */
    @ApiOperation(value = "获取SKU信息", notes = "根据spuId获取产品信息")
    @ApiImplicitParams(@ApiImplicitParam(name = "spuId", value = "spuId", required = true, paramType = "query", dataType = "Long"))
    @RequestMapping(value = "/nrosapi/item/v1/sku/by-spu-id", method = RequestMethod.GET)
    ResponseMsg<List<SkuDTO>> getSkuBySpuId(@RequestParam(value = "spuId") Long spuId);

    @ApiOperation(value = "获取SKU列表", notes = "获取sku列表")
    @RequestMapping(value = "/nrosapi/item/v1/sku/skuList", method = RequestMethod.POST)
    ResponseMsg<List<SkuDTO>> skuList(@RequestBody SkuQuery query);

    @ApiOperation(value = "创建SKU销售价格", notes = "创建SKU销售价格")
    @ApiResponses({
            @ApiResponse(code = 200, message = "OK", response = SkuPriceDTO.class)
    })
    @RequestMapping(value = "/nrosapi/item/v1/sku/price", method = RequestMethod.POST)
    ResponseMsg<SkuPriceDTO> addSkuPrice(@RequestBody SkuPriceDTO skuPriceDTO);

    @ApiOperation(value = "创建SKU销售价格列表", notes = "创建SKU销售价格列表")
    @ApiResponses({
            @ApiResponse(code = 200, message = "OK", response = SkuPriceDTO.class)
    })
    @RequestMapping(value = "/nrosapi/item/v1/sku/prices", method = RequestMethod.POST)
    ResponseMsg<List<SkuPriceDTO>> addSkuPriceList(@RequestBody List<SkuPriceDTO> skuPriceDTOList);

    /**
     * /sku/price is reused with GET to list every price of a SKU and with PUT in updateSkuPrice,
     * so it is the verb that tells these calls apart.
     */
    @ApiOperation(value = "查询sku所有价格", notes = "查询sku所有的销售价格")
    @ApiImplicitParams(@ApiImplicitParam(name = "skuId", value = "skuId", required = true, paramType = "query", dataType = "Long"))
    @RequestMapping(value = "/nrosapi/item/v1/sku/price", method = RequestMethod.GET)
    ResponseMsg<List<SkuPriceDTO>> getSkuPrices(@RequestParam(value = "skuId") Long skuId);

    /**
     * Deleting a price uses the separate path /sku/skuPrice with the price record's id, not the
     * SKU id.
     */
    @ApiOperation(value = "删除sku销售价格", notes = "删除sku销售价格")
    @ApiImplicitParams(@ApiImplicitParam(name = "id", value = "id", required = true, paramType = "query", dataType = "Long"))
    @RequestMapping(value = "/nrosapi/item/v1/sku/skuPrice", method = RequestMethod.DELETE)
    ResponseMsg<Integer> delSkuPrice(@RequestParam(value = "id") Long id);

    @ApiOperation(value = "删除sku", notes = "删除sku")
    @ApiImplicitParams(@ApiImplicitParam(name = "id", value = "id", required = true, paramType = "query", dataType = "Long"))
    @RequestMapping(value = "/nrosapi/item/v1/sku", method = RequestMethod.DELETE)
    ResponseMsg<Integer> delSku(@RequestParam(value = "id") Long id);

    @ApiOperation(value = "创建SKU销售价格", notes = "创建SKU销售价格")
    @ApiResponses({
            @ApiResponse(code = 200, message = "OK", response = SkuPriceDTO.class)
    })
    @RequestMapping(value = "/nrosapi/item/v1/sku/price", method = RequestMethod.PUT)
    ResponseMsg<SkuPriceDTO> updateSkuPrice(@RequestBody SkuPriceDTO skuPriceDTO);

    /**
     * Carries no Swagger annotations; keyWord and type are both required query parameters, and the
     * type string is passed through unchanged.
     */
    @RequestMapping(value = "/nrosapi/item/v1/sku/searchBySkuCodeAndName", method = RequestMethod.GET)
    ResponseMsg<List<SkuDTO>> findBySkuCodeAndName(@RequestParam(value = "keyWord") String keyWord, @RequestParam(value = "type") String type);

    /**
     * Paging is left to the remote service: pageSize and pageIndex are required query parameters
     * sent with the SPU name.
     */
    @RequestMapping(value = "/nrosapi/item/v1/sku/search-skulist-by-spu-name", method = RequestMethod.GET)
    ResponseMsg<List<SkuDTO>> searchSkuListBySpuName(@RequestParam(value = "spuName") String spuName,
                                                     @RequestParam(value = "pageSize") Integer pageSize,
                                                     @RequestParam(value = "pageIndex") Integer pageIndex);

    /**
     * SKU组合商品价格组成
     */
    @ApiOperation(value = "SKU组合商品价格组成", notes = "SKU组合商品价格组成")
    @RequestMapping(value = "/nrosapi/item/v1/sku/priceComposition", method = RequestMethod.POST)
    ResponseMsg<List<CombinationDTO>> getPriceComposition(@RequestBody SkuPriceCompositionDTO skuPriceCompositionDTO);
}
