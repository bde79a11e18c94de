/*
 * Filter for warehouses that takes either one orgId or a list in orgIds, plus a name and a code,
 * on top of BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class WarehouseQuery extends BaseQuery implements Serializable {
    private Long orgId;
    private String name;
    private String warehourseCode;
    private List<Long> orgIds;
}
