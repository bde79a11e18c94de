/*
 * Declares sku operations: listing, creating, updating, reading and deleting skus, managing their
 * prices, lookups by code and spu, coupon-facing search and price composition. Every method wraps
 * its result in ResponseMsg. Prices travel as SkuPriceDTO singly or in lists.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.CombinationDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuForCouponDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuPriceCompositionDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuPriceDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SpuDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.SkuQuery;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.collections.CollectionUtils;

public interface SkuService {

    ResponseMsg<List<SkuDTO>> skuList(SkuQuery skuQuery);

    /**
     * Adds one price; addSkuPriceList below takes a list of the same type.
     */
    ResponseMsg<SkuPriceDTO> addSkuPrice(SkuPriceDTO price);

    ResponseMsg<List<SkuPriceDTO>> addSkuPriceList(List<SkuPriceDTO> prices);

    /**
     * Returns every SkuPriceDTO for one sku id.
     */
    ResponseMsg<List<SkuPriceDTO>> getSkuPrices(Long skuId);

    ResponseMsg<Integer> delSkuPrice(Long id);

    ResponseMsg<SkuDTO> createSku(SkuDTO sku);

    ResponseMsg<SkuDTO> updateSku(SkuDTO sku);

    ResponseMsg<SkuDTO> getSku(Long id);

    /**
     * Needs both an owner id and the sku code; the code alone is not an argument set here.
     */
    ResponseMsg<SkuDTO> getSkuBySkuCode(Long ownerId, String skuCode);

    /**
     * Same shape as getSkuBySkuCode, keyed by EAN code instead.
     */
    ResponseMsg<SkuDTO> getSkuByEanCode(Long ownerId, String eanCode);

    /**
     * Returns a list, since one spu id can match several skus.
     */
    ResponseMsg<List<SkuDTO>> getSkuBySpuId(Long spuId);

    ResponseMsg<Integer> delSku(Long id);

    ResponseMsg<SkuPriceDTO> updateSkuPrice(SkuPriceDTO price);

    /**
     * type is a String here, while most type arguments in these services are Integer.
     */
    ResponseMsg<List<SkuDTO>> findBySkuCodeAndName(String keyWord, String type);

    /**
     * Argument order is pageSize before pageIndex, the reverse of AppraisalService.searchAll; a
     * swap silently changes the page.
     */
    ResponseMsg<List<SkuForCouponDTO>> searchSkuListBySpuName(String spuName, Integer pageSize, Integer pageIndex);

    /**
     * Takes a SkuPriceCompositionDTO and returns the same CombinationDTO element type its
     * priceComposition field holds.
     */
    ResponseMsg<List<CombinationDTO>> getPriceComposition(SkuPriceCompositionDTO skuPriceCompositionDTO);
}
