/*
 * Holds store, current organization, trade type and a list of organization ids for filtering
 * orders.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import lombok.Data;

import java.util.List;

@Data
public class OrgOrderQuery {

    /**
     * 门店号
     */
    private Long storeId;
    /**
     * 当前机构id
     */
    private Long orgId;

    /**
     * 交易类型
     */
    private Integer tradeType;

    /**
     * 查询机构ids
     */
    private List<Long> orgIds;
}
