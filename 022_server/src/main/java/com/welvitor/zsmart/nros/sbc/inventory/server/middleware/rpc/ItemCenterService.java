/*
 * Remote item centre queries returning item or SKU information as fastjson arrays for lists of
 * codes.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public interface ItemCenterService {

    JSONArray getItemInfo(List<String> itemCodeList);

    JSONArray getSkuInfo(List<String> skuCodeList);

}
