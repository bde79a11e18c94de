/*
 * Pairs an activity node code with its checked and reserved coupon counts, with Lombok accessors.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject;

import lombok.Data;

@Data
public class CouponReservedAndCheckedDO {
    private String activeNodeCode; // 活动节点编码
    private Long checkedCount; // 核对数量
    private Long reservedCount; // 预留数量

    private static final long serialVersionUID = 1L;
}
