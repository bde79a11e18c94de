/*
 * Request body for a store group, with the same three fields as StoreGroupDTO; @Data writes the
 * accessors, and equality includes BaseModel's fields.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * The basedata service's model, as {@code StoreGroupParam}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StoreGroupParam extends BaseModel implements Serializable {
    private String name;
    private String description;
    private List<Long> storeIds;
}
