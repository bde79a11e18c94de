/*
 * Fetches SKU, store, channel and warehouse data from remote item and base-data proxies and turns
 * it into code-to-value maps or lists of code/name DTOs. Each fetch method checks the reply's
 * success flag and logs and publishes an NROS-SBC-INV-90xx code on failure or exception. It then
 * serializes the reply data with fastjson and parses it back as a JSONArray, so any payload can be
 * read by key name. A second group of methods takes a ResponseMsg already fetched by getSkuDetail
 * or getItemInfoBySkuCodes and only reshapes it. This lets one remote call feed several lookups,
 * such as product numbers, names and standard values. None of those reshaping methods calls a
 * proxy.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.WarehouseQuery;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.ThirdPartyService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy.ThirdPartyBasedataServiceProxy;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy.ThirdPartyItemServiceProxy;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.CommonDataDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ThirdPartyServiceImpl implements ThirdPartyService {

  private static final Logger log = LoggerFactory.getLogger(ThirdPartyServiceImpl.class);

  @Autowired private ThirdPartyItemServiceProxy thirdPartyItemServiceProxy;

  @Autowired private ThirdPartyBasedataServiceProxy thirdPartyBasedataServiceProxy;

  /**
   * Maps each skuCode from getSkuList to its "name". The map is empty when the reply has no data.
   * When the loop throws partway, the map keeps the entries added before the failure. A duplicate
   * skuCode keeps the last name, because HashMap.put overwrites.
   */
  @Override
  public Map<String, String> getSkuMaps(List<String> skuCodes) {

    Map<String, String> skuMaps = new HashMap<String, String>(); // sku代码与名称matchMap

    try {
      ResponseMsg responseMsg = thirdPartyItemServiceProxy.getSkuList(skuCodes);
      if (!responseMsg.isSuccess()) {
        log.error("getSkuMaps info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-9001", "获取SKU信息失败");
      }
      if (null != responseMsg.getData()) {
        // Serializing the data to JSON and parsing it back turns whatever object the proxy
        // deserialized into a JSONArray of JSONObjects, so fields can be read by name without a
        // typed DTO.
        JSONArray datas = JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
        JSONObject data = null;
        for (Object object : datas) {
          // Assumes every array element is a JSON object. Any other element throws a
          // ClassCastException, which the catch block reports as code 9002.
          data = (JSONObject) object;
          skuMaps.put(data.getString("skuCode"), data.getString("name"));
        }
      }
    } catch (Exception e) {
      log.error("getSkuMaps info exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-9002", "获取SKU信息信息异常", e);
    }

    return skuMaps;
  }

  /**
   * Maps storeCode to name for the stores matching storeQuery. Its log lines carry the getSkuMaps
   * text, so search logs by codes 9003 and 9004.
   */
  @Override
  public Map<String, String> getShopMaps(StoreQuery storeQuery) {

    Map<String, String> shopMaps = Maps.newHashMap();

    try {
      ResponseMsg responseMsg = thirdPartyBasedataServiceProxy.queryStoreList(storeQuery);
      if (!responseMsg.isSuccess()) {
        log.error("getSkuMaps info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-9003", "获取店铺信息失败");
      }
      if (null != responseMsg.getData()) {
        JSONArray datas = JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
        JSONObject data = null;
        for (Object object : datas) {
          data = (JSONObject) object;
          shopMaps.put(data.getString("storeCode"), data.getString("name"));
        }
      }
    } catch (Exception e) {
      log.error("getSkuMaps info exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-9004", "获取店铺信息信息异常", e);
    }

    return shopMaps;
  }

  /**
   * Builds a fieldCode-to-fieldName map from the channel list, which the proxy queries with no
   * parameters.
   */
  @Override
  public Map<String, String> getChannelCodeNameMap() {

    Map<String, String> channelCodeNameMap = Maps.newHashMap();
    try {
      ResponseMsg responseMsg = thirdPartyBasedataServiceProxy.queryChannelList();
      if (!responseMsg.isSuccess()) {
        log.error("getChannelCodeNameMap info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-9005", "获取渠道信息失败");
      }
      if (null != responseMsg.getData()) {
        JSONArray returnObjects = JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
        JSONObject data = null;
        for (Object object : returnObjects) {
          data = (JSONObject) object;
          channelCodeNameMap.put(data.getString("fieldCode"), data.getString("fieldName"));
        }
      }
    } catch (Exception e) {
      log.error("getChannelCodeNameMap info exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-9006", "获取渠道信息异常", e);
    }

    return channelCodeNameMap;
  }

  /**
   * Always wraps the list in a new ResponseMsg via ResponseMsg.build, so a failed or throwing
   * proxy call reaches the caller as an empty list rather than an error reply, provided publish
   * returns. The proxy is called with the given name and an empty second argument.
   */
  @Override
  public ResponseMsg<List<CommonDataDTO>> getSkuInfo(String name) {
    List<CommonDataDTO> list = new ArrayList<CommonDataDTO>();
    try {
      ResponseMsg responseMsg = thirdPartyItemServiceProxy.getSkuInfo(name, "");
      if (!responseMsg.isSuccess()) {
        log.error("getskuInfo info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-9001", "获取SKU信息失败");
      }
      if (null != responseMsg.getData()) {
        JSONArray returnObjects = JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
        JSONObject data;
        for (Object object : returnObjects) {
          data = (JSONObject) object;
          CommonDataDTO dto = new CommonDataDTO();
          dto.setCode(data.getString("skuCode"));
          dto.setName(data.getString("name"));
          list.add(dto);
        }
      }
    } catch (Exception e) {
      log.error("getChannelCodeNameMap info exception:{}", e);
      // Code 9006 is shared with getChannelCodeNameMap, and so is the log text.
      ExceptionHandler.publish("NROS-SBC-INV-9006", "获取SKU信息异常", e);
    }
    ResponseMsg msg = ResponseMsg.build(list);

    return msg;
  }

  /**
   * Sends a freshly constructed WarehouseQuery on which no field is set. It wraps the result the
   * same way getSkuInfo does.
   */
  @Override
  public ResponseMsg<List<CommonDataDTO>> getWareHouseList() {
    List<CommonDataDTO> list = new ArrayList<CommonDataDTO>();
    WarehouseQuery warehouseQuery = new WarehouseQuery();
    try {
      ResponseMsg responseMsg = thirdPartyBasedataServiceProxy.listWarehousesByParams(warehouseQuery);
      if (!responseMsg.isSuccess()) {
        log.error(" get wareHouseList failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-9007", "获取仓库列表失败");
      }
      if (null != responseMsg.getData()) {
        JSONArray returnObjects = JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
        JSONObject data = null;
        for (Object object : returnObjects) {
          data = (JSONObject) object;
          CommonDataDTO dto = new CommonDataDTO();
          // The code is read from the key "warehourseCode" as spelled here. If the payload key
          // differs, the code comes out null.
          dto.setCode(data.getString("warehourseCode"));
          dto.setName(data.getString("name"));
          list.add(dto);
        }
      }
    } catch (Exception e) {
      log.error("getWareHouseList info exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-9008", "获取仓库列表异常", e);
    }
    ResponseMsg msg = ResponseMsg.build(list);
    return msg;
  }

  /**
   * Makes the same getSkuList call as getSkuMaps but keeps "productNumber" as the value. Use
   * getSkuDetail with getProductNumberFromSkuDetil to avoid a second remote call when names are
   * also needed.
   */
  @Override
  public Map<String, String> getSkuProductMap(List<String> skuCodes) {
    Map<String, String> skuMaps = Maps.newHashMap(); // sku&项目号集合
    try {
      ResponseMsg responseMsg = thirdPartyItemServiceProxy.getSkuList(skuCodes);
      if (!responseMsg.isSuccess()) {
        log.error("getSkuProductMap info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-9010", "获取SKU项目号信息失败");
      }
      if (null != responseMsg.getData()) {
        JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
        for (Object object : jsonArray) {
          JSONObject data = (JSONObject) object;
          skuMaps.put(data.getString("skuCode"), data.getString("productNumber"));
        }
      }
    } catch (Exception e) {
      log.error("getSkuProductMap info exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-9011", "获取SKU项目号信息异常", e);
    }

    return skuMaps;
  }

  /**
   * Returns the raw reply only when its data is non-null, and null when the reply carries no data.
   * A failed reply that still carries data is returned as is if publish returns. The result is
   * meant to feed the getXxxFromSkuDetil/Detail methods below.
   */
  @Override
  public ResponseMsg getSkuDetail(List<String> skuCodes) {
    ResponseMsg responseMsg = null;
    try {
      responseMsg = thirdPartyItemServiceProxy.getSkuList(skuCodes);
      if (!responseMsg.isSuccess()) {
        log.error("getSkuProductMap info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-9012", "获取SKU信息失败");
      }
      if (null != responseMsg.getData()) {
        return responseMsg;
      } else {
        return null;
      }
    } catch (Exception e) {
      log.error("getSkuProductMap info exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-9013", "获取SKU信息异常", e);
    }
    return responseMsg;
  }

  /**
   * Has no try block, so a parse or cast error reaches the caller. A null responseMsg, which
   * getSkuDetail returns for a reply without data, yields an empty map.
   */
  @Override
  public Map<String, String> getProductNumberFromSkuDetil(ResponseMsg responseMsg) {
    // sku&项目号集合
    Map<String, String> skuProductMap = Maps.newHashMap();
    if (null != responseMsg) {
      JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
      for (Object object : jsonArray) {
        JSONObject data = (JSONObject) object;
        skuProductMap.put(data.getString("skuCode"), data.getString("productNumber"));
      }
    }
    return skuProductMap;
  }

  /**
   * Same shape as getProductNumberFromSkuDetil, but the value is the SKU's "name" field.
   */
  @Override
  public Map<String, String> getSkuNameFromSkuDetil(ResponseMsg responseMsg) {
    // sku&名称集合
    Map<String, String> skuNameMap = Maps.newHashMap();
    if (null != responseMsg) {
      JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
      for (Object object : jsonArray) {
        JSONObject data = (JSONObject) object;
        skuNameMap.put(data.getString("skuCode"), data.getString("name"));
      }
    }
    return skuNameMap;
  }

  /**
   * Gives each SKU the stringValue of its sale property whose property.symbol is "standard", or an
   * empty string when it has none. For example, salePropertyValues
   * [{property:{symbol:"color"},stringValue:"red"},{property:{symbol:"standard"},stringValue:"500ml"}]
   * maps that skuCode to "500ml".
   */
  @Override
  public Map<String, String> getStandardValueFromSkuDetail(ResponseMsg responseMsg) {
    Map<String, String> standardValueMap = Maps.newHashMap();
    if (null != responseMsg) {
      try {
        JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
        for (Object object : jsonArray) {
          String standardValue = "";
          JSONObject sku = (JSONObject) object;
          if (sku.containsKey("salePropertyValues")) {
            JSONArray salePropertyValues = sku.getJSONArray("salePropertyValues");
            List<Map> propertyList =
                (List<Map>) JSON.parseObject(JSON.toJSONString(salePropertyValues), List.class);
            if (CollectionUtils.isNotEmpty(propertyList)) {
              for (Map proPertyMap : propertyList) {
                if (proPertyMap.containsKey("property")) {
                  Map<String, String> propertyMap = (Map<String, String>) proPertyMap.get("property");
                  // No break follows a match, so when several properties carry the "standard"
                  // symbol, the last one wins.
                  if (propertyMap != null && propertyMap.containsKey("symbol") && StringUtils.equals(propertyMap.get("symbol"), "standard")) {
                    // A matching entry without stringValue throws a NullPointerException here. The
                    // catch below only logs it, so the map holds just the SKUs processed before
                    // it.
                    standardValue = proPertyMap.get("stringValue").toString();
                  }
                }
              }
            }
          }
          // Every SKU gets an entry, including one with no salePropertyValues, whose value is then
          // an empty string.
          standardValueMap.put(sku.getString("skuCode"), standardValue);
        }
      } catch (Exception e) {
        log.error("getStandardValueFromSkuDetail failed, {}", e);
      }
    }
    return standardValueMap;
  }

  /**
   * The catch block only logs and publishes no error code. When the proxy call throws, the caller
   * gets null, which the two map builders below turn into empty maps.
   */
  @Override
  public ResponseMsg getItemInfoBySkuCodes(List<String> skuCodes) {
    // skuCode&SkuStandard集合
    Map<String, String> skuStandardMap = Maps.newHashMap();
    ResponseMsg responseMsg = null;
    try {
      responseMsg = thirdPartyItemServiceProxy.getItemStandard(skuCodes);
      if (!responseMsg.isSuccess()) {
        log.error("getStandardBySkuCodes info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-9014", "获取SKU规格失败");
      }
    } catch (Exception e) {
      log.error("getStandardBySkuCodes failed, {}", e);
    }
    return responseMsg;
  }

  /**
   * Reads the "skuCode" and "standard" keys, which is the payload shape expected from
   * getItemInfoBySkuCodes. It has no try block, so parse and cast errors reach the caller.
   */
  @Override
  public Map<String, String> getCodeStandardMap(ResponseMsg responseMsg) {
    // skuCode&SkuStandard集合
    Map<String, String> standardSkuCodeMap = Maps.newHashMap();
    if (null != responseMsg) {
      JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
      for (Object object : jsonArray) {
        JSONObject sku = (JSONObject) object;
        standardSkuCodeMap.put(sku.getString("skuCode"), sku.getString("standard"));
      }
    }
    return standardSkuCodeMap;
  }

  /**
   * Reads the name from "skuName", not from the "name" key that the getSkuList-based methods use,
   * so pass it only a getItemInfoBySkuCodes reply.
   */
  @Override
  public Map<String, String> getCodeNameMap(ResponseMsg responseMsg) {
    // skuCode&SkuName集合
    Map<String, String> nameSkuCodeMap = Maps.newHashMap();
    if (null != responseMsg) {
      JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
      for (Object object : jsonArray) {
        JSONObject sku = (JSONObject) object;
        nameSkuCodeMap.put(sku.getString("skuCode"), sku.getString("skuName"));
      }
    }
    return nameSkuCodeMap;
  }
}
