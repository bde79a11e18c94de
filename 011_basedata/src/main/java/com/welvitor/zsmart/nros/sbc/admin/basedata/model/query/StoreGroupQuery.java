/*
 * Filter for store groups by name and by a single member store id, built on BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class StoreGroupQuery extends BaseQuery implements Serializable {
    private String name;
    private Long storeId;
}
