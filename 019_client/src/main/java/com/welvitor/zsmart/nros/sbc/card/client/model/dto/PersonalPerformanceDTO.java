/*
 * Carries one person's sales performance: name, seller, staff and department identifiers, amounts,
 * business type, sell flag and a list of payment amounts. Lombok generates accessors, the
 * all-field and no-argument constructors, and equality that includes the BaseModel fields.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.google.common.collect.Lists;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class PersonalPerformanceDTO extends BaseModel{
    /**
     * Fixed so that serialized instances stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = -238140536168406212L;
    private String name;

    private BigDecimal saleAmount;

    private BigDecimal cardFee;

    private Long sellerId;

    private Long staffId;

    private String buzType;

    private Long departmentId;

    private String departmentName;

    @ApiModelProperty(value = "售卡标记 退售-r 发售-s")
    private String sellFlag;

    private List<PaymentAmountDTO> paymentAmounts;

    /**
     * Fills only the identity and department fields and starts paymentAmounts as an empty mutable
     * list, so callers can add entries at once; the amounts and the other fields stay null until
     * set.
     */
    public PersonalPerformanceDTO(String name, Long sellerId, Long departmentId, String departmentName) {
        this.name = name;
        this.sellerId = sellerId;
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.paymentAmounts = Lists.newArrayList();
    }
    
}
