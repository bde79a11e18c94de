/*
 * Item-center calls for pricing and SKU details. The three getSkuListPrice overloads price a cart
 * quantity DTO for a channel, a list of cart lines with a member level, SKU code and channel, or a
 * whole OrderBO. Other calls fetch product numbers and SKU info by code.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartSkuQtyDTO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto.SkuDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto.SkuInfoDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto.SkuPriceDTO;

import java.util.List;

public interface ItemCenterService {

    List<SkuPriceDTO> getSkuListPrice(CartSkuQtyDTO cartSkuQtyDTO, String channelCode);

    List<CartLineDTO> getSkuListPrice(List<CartLineDTO> list, String vipLevel,String skuCode,String channelCode);

    /**
     * getItem returns an untyped fastjson JSONObject, so callers read its fields by key.
     */
    JSONObject getItem(Long id);

    /**
     * This overload takes and returns an OrderBO rather than a list.
     */
    OrderBO getSkuListPrice(OrderBO order);

    List<SkuDTO> getProductNumber(List<String> codes);

    List<SkuInfoDTO> getSkuInfo(List<String> skuCodes);
}
