package com.welvitor.zsmart.nros.sbc.item.server.service;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.Combination;
import com.welvitor.zsmart.nros.sbc.item.client.model.MQ.ItemStandard;
import com.welvitor.zsmart.nros.sbc.item.client.model.Sku;
import com.welvitor.zsmart.nros.sbc.item.client.model.SkuPrice;
import com.welvitor.zsmart.nros.sbc.item.client.model.SkuPriceComposition;
import com.welvitor.zsmart.nros.sbc.item.client.model.param.SkuPriceResp;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.SkuPriceQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.Sku.SkuQuery;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuE;

import java.util.List;

import org.springframework.data.domain.Page;

/**
 * Two paging styles meet here: skuList returns a Spring Data Page of domain entities, while
 * searchSkuListBySpuName returns a PageHelper PageInfo of client models. Callers must read page
 * numbers and totals from the matching type.
 */
public interface SkuService {

    /**
     * Create a new sku based on the given one.
     * 
     * @param sku
     * @return Sku
     */
    Sku createSku(Sku sku);

    /**
     * Modifies a single sku
     * 
     * @param sku
     * @return
     */
    Sku updateSku(Sku sku);

    /**
     * Finds a Sku by id
     * 
     * @param id
     * @return
     */
    Sku findSkuById(Long id);

    /**
     *find by sku code
     * @param orgId
     * @param skuCode
     * @return
     */
    Sku findSkuBySkuCode(Long orgId, String skuCode);
    
    /**
     *find by ean code
     * @param orgId
     * @param eanCode
     * @return
     */
    Sku findSkuByEanCode(Long orgId, String eanCode);

    /**
     * Adds a SkuPrice entity for the given SkuPrice
     * 
     * @param skuPrice
     * @return
     */
    SkuPrice addSkuPrice(SkuPrice skuPrice);

    /**
     * Get all SkuPrices of the given Sku
     * 
     * @param skuId
     * @return
     */
    List<SkuPrice> getSkuPrices(Long skuId);

    /**
     * Get all Sku ids related to the given Sku
     * 
     * @param skuId
     * @return
     */
    List<Long> getSkuItems(Long skuId);

    /**
     * get sku by spu id
     * @param spuId
     * @return
     */
    List<Sku> findSkuBySpuId(Long spuId);

    /**
     * get a page of sku with full information
     * @param skuQuery
     * @return
     */
    Page<SkuE> skuList(SkuQuery skuQuery);

    /**
     * Delete a single skuPrice
     * @param skuPriceId
     * @return
     */
    Integer delSkuPrice(Long skuPriceId);

    /**
     * 根据基本信息获取当前实际价格和实体
     * @param skuQuery
     * @return
     */
    SkuPrice getSkuPriceByUnitAndFactor(SkuQuery skuQuery);
    /**
     * 根据基本信息获取当前sku实际价格和实体
     * @param skuPriceQuery
     * @return
     */
    List<SkuPriceResp> getSkuPriceByFactor(SkuPriceQuery skuPriceQuery);

    /**
     * Find sku by a set of ids.
     * @param skuList
     * @return
     */
    List<Sku> findByIds(List<Long> skuList);

    /**
     * The result is a boxed Integer, so unboxing it directly throws if an implementation returns
     * null.
     */
    Integer delSku(Long Id);

    /**
     * Takes the whole SkuPrice, like addSkuPrice, so the price to change is identified from the
     * object itself.
     */
    SkuPrice updateSkuPrice(SkuPrice skuPrice);
    
    /**
     * Matches on two strings, passed in this order: styleNo first, then name.
     */
    List<Sku> findBySkuCodeAndName(String styleNo,String name);

    /**
     * 根据SKU号列表获得货品详细列表
     * @param skuCodes
     * @return
     */
    List<Sku> getSkuListBySkuCode(List<String> skuCodes);

    /**
     * 根据货号列表获得货品详细列表
     * @param productNumbers
     * @return
     */
    List<Sku> getSkuListByProductNumber(List<String> productNumbers);

    /**
     * 获取商品的国标
     * @param skuCodes
     * @return
     */
    List<ItemStandard> getItemStandard(List<String> skuCodes);

    /**
     * pageIndex and pageSize are boxed Integers, so a null passed here reaches the implementation
     * unchanged.
     */
    PageInfo<Sku> searchSkuListBySpuName(String keyword, Integer pageIndex, Integer pageSize);

    /**
     * Takes a SkuPriceComposition and returns a list of Combination entries rather than a single
     * price.
     */
    List<Combination> getPriceComposition(SkuPriceComposition skuPriceComposition);
}
