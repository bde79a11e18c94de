package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * An add-on purchase of an order, as the admin part lists it.
 */
@Data
public class PurchaseDTO implements Serializable {
}
