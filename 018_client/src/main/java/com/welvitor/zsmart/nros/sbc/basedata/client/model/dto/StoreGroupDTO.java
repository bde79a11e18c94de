/*
 * Carries a store group's name, description and member store ids; Lombok's @Data writes the
 * accessors, and equality also compares BaseModel's inherited fields.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.*;
import java.io.Serializable;
import java.util.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The basedata service's model, as {@code StoreGroupParam}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StoreGroupDTO extends BaseModel implements Serializable {
    private String name;
    private String description;
    /**
     * Has no initializer, so it is null until set.
     */
    private List<Long> storeIds;
}
