/*
 * Input for a store group: a name, a description and the ids of its member stores. Lombok supplies
 * the accessors.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class StoreGroupParam extends BaseModel implements Serializable {
    private String name;
    private String description;
    private List<Long> storeIds;
}
