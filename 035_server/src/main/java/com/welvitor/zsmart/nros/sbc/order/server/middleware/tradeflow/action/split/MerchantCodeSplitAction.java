/*
 * Groups a cart's lines by merchant code. It walks the cart lines in the SplitContext and puts
 * each line into a CartLineGroupDTO keyed by its merchant code. It then stores the resulting map
 * back on the cart as its line groups, replacing any groups set before. Lines without a merchant
 * code are left out of every group, and the before and post hooks do nothing.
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
 * 按商户编码对购物车行分组
 */
@Component
public class MerchantCodeSplitAction implements Action<SplitContext<CartDTO>> {

    private static final Logger log = LoggerFactory.getLogger(MerchantCodeSplitAction.class);

    @Override
    public void beforeExec(SplitContext<CartDTO> splitContext) {

    }

    @Override
    public void exec(SplitContext<CartDTO> splitContext) {
        List<CartLineDTO> cartLineDTOList = splitContext.getData().getCartLines();
        //商户分组
        Map<String, CartLineGroupDTO> map = new HashMap<>(cartLineDTOList.size());
        for (CartLineDTO cartLineDTO : cartLineDTOList) {
            String key = cartLineDTO.getMerchantCode();
            // A line with a null merchant code is dropped, so the groups together may hold fewer
            // lines than the cart.
            if (key == null) {
                continue;
            }
            //已经存在的商户，商品继续添加入该商户分组
            if (map.containsKey(key)) {
                map.get(key).getCartLineList().add(cartLineDTO);
            } else {
                CartLineGroupDTO cartLineGroupDTO = new CartLineGroupDTO();
                // Each group records the MERCHANT dimension and the code it was built for. For
                // example, lines from merchants A, B, A yield two groups: A with two lines and B
                // with one.
                cartLineGroupDTO.setGroupKey(SplitDimensionEnum.MERCHANT.toString());
                cartLineGroupDTO.setGroupValue(cartLineDTO.getMerchantCode());
                List<CartLineDTO> cartLineDTOS = new ArrayList<>();
                cartLineDTOS.add(cartLineDTO);
                cartLineGroupDTO.setCartLineList(cartLineDTOS);
                map.put(cartLineDTO.getMerchantCode(), cartLineGroupDTO);
            }
        }
        splitContext.getData().setCartLineGroups(map);
    }

    @Override
    public void postExec(SplitContext<CartDTO> splitContext) {

    }

}
