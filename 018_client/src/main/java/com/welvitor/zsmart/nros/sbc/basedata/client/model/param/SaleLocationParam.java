/*
 * Carries a sale location's code, name, full name, level, area, rent and owning store as
 * serializable input. Only the code and the name must be non-blank.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated equals and hashCode use only this class's fields and leave out BaseModel's.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class SaleLocationParam extends BaseModel implements Serializable {

    private Long orgId;

    private String orgName;

    /**
     * 场地编码
     */
    @NotBlank(message = "编码不能为空")
    private String saleLocationCode;
    /**
     * 场地名称
     */
    @NotBlank(message = "名称不能为空")
    private String saleLocationName;

    private String saleLocationFullName;
    /**
     * 级别
     */
    private String level;
    /**
     * 面积
     */
    private BigDecimal area;

    private String finalLevel;

    /**
     * Rent is held as text, so no numeric value is checked.
     */
    private String rent;
    private static final long serialVersionUID = 1L;
}
