/*
 * Parameter for manually matching a receipt to a deposit record, with optional sale-charge ids;
 * both id checks belong only to the NormalDep group, so validation run with just the default group
 * skips them.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.NormalDep;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 票据手动匹配 参数类
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReceiptsManualMatchParam extends BaseModel {

    /**
     * A fixed serial version id keeps serialized instances compatible as long as the class shape
     * stays the same.
     */
    private static final long serialVersionUID = -2765966891979507764L;

    /**
     * 票据id
     */
    @NotNull(message = "票据Id不能为空!" ,groups={NormalDep.class})
    @ApiModelProperty("票据id")
    private Long receiptsId;

    /**
     * 押金单id
     */
    @NotNull(message = "押金单Id不能为空!",groups={NormalDep.class})
    @ApiModelProperty("押金单id")
    private Long depositId;

    /**
     * 售卡单id集合
     */
    @ApiModelProperty("售卡单id集合")
    private List<Long> saleChargeIdList;
}
