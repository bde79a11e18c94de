/*
 * Fetches channel and store reference lists from a third-party base data proxy and turns each list
 * into a code-to-name map. Both methods follow the same steps: check the success flag and publish
 * a failure code, turn the untyped response data into JSON text, parse it back as a fastjson
 * JSONArray, and read two string fields from each element. Anything thrown inside the try is
 * logged and published under a second code. The map, which may be empty, is then returned.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.ThirdPartyBaseDataService;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy.ThirdPartyBaseDataServiceProxy;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ThirdPartyBaseDataServiceImpl implements ThirdPartyBaseDataService {

    private static final Logger log = LoggerFactory.getLogger(ThirdPartyBaseDataServiceImpl.class);

    @Autowired private ThirdPartyBaseDataServiceProxy thirdPartyBaseDataServiceProxy;

    @Override
    public Map<String, String> getChannelCodeNameMap() {

        // A new map is built on each call, so no state is shared between calls.
        Map<String, String> channelCodeNameMap = Maps.newHashMap();
        JSONObject data;
        try {
            ResponseMsg responseMsg = thirdPartyBaseDataServiceProxy.queryChannelList();
            if (!responseMsg.isSuccess()) {
                log.error("getChannelCodeNameMap info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9005", "获取渠道信息失败");
            }
            if (null != responseMsg.getData()) {
                // Serialising and re-parsing gives uniform JSONObject elements whatever concrete
                // type the proxy decoded the raw data into.
                JSONArray returnObjects = JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
                for (Object object : returnObjects) {
                    // Each element must be a JSON object; any other element fails this cast and
                    // goes to the catch block.
                    data = (JSONObject) object;
                    // Duplicate codes overwrite: for two entries with fieldCode "A" named "X" then
                    // "Y", the map ends with A→Y.
                    channelCodeNameMap.put(data.getString("fieldCode"), data.getString("fieldName"));
                }
            }

        } catch (Exception e) {
            log.error("getChannelCodeNameMap info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9006", "获取渠道信息异常", e);
        }

        return channelCodeNameMap;
    }

    @Override
    public Map<String, String> getShopCodeNameMap(StoreQuery query) {

        Map<String, String> shopMaps = Maps.newHashMap();
        JSONObject data;
        try {
            // The store query is passed to the proxy unchanged; this method does no filtering of
            // its own.
            ResponseMsg responseMsg = thirdPartyBaseDataServiceProxy.queryStoreList(query);
            if (!responseMsg.isSuccess()) {
                log.error("getSkuMaps info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9003", "获取店铺信息失败");
            }
            if (null != responseMsg.getData()) {
                JSONArray datas = JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
                for (Object object : datas) {
                    data = (JSONObject) object;
                    // Keyed by storeCode with the store's name as the value; when codes repeat,
                    // the last entry wins, as in the channel map.
                    shopMaps.put(data.getString("storeCode"), data.getString("name"));
                }
            }

        } catch (Exception e) {
            log.error("getSkuMaps info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9004", "获取店铺信息信息异常", e);
        }

        return shopMaps;
    }
}
