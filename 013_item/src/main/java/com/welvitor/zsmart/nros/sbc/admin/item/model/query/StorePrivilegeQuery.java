/*
 * Serializable query pairing one store id, held as a String, with one item id; privilege is a
 * nullable Long.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.io.Serializable;

import lombok.Data;

/**
 * 根据门店id和商品id查询是否允许投放
 *
 */
@Data
public class StorePrivilegeQuery extends BaseQuery implements Serializable {
    private String storeId;
    private Long itemId;
    private Long privilege;
}
