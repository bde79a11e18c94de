/*
 * Holds the search fields for state-machine enums: an Integer code plus name and type strings,
 * with Lombok-generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

@Data
public class StateMachineConfigEnumQuery extends BaseQuery {

    private Integer enumCode;

    private String enumName;

    private String enumType;
}
