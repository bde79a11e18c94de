/*
 * Declares the inventory operations offered to outside callers: SKU stock listing, stores able to
 * sell a SKU, three single-SKU stock lookups, two synchronisation entry points and a channel sales
 * stock lookup. Every method answers with an EISResult, so callers read success and payload from
 * that one wrapper type rather than from typed return values.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service;

import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.result.EISResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.ReturnFormParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.SynchronousParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.VendibilityStoreParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.query.ExternalRealWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.query.InventoryProductOneQuery;

/**
 * @description 库存模块对外提供API
 */
public interface InventoryApiService {

    /**
     * 返回商品sku库存列表
     *
     * @return
     */
    EISResult productInventoryList(ExternalRealWarehouseStockQuery query);

    /**
     * 商品可售
     * (接口是：获取指定区域的可售门店) （LBS-02）
     *
     * @param vendibilityStoreParam
     * @return 正常返回门店编码列表
     */
    EISResult getStoreBySkuInfo(VendibilityStoreParam vendibilityStoreParam);

    /**
     * 【渠道 =Channel 】商品【SKU】TCC库存查询（单个）
     *
     * @param inventoryProductOneQuery
     * return
     */
    EISResult queryProductStocksOne(InventoryProductOneQuery inventoryProductOneQuery);


    /**
     * 查询单个sku库存，一次只能查一个skuId，返回是一个
     *
     * @param inventoryProductOneQuery
     * return
     */
    EISResult querySingleProductStock(InventoryProductOneQuery inventoryProductOneQuery);

    /**
     * 查询指定sku库存，一次只能查一个skuId，返回是一个
     *
     * @param inventoryProductOneQuery
     * return
     */
    EISResult queryDesignationProductStock(InventoryProductOneQuery inventoryProductOneQuery);

    /**
     * 同步全渠道用户
     *
     * @param param
     * @return
     **/
    EISResult synchronous(SynchronousParam param);


    /**
     * Takes a ReturnFormParam and reports the outcome in an EISResult, like synchronous above.
     */
    EISResult returnFormSynchronous(ReturnFormParam param);

    /**
     * 查询渠道可售库存
     *
     * @return
     */
    EISResult getChannelSalesStockByQuery(String platFormType, String skuCode, String storeCode);
}
