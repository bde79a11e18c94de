/*
 * Looks up item data in the item center through the Feign proxy, either by SKU code or by product
 * number, and unwraps each ResponseMsg to its data payload as a JSONArray.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.ItemCenterService;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign.proxy.ItemCenterServiceProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 商品中心
 */
@Service
public class ItemCenterServiceImpl implements ItemCenterService {

    @Autowired
    private ItemCenterServiceProxy itemCenterServiceProxy;

    @Override
    public JSONArray getItemInfo(List<String> skuCodes) {
        // Returns null when the response carries no data, so callers must check for null; a
        // non-null payload that is not a JSONArray makes the cast throw ClassCastException.
        ResponseMsg res=itemCenterServiceProxy.getItemInfo(skuCodes);
        if(null!=res.getData()){
            return (JSONArray) res.getData();
        }
        return null;
    }

    @Override
    public JSONArray getSkuInfo(List<String> productNumbers) {
        // Same unwrapping as getItemInfo, against the product-number endpoint.
        ResponseMsg res=itemCenterServiceProxy.getSkuInfo(productNumbers);
        if(null!=res.getData()){
            return (JSONArray) res.getData();
        }
        return null;
    }
}
