package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.*;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * The basedata service's itemClassification as its API answers it (the fields of {@code ItemClassificationParam}).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ItemClassificationDTO extends BaseModel implements Serializable {
    /**
     * Equality and hash include the BaseModel fields, because callSuper is true.
     */
    private String classificationCode;
    private String classificationName;
    private String classificationFullName;
    private String classificationShortName;
    private String taxClassificationCode;
    /**
     * parentId is a boxed Long, so a missing parent shows as null, not 0.
     */
    private Long parentId;
}
