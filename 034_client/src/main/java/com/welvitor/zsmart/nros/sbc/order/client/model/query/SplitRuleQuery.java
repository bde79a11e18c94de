/*
 * Holds the search fields for split rules on top of BaseQuery; configActions is a single String,
 * and Lombok @Data supplies the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

@Data
public class SplitRuleQuery extends BaseQuery {

    private String splitCode;

    private String splitName;

    private String configActions;

}
