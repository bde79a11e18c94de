package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.*;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * The basedata service's payMode as its API answers it (the fields of {@code PayModeParam}).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PayModeDTO extends BaseModel implements Serializable {
    /**
     * Equality and hash include the BaseModel fields, because callSuper is true.
     */
    private String payModeCode;
    private String payModeName;
    private String type;
    private String settleType;
    private String remark;
}
