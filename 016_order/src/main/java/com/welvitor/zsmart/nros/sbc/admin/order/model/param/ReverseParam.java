/*
 * Wraps an order parameter object as a single request field.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.param;

import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderParam;

import lombok.Data;

@Data
public class ReverseParam {
	private OrderParam orderParams;
	
	
}
