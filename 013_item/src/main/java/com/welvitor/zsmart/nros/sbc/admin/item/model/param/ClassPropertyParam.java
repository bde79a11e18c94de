/*
 * Carries a batch request for one classId, holding full ClassPropertyDTO entries, bare property
 * ids or both, plus an integer type. ClassService takes it in batchCreateClassProperty and
 * batchRemoveClassProperty.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.param;

import com.welvitor.zsmart.nros.sbc.item.client.model.ClassProperty;
import com.welvitor.zsmart.nros.sbc.item.client.model.param.*;
import java.io.Serializable;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * Admin copy of the item server's {@code ClassPropertyParam}.
 */
@Data
public class ClassPropertyParam implements Serializable {
    private Long classId;
    private List<ClassPropertyDTO> classProperties;
    private List<Long> propertyIds;
    private Integer type;
}
