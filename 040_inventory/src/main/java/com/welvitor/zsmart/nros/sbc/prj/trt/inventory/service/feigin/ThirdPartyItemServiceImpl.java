/*
 * Wraps a third-party item proxy and turns its untyped responses into product DTOs, SKU id lists,
 * id-to-name maps and an item descriptor with its SKUs. Each method calls one proxy method, checks
 * the success flag and publishes an error code on failure, then turns the data into JSON text and
 * parses it back with fastjson to read named fields. Five of the six methods catch any exception,
 * log it and publish a second code. searchBySkuCodeAndName has no try block, so proxy exceptions
 * reach its caller. Results start empty, or null for the item lookup, and are returned as filled.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.dto.ItemDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.dto.ProductDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.dto.SkuDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.ThirdPartyItemService;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy.ThirdPartyItemServiceProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ThirdPartyItemServiceImpl implements ThirdPartyItemService {

    private static final Logger log = LoggerFactory.getLogger(ThirdPartyItemServiceImpl.class);

    @Autowired private ThirdPartyItemServiceProxy thirdPartyItemServiceProxy;

    @Override
    public List<ProductDTO> getSkuListByCondition(String condition) {
        List<ProductDTO> list = new ArrayList<>();
        try {
            ResponseMsg responseMsg = thirdPartyItemServiceProxy.getSkuList(condition);
            if (!responseMsg.isSuccess()) {
                log.error("getSkuList info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9001", "获取SKU信息失败");
            }
            if (null != responseMsg.getData()) {
                JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
            }

        } catch (Exception e) {
            log.error("getSkuMaps info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9002", "获取SKU信息信息异常", e);
        }

        return list;
    }

    @Override
    public List searchBySkuCodeAndName(String keyWord) {
        ProductDTO productDTO;
        JSONObject data;
        List<ProductDTO> list = new ArrayList<>();
        // With no try block here, an exception from the proxy passes straight to the caller
        // instead of being published.
        ResponseMsg responseMsg = thirdPartyItemServiceProxy.searchBySkuCodeAndName(keyWord);
        if (!responseMsg.isSuccess()) {
            log.error("getSkuList info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
            ExceptionHandler.publish("NROS-SBC-INV-9001", "获取SKU信息失败");
        }
        if (null != responseMsg.getData()) {
            JSONArray datas = JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
            data = null;
            productDTO = null;
            for (Object object : datas) {
                // A fresh DTO is made for each element, so list entries never share an instance.
                productDTO = new ProductDTO();
                data = (JSONObject) object;
                // An element such as {"id":5,"name":"X","skuCode":"S5"} becomes a ProductDTO with
                // SKU id 5, name X and number S5.
                productDTO.setProductSkuId(data.getLong("id"));
                productDTO.setProductSkuName(data.getString("name"));
                productDTO.setProductSkuNumber(data.getString("skuCode"));
                list.add(productDTO);
            }
        }
        return list;
    }

    @Override
    public List<String> getSkuListByProductNumber(String productNumber) {
        JSONObject data;
        List<String> list = new ArrayList<>();
        try {
            ResponseMsg responseMsg = thirdPartyItemServiceProxy.getSkuListByProductNumber(productNumber);
            if (!responseMsg.isSuccess()) {
                log.error("getSkuList info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9001", "获取SKU信息失败");
            }
            if (null != responseMsg.getData()) {
                JSONArray datas = JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
                data = null;
                for (Object object : datas) {
                    data = (JSONObject) object;
                    // getString turns a numeric id into text, so an id of 42 is added as "42".
                    list.add(data.getString("id"));
                }
            }

        } catch (Exception e) {
            log.error("getSkuMaps info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9002", "获取SKU信息信息异常", e);
        }

        return list;
    }

    @Override
    public Map<Long, String> getSkuMaps(List<Long> skuIds) {
        Map<Long, String> skuMaps = new HashMap<>();
        JSONObject data;
        try {
            // The overload of getSkuList that takes a list of ids, not the condition string used
            // above.
            ResponseMsg responseMsg = thirdPartyItemServiceProxy.getSkuList(skuIds);
            if (!responseMsg.isSuccess()) {
                log.error("getSkuMaps info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9001", "获取SKU信息失败");
            }
            if (null != responseMsg.getData()) {
                JSONArray datas = JSONArray.parseArray(JSON.toJSONString(responseMsg.getData()));
                data = null;
                for (Object object : datas) {
                    data = (JSONObject) object;
                    // Ids are read as Long; if ids repeat, the last name wins, and an element
                    // without an id is stored under a null key.
                    skuMaps.put(data.getLong("id"), data.getString("name"));
                }
            }

        } catch (Exception e) {
            log.error("getSkuMaps info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9002", "获取SKU信息信息异常", e);
        }

        return skuMaps;
    }

    @Override
    public ProductDTO getspu(Long spuId) {
        // Created up front, so callers get a non-null DTO even on failure; its fields stay unset
        // when data is null.
        ProductDTO productDTO = new ProductDTO();
        JSONObject data = null;
        try {
            ResponseMsg responseMsg = thirdPartyItemServiceProxy.getSpuInfo(spuId);

            if (!responseMsg.isSuccess()) {
                log.error("getSkuList info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9001", "获取SKU信息失败");
            }
            if (null != responseMsg.getData()) {
                // Parsed as a single object, since this endpoint returns one SPU and not a list.
                data = JSONObject.parseObject(JSON.toJSONString(responseMsg.getData()));
                productDTO.setProductId(data.getLong("id"));
                productDTO.setProductNumber(data.getString("spuCode"));
                productDTO.setProductName(data.getString("name"));
            }

        } catch (Exception e) {
            log.error("getSkuMaps info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9002", "获取SKU信息信息异常", e);
        }

        return productDTO;
    }

    @Override
    public ItemDTO getItemByProductNumber(String itemCode) {
        // Stays null when the response has no data or when the try block fails.
        ItemDTO itemDTO = null;
        try {
            ResponseMsg responseMsg = thirdPartyItemServiceProxy.getItemByProductNumber(itemCode);
            if (!responseMsg.isSuccess()) {
                log.error("getItemByProductNumber info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9003", "获取SKU信息失败");
            }
            if (null != responseMsg.getData()) {
                itemDTO = new ItemDTO();
                JSONObject data = JSONObject.parseObject(JSON.toJSONString(responseMsg.getData()));
                itemDTO.setProductName(data.getString("name"));
                itemDTO.setProductId(data.getLong("id"));
                // The product number is copied from the argument, not read from the response.
                itemDTO.setProductNumber(itemCode);
                List<Map<String, Object>> skuList =
                        (List<Map<String, Object>>) data.getObject("skuList", List.class);
                List<SkuDTO> skuDTOS = new ArrayList<>();
                for (Map map : skuList) {
                    SkuDTO skuDTO = new SkuDTO();
                    skuDTO.setSkuCode(map.get("skuCode").toString());
                    skuDTO.setSkuName(map.get("name").toString());
                    skuDTOS.add(skuDTO);
                }
                itemDTO.setSkuDTOS(skuDTOS);
            }
        } catch (Exception e) {
            log.error("getItemByProductNumber info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9004", "获取SKU信息信息异常", e);
        }

        return itemDTO;
    }
}
