/*
 * Answers order-side item lookups by delegating each call to the injected ItemCenterProxy, its
 * only state. The three getSkuListPrice overloads build a SkuPriceQuery through a convertor or the
 * builder and call the same proxy price endpoint. One returns the raw price list, and the others
 * copy matched prices into the caller's cart lines or order lines in place. On failure, the
 * methods variously give an empty list, unchanged lines, a published error code or null.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartSkuQtyDTO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.ItemCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.convertor.CartLineToItemConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.convertor.OrderToItemConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto.SkuDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto.SkuInfoDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto.SkuPriceDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.query.SkuPriceQuery;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.query.SkuUnitQuery;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.proxy.ItemCenterProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ItemCenterServiceImpl implements ItemCenterService {

    private static final Logger log = LoggerFactory.getLogger(ItemCenterServiceImpl.class);

    @Autowired
    private ItemCenterProxy itemCenterProxy;

    @Override
    public List<SkuPriceDTO> getSkuListPrice(CartSkuQtyDTO cartSkuQtyDTO, String level) {
        SkuPriceQuery skuPriceQuery = CartLineToItemConvertor.INSTANCE.dtoToSkuPriceQuery(cartSkuQtyDTO);
        // Level is applied after mapping, so it replaces any level the convertor may have set.
        skuPriceQuery.setLevel(level);
        ResponseMsg<List<SkuPriceDTO>> responseMsg = this.itemCenterProxy.getSkuListPrice(skuPriceQuery);
        if (responseMsg.isSuccess()) {
            return responseMsg.getData();
        }
        // Reached only on failure; the shared immutable empty list means callers must not add to
        // it, and a successful response with null data returns null instead.
        return Collections.EMPTY_LIST;
    }

    @Override
    public JSONObject getItem(Long id) {
        ResponseMsg res = this.itemCenterProxy.getItem(id);
        // The success flag is not checked; any non-null data is converted, and serializing then
        // re-parsing turns whatever type the data arrives as into a JSONObject.
        if (null != res.getData()) {
            String jsonString = JSONObject.toJSONString(res.getData());
            return JSONObject.parseObject(jsonString);
        }
        return null;
    }

    @Override
    public List<CartLineDTO> getSkuListPrice(List<CartLineDTO> cartLineDTOList, String level, String channel, String store) {
        List<SkuUnitQuery> skuUnitQueryList = CartLineToItemConvertor.INSTANCE.dtoListToSkuUnitQuery(cartLineDTOList);
        SkuPriceQuery query = SkuPriceQuery.builder()
            .level(level).channel(channel).store(store)
            .skuCodeList(skuUnitQueryList).build();

        ResponseMsg<List<SkuPriceDTO>> responseMsg = this.itemCenterProxy.getSkuListPrice(query);
        if (!responseMsg.isSuccess()) {
            // On failure the lines come back without prices rather than raising an error.
            return cartLineDTOList;
        }
        List<SkuPriceDTO> skuPriceDTOList = responseMsg.getData();
        // Each cart line scans the price list and takes the first entry with an equal SKU code;
        // lines without a match keep their fields. With lines A and B and prices only for B, only
        // B changes. The input list is updated in place and returned as is.
        cartLineDTOList.stream().forEach(cartLineDTO -> {
            for (SkuPriceDTO skuPriceDTO : skuPriceDTOList) {
                if (cartLineDTO.getSkuCode().equals(skuPriceDTO.getSkuCode())) {
                    CartLineToItemConvertor.INSTANCE.priceDtoToCartLineDto(cartLineDTO, skuPriceDTO);
                    break;
                }
            }
        });
        return cartLineDTOList;
    }

    @Override
    public OrderBO getSkuListPrice(OrderBO orderBO) {
        SkuPriceQuery skuPriceQuery = OrderToItemConvertor.INSTANCE.boToQuery(orderBO);
        ResponseMsg<List<SkuPriceDTO>> responseMsg = this.itemCenterProxy.getSkuListPrice(skuPriceQuery);
        if (!responseMsg.isSuccess()) {
            // Unlike the cart overloads, a failed price call is reported with this error code
            // rather than answered with unpriced data.
            ExceptionHandler.publish("NROS-SBC-ORDER-0000");
        }
        // Same first-match copy as the cart overload, applied to the order's lines in place; the
        // same orderBO is returned.
        orderBO.getOrderLineList().forEach(orderLineBean -> {
            for (SkuPriceDTO skuPriceDTO : responseMsg.getData()) {
                if (orderLineBean.getSkuCode().equals(skuPriceDTO.getSkuCode())) {
                    OrderToItemConvertor.INSTANCE.dtoToBean(orderLineBean, skuPriceDTO);
                    break;
                }
            }
        });
        return orderBO;
    }

    @Override
    public List<SkuDTO> getProductNumber(List<String> skuCodeList) {
        List<SkuDTO> skuDtoList = new ArrayList<>();
        ResponseMsg<List<SkuDTO>> responseMsg = itemCenterProxy.getSkuListBySkuCode(skuCodeList);
        // Only null data is screened, not the success flag; null yields a new empty list the
        // caller may modify.
        if (responseMsg.getData() != null) {
            skuDtoList = responseMsg.getData();
        }
        return skuDtoList;
    }


    @Override
    public List<SkuInfoDTO> getSkuInfo(List<String> skuCode) {
        List<SkuInfoDTO> skuDtoList = new ArrayList<>();
        ResponseMsg<List<SkuInfoDTO>> responseMsg = itemCenterProxy.getSkuInfo(skuCode);
        // Same null-to-empty fallback as getProductNumber.
        if(responseMsg.getData() != null){
            skuDtoList = responseMsg.getData();
        }
        return skuDtoList;
    }
}
