package com.welvitor.zsmart.nros.sbc.order.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ShoppingCartParam;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 购物车远程接口
 */
@RequestMapping("/cart")
@Api(value = "购物车", tags = "购物车")
public interface ShoppingCartInterface {

    /**
     * 用户购物车查询接口
     * @param buyerId
     * @param storeId
     * @return
     */
    @ApiOperation("用户购物车查询")
    @GetMapping("")
    ResponseMsg getShoppingCart(@RequestParam("buyerId") Long buyerId, @RequestParam("storeId") Long storeId);

    /**
     * 添加购物车
     * @param shoppingCartParam
     * @return
     */
    @ApiOperation("添加购物车")
    @PostMapping("")
    ResponseMsg addShoppingCart(@RequestBody @Validated ShoppingCartParam shoppingCartParam);

    /**
     * 删除购物车
     *
     * @param id
     * @return
     */
    @ApiOperation("删除购物车")
    @DeleteMapping("")
    ResponseMsg deleteShoppingCart(@RequestParam Long id);

    /**
     * 编辑购物车商品数量
     *
     * @param id
     * @param num
     * @return
     */
    @ApiOperation("修改购物车商品数量")
    @PostMapping("/editNum")
    ResponseMsg editItemNum(@RequestParam Long id, @RequestParam Integer num);

}
