/*
 * Groups payment option, external order id and shop code, with Lombok accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import lombok.Data;

@Data
public class OrderExtInfoPaymentBean {
	private Short paymentOption;
	private String orderIdOut;
	private String shopCode;

}
