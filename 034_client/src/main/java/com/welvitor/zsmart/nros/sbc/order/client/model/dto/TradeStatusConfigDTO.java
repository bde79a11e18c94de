/*
 * Plain data holder whose getters, setters, equals, hashCode and toString come from Lombok @Data.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import lombok.Data;

@Data
public class TradeStatusConfigDTO {
	/**
	 * Wrapper-typed fields start as null until set.
	 */
	private String statusConfigType;
	private Integer outTradeStatus;
	private Integer tradeStatus;
	private Short orderClassify;
	private String remark;
}
