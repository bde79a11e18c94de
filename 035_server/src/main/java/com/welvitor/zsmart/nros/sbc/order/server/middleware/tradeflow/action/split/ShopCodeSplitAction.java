/*
 * Groups a cart's lines by shop code and stores the map, keyed by shop code, back on the cart as
 * its line groups, replacing any set before. Each group is a CartLineGroupDTO tagged with the SHOP
 * dimension and its shop code, and lines keep their cart order inside it. Lines whose shop code is
 * null belong to no group. The before and post hooks are empty.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.split;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartLineGroupDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SplitDimensionEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.split.factory.SplitContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 按门店编码对购物车行分组
 */
@Component
public class ShopCodeSplitAction implements Action<SplitContext<CartDTO>> {

    private static final Logger log = LoggerFactory.getLogger(ShopCodeSplitAction.class);

    @Override
    public void beforeExec(SplitContext<CartDTO> splitContext) {

    }

    @Override
    public void exec(SplitContext<CartDTO> splitContext) {
        List<CartLineDTO> cartLineDTOList = splitContext.getData().getCartLines();
        //门店分组
        Map<String, CartLineGroupDTO> map = new HashMap<>(cartLineDTOList.size());
        for (CartLineDTO cartLineDTO : cartLineDTOList) {
            String key = cartLineDTO.getShopCode();
            // A null shop code skips the line entirely; it is not collected into a catch-all
            // group.
            if (key == null) {
                continue;
            }
            //已经存在拆单批次，加入到批次中去
            if (map.containsKey(key)) {
                map.get(key).getCartLineList().add(cartLineDTO);
            } else {
                CartLineGroupDTO cartLineGroupDTO = new CartLineGroupDTO();
                cartLineGroupDTO.setGroupKey(SplitDimensionEnum.SHOP.toString());
                cartLineGroupDTO.setGroupValue(cartLineDTO.getShopCode());
                List<CartLineDTO> cartLineDTOS = new ArrayList<>();
                cartLineDTOS.add(cartLineDTO);
                cartLineGroupDTO.setCartLineList(cartLineDTOS);
                map.put(cartLineDTO.getShopCode(), cartLineGroupDTO);
            }
        }
        splitContext.getData().setCartLineGroups(map);
    }

    @Override
    public void postExec(SplitContext<CartDTO> splitContext) {

    }

}
