/*
 * Lombok data holder for a cart: the buyer id plus that buyer's lines keyed by a Long, with the
 * map starting empty rather than null.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.cart.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 购物车
 */

@Data
@NoArgsConstructor
public class CartBO extends BaseModel {

    private Long buyerId;

    private Map<Long, CartLineBean> itemMap = new HashMap<>();
}
