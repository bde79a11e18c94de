/*
 * Filters state machine log lookups by order number and state machine number.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

@Data
public class StateMachineLogQuery extends BaseQuery {
    private String orderNo;
    private Long stateMachineNo;
}
