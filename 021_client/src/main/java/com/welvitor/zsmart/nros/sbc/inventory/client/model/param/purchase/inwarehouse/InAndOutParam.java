/*
 * Pairs one inbound and one outbound warehouse parameter in a single request, with Lombok
 * generating accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param.purchase.inwarehouse;

import com.welvitor.zsmart.nros.sbc.inventory.client.validation.group.ReceiptGroup;

import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * 入库参数与出库参数的组合
 */
@Data
public class InAndOutParam {

    /**
     * Checked only when validating with ReceiptGroup; default-group validation lets null through.
     */
    @NotNull(message = "入库参数不能为空", groups = ReceiptGroup.class)
    private InWarehouseParam inWarehouseParam;

    @NotNull(message = "出库参数不能为空", groups = ReceiptGroup.class)
    private OutWarehouseParam outWarehouseParam;
}
