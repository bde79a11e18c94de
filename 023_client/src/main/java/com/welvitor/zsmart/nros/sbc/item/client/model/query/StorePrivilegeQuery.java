/*
 * Serializable BaseQuery carrying a store id, an item id and a privilege; the boxed Long fields
 * stay null when unset.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class StorePrivilegeQuery extends BaseQuery implements Serializable {

    private String storeId;

    private Long itemId;

    private Long privilege;


}
