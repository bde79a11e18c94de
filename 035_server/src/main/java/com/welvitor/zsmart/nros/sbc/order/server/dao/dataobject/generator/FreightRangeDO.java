/*
 * Pairs a deliver address code with a consignee address code and a Long flowRuleId. @Data equality
 * ignores BaseModel fields.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class FreightRangeDO extends BaseModel implements Serializable {
    private String consigneeAddressCode;
    private String deliverAddressCode;
    private Long flowRuleId;
}
