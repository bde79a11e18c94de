/*
 * Holds what a kitchen print request needs: the table, a batch number and the item details to
 * print. Validation groups let a caller check parts separately: tableId under the default group,
 * batchCode under ValidateGroup1, and detailParamList plus each of its elements under
 * ValidateGroup2.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.sbc.pos.client.model.validate.group.ValidateGroup1;
import com.welvitor.zsmart.nros.sbc.pos.client.model.validate.group.ValidateGroup2;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 打印后厨所需参数对象
 **/
@Data
public class PosRestaurantPrintParam {

    /**
     * 餐桌号
     */
    @NotNull(message = "餐桌号不能为空！")
    private Long tableId;
    /**
     * 批次号
     */
    @NotNull(message = "批次号不能为空！", groups = {ValidateGroup1.class})
    private Long batchCode;
    /**
     * 打印详细集合
     */
    @NotNull(message = "打印商品不能为空！",groups = ValidateGroup2.class)
    @Valid
    private List<PosRestaurantPrintDetailParam> detailParamList;

    @Override
    public String toString() {
        return "PosRestaurantPrintParam{tableId=" + tableId + ", batchCode=" + batchCode + ", detailParamList="
                + detailParamList + '}';
    }
}
