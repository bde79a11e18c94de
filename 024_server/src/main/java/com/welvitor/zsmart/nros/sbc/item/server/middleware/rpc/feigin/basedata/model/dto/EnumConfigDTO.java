/*
 * Holds one enum-config row returned by the base-data metadata query. Lombok generates the
 * accessors. Because equality is generated with callSuper=false, fields inherited from BaseModel
 * are ignored when comparing.
 */
package com.welvitor.zsmart.nros.sbc.item.server.middleware.rpc.feigin.basedata.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 *
 * 枚举数据项配置表DTO
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class EnumConfigDTO extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 字段代码
     */
    private String fieldCode;

    /**
     * 字段名称
     */
    private String fieldName;

    /**
     * 表代码
     */
    private String tableCode;

    /**
     * 表名称
     */
    private String tableName;

    /**
     * 排序码
     */
    private String sortingCode;
}
