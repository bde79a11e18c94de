/*
 * Holds one field's display settings (show order, field code and name, a dictionary name and code,
 * and a component type with its name) as a Lombok @Data bean with no logic of its own. Generated
 * equals ignores the fields inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 枚举配置DTO
 */
@Data
public class EnumConfigDTO extends BaseModel implements Serializable {
    /**
     * 显示顺序
     */
    private Integer showOrder;
    /**
     * 字段代码
     */
    private String fieldCode;
    /**
     * 字段名称
     */
    private String fieldName;
    /**
     * 字典名称
     */
    private String dictionaryName;
    /**
     * 字典代码
     */
    private String dictionaryCode;
    /**
     * 组件类型
     */
    private String type;
    /**
     * 类型名称
     */
    private String typeName;
    /**
     * Kept fixed so serialized copies stay compatible.
     */
    private static final long serialVersionUID = 1L;
}
