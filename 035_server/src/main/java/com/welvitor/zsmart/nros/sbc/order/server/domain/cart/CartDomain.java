/*
 * Manages a buyer's shopping cart on top of CartRepository. Each operation first rebuilds the cart
 * by loading every line of the buyer from the repository into a CartDTO. It then looks lines up in
 * the cart's item map, checks the request against them, and writes the change back through the
 * repository. Lines are matched either by their id or by the pair of seller id and SKU code. Rule
 * breaks are reported through ExceptionHandler.publish with a cart error code.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.cart;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartLineDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.CartLineConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.domain.cart.model.CartLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.repository.CartRepository;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * br-cart-domain
 *
 */

@Repository
public class CartDomain implements BaseDomain {

    private static final Logger logger = LoggerFactory.getLogger(CartDomain.class);

    static Map<Long, CartDTO> cartCache = new HashMap<Long, CartDTO>();

    @Autowired
    private CartRepository cartRepository;

    /**
     * Checks existence first, so a buyer with no cart gets null rather than an empty CartDTO.
     */
    public CartDTO queryCart(Long buyerId) {
        boolean cartExist = cartIsExist(buyerId);
        if (cartExist) {
            return getCartDTO(buyerId);
        }
        return null;
    }

    public boolean cartIsExist(Long buyerId) {
        return cartRepository.cartIsExist(buyerId);
    }

    /**
     * Builds a new CartDTO on every call from the repository's lines for the buyer, so each caller
     * works on its own copy and reads lines through its item map.
     */
    public CartDTO getCartDTO(Long buyerId) {
        CartDTO cartDTO = new CartDTO();
        cartDTO.setBuyerID(buyerId);
        List<CartLineDTO> cartLineDTOS = cartRepository.findAll(buyerId);
        cartDTO.setCartLines(cartLineDTOS);
        return cartDTO;
    }

    /**
     * A line is removed only when it is in the buyer's cart and its buyer id matches; otherwise
     * error 0001 is published. sellerId and skuCode play no part, and the repository delete is
     * also scoped by buyerId.
     */
    public Object removeSku(Long id, Long sellerId, Long buyerId, String skuCode) {
        CartDTO cartDTO = getCartDTO(buyerId);
        CartLineDTO cartLineDTO = cartDTO.getItemMap().get(id);
        if (null == cartLineDTO || !cartLineDTO.getBuyerId().equals(buyerId)) {
            ExceptionHandler.publish("NROS-SBC-ORDER-CART-0001");
        }
        cartRepository.removeItemsById(id, buyerId);
        cartDTO.getItemMap().remove(id);
        return null;
    }

    /**
     * Error 0001 is published only when the buyer's cart has no lines at all. Ids that are not in
     * the cart are passed on unchecked, and the returned count comes from the repository.
     */
    public Integer removeSkus(List<Long> ids, Long buyerId) {
        CartDTO cartDTO = getCartDTO(buyerId);
        if (cartDTO.getItemMap().isEmpty()) {
            ExceptionHandler.publish("NROS-SBC-ORDER-CART-0001");
        }
        Integer result = cartRepository.removeItemsByIds(ids, buyerId);
        for (Long id : ids) {
            cartDTO.getItemMap().remove(id);
        }

        return result;
    }

    /**
     * Merges by seller and SKU. If a line with the same sellerId and skuCode exists, its quantity
     * is increased, so 2 plus 3 gives 5; otherwise a new enabled line is inserted. quantity must
     * be non-null because it is unboxed into a BigDecimal.
     */
    public Integer addSku(Long buyerId, Long sellerId, Long itemId, String skuCode, Integer quantity, Long classId) {
        CartDTO cartDTO = getCartDTO(buyerId);

        CartLineDTO cartLineDTO = getCartLineDto(cartDTO, sellerId, skuCode);

        if (null == cartLineDTO) {
            CartLineBean cartLineBean = new CartLineBean();
            cartLineBean.setBuyerId(buyerId);
            cartLineBean.setItemId(itemId);
            cartLineBean.setClassId(classId);
            cartLineBean.setSkuQuantity(new BigDecimal(quantity));
            cartLineBean.setSkuCode(skuCode);
            cartLineBean.setSellerId(sellerId);
            cartLineBean.setStatus(StatusEnum.ENABLE.getState());

            return cartRepository.addSku(cartLineBean);
        } else {
            CartLineBean cartLineBean = CartLineConvertor.INSTANCE.dtoToBO(cartLineDTO);
            cartLineBean.setSkuQuantity(cartLineBean.getSkuQuantity().add(new BigDecimal(quantity)));
            return cartRepository.updateSku(cartLineBean);
        }


    }

    /**
     * Returns the first line found whose seller id and SKU code both equal the arguments, or null.
     * Each line's seller id and SKU code must be non-null, since equals is called on them.
     */
    private CartLineDTO getCartLineDto(CartDTO cartDTO, Long sellerId, String skuCode) {
        for (Long id : cartDTO.getItemMap().keySet()) {
            CartLineDTO cartLineDTO = cartDTO.getItemMap().get(id);
            if (cartLineDTO.getSellerId().equals(sellerId) && cartLineDTO.getSkuCode().equals(skuCode)) {
                return cartLineDTO;
            }
        }
        return null;
    }

    /**
     * Non-negative quantities go to incrementSku and negative ones to decrementSku, so zero counts
     * as an increment.
     */
    public Integer putSku(Long id, Long buyerId, Long sellerId, String skuCode, Integer quantity) {

        if (quantity == null) {
            ExceptionHandler.publish("");
            return null;
        }

        if (quantity >= 0) {
            return incrementSku(id, buyerId, sellerId, skuCode, quantity);
        }
        return decrementSku(id, buyerId, sellerId, skuCode, quantity);
    }

    /**
     * The line must exist by id, else error 0001 is published. A quantity above 1 replaces the
     * stored count, so quantity 5 on a line of 3 gives 5. A quantity of 0 or 1 adds one, so 3
     * becomes 4.
     */
    public Integer incrementSku(Long id, Long buyerId, Long sellerId, String skuCode, Integer quantity) {

        CartDTO cartDTO = getCartDTO(buyerId);

        boolean bo = getItemExist(cartDTO, id);

        //在购物车中则修改
        if (bo) {

            CartLineDTO cartLineDTO = getCartLineDto(cartDTO, sellerId, skuCode);

            if (quantity > 1) {
                //设置成为quantitu
                cartLineDTO.setSkuQuantity(BigDecimal.valueOf(quantity));
                CartLineBean cartLineBean = CartLineConvertor.INSTANCE.dtoToBO(cartLineDTO);
                return cartRepository.updateSku(cartLineBean);
            } else {
                //将quantity数量在原有的基础添加一个
                cartLineDTO.setSkuQuantity(cartDTO.getItemMap().get(id).getSkuQuantity().add(BigDecimal.ONE));
                CartLineBean cartLineBean = CartLineConvertor.INSTANCE.dtoToBO(cartLineDTO);
                return cartRepository.updateSku(cartLineBean);
            }
        } else {
            ExceptionHandler.publish("NROS-SBC-ORDER-CART-0001");
        }
        return null;
    }

    /**
     * Whatever the negative quantity, the line drops by exactly one, so 4 becomes 3. A line at one
     * is not taken to zero; error 0002 is published instead. A missing id publishes 0001.
     */
    public Integer decrementSku(Long id, Long buyerId, Long sellerId, String skuCode, Integer quantity) {
        CartDTO cartDTO = getCartDTO(buyerId);
        boolean bo = getItemExist(cartDTO, id);

        if (bo) {
            CartLineDTO cartLineDTO = getCartLineDto(cartDTO, sellerId, skuCode);

            BigDecimal skuQuality = cartLineDTO.getSkuQuantity();
            // BigDecimal.equals also compares scale, so a value counts as one here only if it
            // equals ONE in both value and scale.
            if (!BigDecimal.ONE.equals(skuQuality)) {
                cartLineDTO.setSkuQuantity(skuQuality.subtract(BigDecimal.ONE));
                return cartRepository.updateSku(CartLineConvertor.INSTANCE.dtoToBO(cartLineDTO));
            } else {
                ExceptionHandler.publish("NROS-SBC-ORDER-CART-0002");
            }
        } else {
            ExceptionHandler.publish("NROS-SBC-ORDER-CART-0001");
        }
        return null;
    }

    /**
     * Scans every key without stopping early and reports whether any key equals id. id must be
     * non-null because equals is called on it.
     */
    public Boolean getItemExist(CartDTO cartDTO, Long id) {
        boolean bo = false;
        for (Long ids : cartDTO.getItemMap().keySet()) {
            if (id.equals(ids)) {
                bo = true;
            }
        }
        return bo;
    }

    /**
     * Returns whatever the repository's delete for this buyer returns.
     */
    public Integer clearCart(Long buyerId) {
        return cartRepository.delete(buyerId);
    }

    /**
     * Lines are fetched by the given ids, scoped to the buyer.
     */
    public List<CartLineDTO> selectByIds(Long buyerId, List<Long> ids) {
        return cartRepository.selectByIds(buyerId, ids);
    }
}
