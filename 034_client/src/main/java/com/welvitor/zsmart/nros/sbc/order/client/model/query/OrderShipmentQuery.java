/*
 * Holds the filter fields for a shipment lookup, each labelled for Swagger, with Lombok generating
 * the getters, setters, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import java.math.BigDecimal;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class OrderShipmentQuery extends BaseQuery {

	@ApiModelProperty("运单号")
	private String shipmentNo;
	
    @ApiModelProperty("订单编号")
	private Long orderNo;

    @ApiModelProperty("物流费用")
	private Long shipmentFee;

    @ApiModelProperty("物流供应商")
	private String shipmentVendor;

    @ApiModelProperty("物流单类型(1-订单 2- 退货单 3--换货单)")
	private Short preformType;
	
	@ApiModelProperty("快递单当前状态，包括0在途，1揽收，2疑难，3签收，4退签，5派件，6退回等7个状态")
	private Integer state;
	
	@ApiModelProperty("是否签收标记")
	private Integer isCheck;

}
