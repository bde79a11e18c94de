/*
 * Pairs a deliver address code and a consignee address code with a flowRuleId, as a Lombok bean
 * with generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class LogisticRangeBean extends BaseModel implements Serializable {
    private String consigneeAddressCode;
    private String deliverAddressCode;
    private Long flowRuleId;
}
