/*
 * Carries a payment mode's code, name, type, settlement type and remark as a serializable input
 * object. Bean Validation rejects a null, empty or whitespace-only code or name.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * Lombok builds accessors, equals, hashCode and toString from the fields declared here, leaving
 * out those inherited from BaseModel.
 */
@Data
public class PayModeParam extends BaseModel implements Serializable {
    /**
     * 支付方式编码
     */
    @NotBlank(message = "编码不能为空")
    private String payModeCode;
    /**
     * 支付方式名称
     */
    @NotBlank(message = "名称不能为空")
    private String payModeName;
    /**
     * 类型
     */
    private String type;
    /**
     * 结算方式
     */
    private String settleType;

    /**
     * 备注
     */
    private String remark;
    private static final long serialVersionUID = 1L;
}
