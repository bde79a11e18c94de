/*
 * Holds the search fields for state-machine configurations; tradeType and useStatus are nullable
 * Integers, and the accessors come from Lombok @Data.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

@Data
public class StateMachineConfigQuery extends BaseQuery {

    private Integer tradeType;

    private String name;

    private String actionDesc;

    private Integer useStatus;
}
