/*
 * Request parameter for an online cheque check; Bean Validation annotations enforce its inputs,
 * and Lombok-generated equality also compares fields inherited from BasePermissionParam.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 支票线上校验参数
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReceiptChequeCableCheckParam extends BasePermissionParam implements Serializable {


    /**
     * Rejects null, empty and whitespace-only values.
     */
    @NotBlank(message = "支票校验条件不能为空")
    @ApiModelProperty("支票校验条件")
    private String property;

    /**
     * NotNull only rejects null, so an empty string passes.
     */
    @NotNull(message = "客户电话不能为空")
    @ApiModelProperty("客户电话")
    private String clientPhone;

    @NotNull(message = "票据类别不能为空")
    @ApiModelProperty("票据类别zp支票 dh电汇 zc暂存款 fy发押 py普通押金")
    private String receiptsType;

    /**
     * Carries no constraint, so null or an empty list is accepted.
     */
    @ApiModelProperty("票据类别zp支票 dh电汇 zc暂存款 fy发押 py普通押金")
    private List<String> receiptsTypeList;

}
