/*
 * Links a store to an item with a Long privilege value and the store's name; equals includes
 * BaseDTO's fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code StorePrivilege}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StorePrivilegeDTO extends BaseDTO implements Serializable {
    /**
     * storeId is a String while itemId is a Long, so the two ids are not the same kind.
     */
    private String storeId;
    private Long itemId;
    private Long privilege;
    private String storeName;
}
