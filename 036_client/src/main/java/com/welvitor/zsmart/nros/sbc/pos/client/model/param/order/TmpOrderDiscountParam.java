/*
 * Request data for applying a discount to a ticket on a register. The register code, ticket number
 * and discount type carry validation constraints, and the other fields have none.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class TmpOrderDiscountParam {

    @NotNull(message = "收款台号不能为空")
    @NotBlank(message = "收款台号不能为空")
    private String posCode;

    @NotNull(message = "小票号不能为空")
    @NotBlank(message = "小票号号不能为空")
    private String ticketNumber;

    private String detailLineNo;


    // 授权卡卡号
    private String manageCardNum;

    /** 折扣类型 **/
    @NotNull(message = "权限卡折扣类型不能为空")
    private Integer discountType;

    /**
     * Unvalidated, so null passes binding.
     */
    private BigDecimal discount;
}
