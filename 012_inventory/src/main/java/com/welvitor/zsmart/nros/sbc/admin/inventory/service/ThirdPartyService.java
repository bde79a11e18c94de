/*
 * Declares lookups of SKU, shop, channel and warehouse data, mostly returned as String-to-String
 * maps. getSkuDetail returns a raw ResponseMsg, and five methods here take exactly that type. One
 * fetched response can therefore be passed to each of them to derive product numbers, names,
 * standard values and code maps without fetching again. The shop lookup takes StoreQuery from the
 * basedata model rather than an inventory query type.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.CommonDataDTO;

import java.util.List;
import java.util.Map;

public interface ThirdPartyService {

    public Map<String, String> getSkuMaps(List<String> skuCodes);

    public Map<String, String> getShopMaps(StoreQuery param);

    public Map<String, String> getChannelCodeNameMap();

    /**
     * Takes a single SKU code, unlike the map methods, which take lists of SKU codes.
     */
    public ResponseMsg<List<CommonDataDTO>> getSkuInfo(String skuCode);

    public ResponseMsg<List<CommonDataDTO>> getWareHouseList();

    public Map<String, String> getSkuProductMap(List<String> skuCodes);

    public ResponseMsg getSkuDetail(List<String> skuCodes);

    public Map<String, String> getProductNumberFromSkuDetil(ResponseMsg skuDetail);

    public Map<String, String> getSkuNameFromSkuDetil(ResponseMsg skuDetail);

    public Map<String, String> getStandardValueFromSkuDetail(ResponseMsg skuDetail);

    /**
     * Also returns a raw ResponseMsg built from a list of SKU codes, so the compiler would accept
     * passing it to the ResponseMsg-taking methods here as well.
     */
    public ResponseMsg getItemInfoBySkuCodes(List<String> skuCodes);

    /**
     * getCodeStandardMap and getCodeNameMap take the same ResponseMsg input as the SKU-detail
     * extractors above and also return String-to-String maps.
     */
    public Map<String, String> getCodeStandardMap(ResponseMsg skuDetail);

    public Map<String, String> getCodeNameMap(ResponseMsg skuDetail);

}
