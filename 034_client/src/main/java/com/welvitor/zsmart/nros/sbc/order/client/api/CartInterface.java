/*
 * Declares the shopping-cart HTTP contract: viewing, adding, re-quantifying and removing cart
 * lines per buyer, plus a discount preview for checked items. Each method pairs a Spring mapping
 * with Swagger metadata. Only getCart fixes its payload type, CartDTO; the rest return a raw
 * ResponseMsg. All endpoints hang off the root path, and /cart is shared by GET, PUT and DELETE,
 * so the HTTP method alone selects view, add or clear.
 */
package com.welvitor.zsmart.nros.sbc.order.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.CartComputeParam;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Mapping at the root means the paths below resolve exactly as written, such as /cart and /skus,
 * with no common prefix.
 */
@RequestMapping("/")
@Api(value = "购物车管理", tags = { "购物车管理" })
public interface CartInterface {

    // Both buyerId and memberId are required, because @RequestParam defaults to required = true,
    // so a request without memberId fails binding before the method runs.
    @ApiOperation(value = "查看购物车", notes = "根据购买者ID(用户ID)查询购物车信息")
    @ApiImplicitParams({ @ApiImplicitParam(paramType = "query", name = "buyerId", value = "购买者标识", required = true, dataType = "long"), })
    @GetMapping(value = "/cart")
    ResponseMsg<CartDTO> getCart(@RequestParam(name = "buyerId") Long buyerId,
                                 @RequestParam(name = "memberId") Long memberId);

    // Spring converts a comma-separated value or repeated parameters into the list, so
    // cartIds=1,2,3 arrives as [1, 2, 3]; buyerId is required alongside it.
    @ApiOperation(value = "删除选中的sku的商品(多选)", notes = "购物车记录标识id的集合,用户ID均为为必传参数")
    @DeleteMapping(value = "/skus")
    ResponseMsg removeSkus(@RequestParam List<Long> cartIds,
                           @RequestParam Long buyerId);

    // Every argument, skuName included, is a required query parameter, and quantity is a primitive
    // int, so it can never bind as null.
    @ApiOperation(value = "添加商品到购物车", notes = "根据购买者ID,卖家标识，商品sku,商品数量，商品标识添加到购物车中(商家添加商品到购物车的过程)")
    @ApiImplicitParams({ @ApiImplicitParam(paramType = "query", required = true, name = "buyerId", value = "购买者标识", dataType = "long"),
                         @ApiImplicitParam(paramType = "query", required = true, name = "sellerId", value = "卖家标识", dataType = "long"),
                         @ApiImplicitParam(paramType = "query", required = true, name = "skuCode", value = "商品SKU标识", dataType = "long"),
                         @ApiImplicitParam(paramType = "query", required = true, name = "quantity", value = "商品数量", dataType = "long"),
                         @ApiImplicitParam(paramType = "query", required = true, name = "itemId", value = "商品标识", dataType = "long"),
                         @ApiImplicitParam(paramType = "query", required = true, name = "class_id", value = "商品品类", dataType = "long") })
    @PutMapping(value = "/cart")
    ResponseMsg addSku(@RequestParam Long buyerId,
                       @RequestParam Long sellerId,
                       @RequestParam Long skuCode,
                       @RequestParam String skuName,
                       @RequestParam int quantity,
                       @RequestParam Long itemId,
                       @RequestParam Long classId);

    // Only sellerId is optional and may reach the implementation as null; skuCode binds as a
    // String here, while addSku takes it as a Long.
    @ApiOperation(value = "购物车添加(减少)商品购买数", notes = "购买标识ID、用户ID、商品sku为必传参数、购买数量")
    @ApiImplicitParams({ @ApiImplicitParam(paramType = "query", required = true, name = "id", value = "购买车记录标识", dataType = "long"),
                         @ApiImplicitParam(paramType = "query", required = true, name = "buyerId", value = "购买者标识", dataType = "long"),
                         @ApiImplicitParam(paramType = "query", required = false, name = "sellerId", value = "卖家标识", dataType = "long"),
                         @ApiImplicitParam(paramType = "query", required = true, name = "skuCode", value = "商品SKU标识", dataType = "long"),
                         @ApiImplicitParam(paramType = "query", required = true, name = "skuQuantity", value = "购买数量", dataType = "long") })
    @PutMapping(value = "/sku")
    ResponseMsg putSku(@RequestParam Long id,
                       @RequestParam Long buyerId,
                       @RequestParam(required = false) Long sellerId,
                       @RequestParam String skuCode,
                       @RequestParam Integer skuQuantity);

    // Shares the /cart path with getCart and addSku and differs only by the DELETE method; buyerId
    // is the sole input identifying the cart.
    @ApiOperation(value = "清空购物车", notes = "用户ID为必传参数")
    @ApiImplicitParams({ @ApiImplicitParam(paramType = "query", name = "buyerId", value = "购买者标识", required = true, dataType = "long"), })
    @DeleteMapping(value = "/cart")
    ResponseMsg clearCart(@RequestParam Long buyerId);

    /**
     * 购物车预览
     */
    @ApiOperation(value = "勾选商品优惠计算预览")
    @PostMapping(value = "/compute/preview")
    ResponseMsg preview(@RequestBody CartComputeParam cartComputeParam);

}
