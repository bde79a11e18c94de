/*
 * Holds one order line for the inventory client, with counter, item, selling organisation,
 * quantity, contract, promotion data and a warehouse code. It has no validation annotations, so
 * any field may be null.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, equals and hashCode compare only the fields declared here, so lines that
 * differ only in BaseModel state count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class OrderItemParam extends BaseModel {

    private String orderItemCode;

    /**
     * 柜台id
     */
    private Long counterId;
    /**
     * 产品id
     */
    private Long itemId;

    /**
     * 产品编码
     */
    private String itemCode;

    /**
     * 产品名称
     */
    private String itemName;

    /**
     * 销售公司
     */
    private Long saleOrgId;

    /**
     * 销售公司
     */
    private String saleOrgCode;

    /**
     * 销售公司
     */
    private String saleOrgName;

    /**
     * 数量
     */
    private BigDecimal quantity;

    /**
     * 合约编码
     */
    private String contractCode;

    /**
     * 是否促销
     */
    private Boolean promotion;

    /**
     * 促销费用
     */
    private BigDecimal promotionCost;

    /**
     * 库存中心编码
     */
    private String WarehouseCode;

}
