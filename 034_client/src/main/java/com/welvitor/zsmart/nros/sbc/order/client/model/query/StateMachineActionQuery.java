/*
 * Holds the search fields for state-machine actions (name, class and description) on top of
 * BaseQuery; Lombok @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

@Data
public class StateMachineActionQuery extends BaseQuery {

    private String actionName;

    private String actionClass;

    private String actionDesc;
}
