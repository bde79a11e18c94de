/*
 * Holds a generic name and code pair for list and select data.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class CommonDataVO extends BaseModel implements Serializable {
    private String name;
    private String code;
    /**
     * This is an open map keyed by string for extra attributes beyond name and code.
     */
    private Map<String, Object> expansionMap;
}
