/*
 * Names a freight template by Long number and string name, with Integer itemType and shipType
 * codes. @Data equality ignores BaseModel fields.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class FreightTemplateDO extends BaseModel implements Serializable {
    private String freightTemplateName;
    private Long freightTemplateNo;
    private Integer itemType;
    private Integer shipType;
}
