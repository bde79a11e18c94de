/*
 * Carries business-format filter criteria as a serializable BaseQuery subclass; Lombok @Data
 * supplies accessors, and its equals and hashCode use only the fields declared here.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.io.Serializable;

@Data
public class BusinessFormatQuery extends BaseQuery implements Serializable {

    private String businessFormatName;
    private String businessFormatCode;
    private String costAccountingRules;
    private String remark;

    private static final long serialVersionUID = 1L;
}
