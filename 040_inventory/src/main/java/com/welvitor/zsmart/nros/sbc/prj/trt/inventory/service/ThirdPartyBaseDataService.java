/*
 * Declares lookups that return code-to-name maps for channels and, filtered by a StoreQuery, for
 * shops.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service;

import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.query.StoreQuery;

import java.util.Map;

/**
 * @Description: 第三方提供基础数据接口
 */
public interface ThirdPartyBaseDataService {

    Map<String, String> getChannelCodeNameMap();

    Map<String, String> getShopCodeNameMap(StoreQuery storeQuery);
}
