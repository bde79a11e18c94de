/*
 * Declares one endpoint under "goodsCategory": a POST that takes a ContractUpdateGoodsParam JSON
 * body and returns a ResponseMsg whose payload type is left open.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.ContractUpdateGoodsParam;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 商品分类
 */
@Api(description = "商品分类", tags = "商品分类")
@RequestMapping("goodsCategory")
public interface GoodsCategoryRest {
    /**
     * The path has no leading slash; Spring still resolves it as
     * goodsCategory/updategoodsCategory.
     */
    @PostMapping(value = "updategoodsCategory")
    ResponseMsg updategoodsCategory(@RequestBody ContractUpdateGoodsParam contractUpdateGoodsParam);
}
