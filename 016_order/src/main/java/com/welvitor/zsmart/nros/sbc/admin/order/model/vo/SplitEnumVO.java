/*
 * A label, name and value triple, all Strings, with the BaseModel fields included in equality.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class SplitEnumVO extends BaseModel implements Serializable {
    private String label;
    private String name;
    private String value;
}
