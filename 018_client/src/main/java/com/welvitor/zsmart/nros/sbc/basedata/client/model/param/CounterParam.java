/*
 * Carries a counter's store, codes, areas, type, organisation and disable details as a
 * serializable parameter object whose accessors, equals and hashCode come from Lombok @Data; Bean
 * Validation constraints mark six of its fields as required whenever the object is validated.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CounterParam extends BaseModel implements Serializable {

    @NotNull(message = "门店id不能为空")
    private Long storeId;
    private String storeName;

    @NotBlank(message = "编码不能为空")
    private String counterCode;

    @NotBlank(message = "名称不能为空")
    private String counterName;
    private String counterNumber;
    private Long saleLocationId;
    private BigDecimal builtUpArea;
    private BigDecimal usedArea;

    @NotBlank(message = "铺位类型不能为空")
    private String counterType;

    @NotNull(message = "柜组ID不能为空")
    private Long orgId;
    private String state;
    private Long disablePerson;
    private String disableReason;
    private Date disableData;
    @NotBlank(message = "商户类型不能为空")
    private String posType;
    private String orgName;
    private static final long serialVersionUID = 1L;
}
