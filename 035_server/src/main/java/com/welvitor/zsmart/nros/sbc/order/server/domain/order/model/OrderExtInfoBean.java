/*
 * Holds an order's warehouse name and audit remarks, with Lombok accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import lombok.Data;

@Data
public class OrderExtInfoBean {
	private String warehouseName;
	private String auditRemarks;

}
