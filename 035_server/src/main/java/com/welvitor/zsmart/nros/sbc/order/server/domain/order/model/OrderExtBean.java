/*
 * Extension record for one order number, keeping address and courier data as loose JSON, created
 * through the Lombok builder.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper=false)
@ToString
@Builder
public class OrderExtBean extends BaseModel {
	
	private Long orderNo;

    private JSONObject address;

    private JSONObject courierExt;

}
