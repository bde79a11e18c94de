package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.*;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * The basedata service's businessFormat as its API answers it (the fields of {@code BusinessFormatParam}).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BusinessFormatDTO extends BaseModel implements Serializable {
    /**
     * Equality and hash include the inherited BaseModel fields, because callSuper is true.
     */
    private String businessFormatName;
    private String businessFormatCode;
    private String costAccountingRules;
    private String remark;
}
