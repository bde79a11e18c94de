package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

/**
  * @description 枚举配置类
  */
@Data
public class EnumConfigDTO extends BaseModel implements Serializable {
    /**
     * 字段编码
     */
    private String fieldCode;
    /**
     * 字段名称
     */
    private String fieldName;
    /**
     * 表编码
     */
    private String tableCode;
    /**
     * 表名称
     */
    private String tableName;
    /**
     * 排序编码
     */
    private String sortingCode;

    /**
     * Constant <code>serialVersionUID=1L</code>
     */
    private static final long serialVersionUID = 1L;
}
