/*
 * Input for a cart computation: a buyer, a member id and the cart split into per-merchant groups.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import java.util.List;

import lombok.Data;

/**
 * The generated equals compares the group list by its contents.
 */
@Data
public class CartComputeParam{

    /**
     * 买家Id
     */
    private Long buyerId;

    /**
     * 商家id
     */
    private Long merberId;

    /**
     * 按照商家组列表
     */
    private List<CartComputeGroupParam> cartGroupParams;

}
