/*
 * Declares product lookups: SKU lists by a condition string or product number, SKU search by code
 * and name, SKU maps keyed by product ID, and a single SPU or item.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service;

import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.dto.ItemDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.dto.ProductDTO;

import java.util.List;
import java.util.Map;

/**
 * @Description: 第三方商品接口
 */
public interface ThirdPartyItemService {
     List<ProductDTO> getSkuListByCondition(String skuInfoStr);

     /**
      * Returns a raw List, so callers must know the element type.
      */
     List searchBySkuCodeAndName(String search);

     List<String> getSkuListByProductNumber(String productNumber);

     Map<Long, String> getSkuMaps(List<Long> productIdLongList);

     ProductDTO getspu(Long productId);

     ItemDTO getItemByProductNumber(String mainNumber);
}
