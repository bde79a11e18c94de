/*
 * Carries an SPU's value for one property, with a separate field for each value kind. The ID and
 * type fields are required only when validation runs with the Insert group.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.item.client.model.group.Insert;

import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * ClassName：ItemPropertyValueSpuParam
 * Description：SPU属性值参数
 */
@Data
public class ItemPropertyValueSpuParam extends BaseModel	{
    /**
     * Checks in the Insert group are skipped when validation uses only the default group, so these
     * fields may then be null.
     */
    @NotNull(message = "SPUID不能为空！", groups = Insert.class)
    private Long spuId;

    @NotNull(message = "品类挂载属性类型不能为空！", groups = Insert.class)
    private Integer classPropertyType;

    @NotNull(message = "属性值ID不能为空！", groups = Insert.class)
    private Long propertyValueId;

    @NotNull(message = "属性ID不能为空！", groups = Insert.class)
    private Long propertyId;

    @NotNull(message = "属性值类型不能为空！", groups = Insert.class)
    private Integer type;

    private String stringValue;

    private Integer integerValue;

    private Date dateValue;

    private Double doubleValue;

    private Long sort;

    private String detail;

}
