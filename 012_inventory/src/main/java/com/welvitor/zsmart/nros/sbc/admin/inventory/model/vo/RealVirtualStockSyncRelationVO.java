/*
 * Carries one real-to-virtual warehouse sync setting: both warehouse codes and names, a sync rate,
 * and the virtual warehouse's type code with its description.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import lombok.Data;

@Data
public class RealVirtualStockSyncRelationVO {
    /**
     * Boxed Long, so it stays null until a value is set.
     */
    private Long id;
    /**
     * 真仓
     */

    private String realWarehouseCode;
    /**
     * 真仓名称
     */

    private String realWarehouseName;
    /**
     * 虚仓
     */

    private String virtualWarehouseCode;
    /**
     * 同步比例
     */

    private Integer syncRate;
    /**
     * 虚仓名称
     */

    private String virtualWarehouseName;
    /**
     * 虚仓类型
     */

    private Integer virtualWarehouseType;

    /**
     * 虚仓类型描述
     */
    private String virtualWarehouseTypeDesc;

}
