/*
 * Declares the Spring MVC REST contract under /item/itemNr for micro-mall items. It covers adding
 * and editing SPUs, listing items by query or by an id list, fetching one item's detail,
 * batch-configuring SKUs and finding an SPU by bar code. Every operation returns a ResponseMsg
 * wrapper.
 */
package com.welvitor.zsmart.nros.app.scm.client.api;

import com.welvitor.zsmart.nros.app.scm.client.model.param.ItemSpuNrParam;
import com.welvitor.zsmart.nros.app.scm.client.model.param.ItemSpuSkuNrParam;
import com.welvitor.zsmart.nros.app.scm.client.model.query.ItemSpuNrQuery;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description: 微商城商品相关的操作
 */
@RequestMapping("/item/itemNr")
public interface ItemNrInterfaceRest {

    @PostMapping("/addSpu")
    @ApiOperation(value = "新增微商城商品spu")
    ResponseMsg addItemSpuNr(@RequestBody ItemSpuNrParam itemSpuNrParam);

    /**
     * Editing uses PUT on /update and takes the same ItemSpuNrParam body that adding does.
     */
    @PutMapping("/update")
    @ApiOperation(value = "编辑微商城商品")
    ResponseMsg editItemNr(@RequestBody ItemSpuNrParam itemSpuNrParam);

    @PostMapping("/search")
    @ApiOperation(value = "查询微商城商品列表", notes = "查询微商城商品列表")
    ResponseMsg queryItemNrList(@RequestBody ItemSpuNrQuery itemSpuNrQuery);

    /**
     * The ids arrive as a JSON array in the request body, which is why this is a POST.
     */
    @PostMapping("/listByIds")
    @ApiOperation(value = "查询微商城商品列表", notes = "查询微商城商品列表")
    ResponseMsg queryItemNrListByIds(@RequestBody List<Long> ids);

    /**
     * The id is bound from the path, so GET /item/itemNr/detail/42 passes 42.
     */
    @GetMapping("/detail/{id}")
    @ApiOperation(value = "查询微商城商品详情", notes = "查询微商城商品详情")
    ResponseMsg queryItemNrDetail(@PathVariable("id") Long id);

    @PostMapping("/batchAddOrUpdateSkus")
    @ApiOperation(value = "配置微商城商品sku")
    ResponseMsg batchAddOrUpdateSkus(@RequestBody ItemSpuSkuNrParam itemSpuSkuNrParam);

    /**
     * Although this is a POST, barCode is read from a request parameter, not from the body.
     */
    @PostMapping("/querySpuByBarCode")
    @ApiOperation(value = "查询spu信息")
    ResponseMsg querySpuByBarCode(@RequestParam String barCode);
}
