package com.welvitor.zsmart.nros.sbc.user.client.model.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * Describes one extension column; minLength, maxLength and displayOrder are boxed, so they can be
 * null and must be checked before unboxing.
 */
@Data
public class TableExtDTO implements Serializable {
    private String tableName;//表名
    private String columnName; //列名
    private String extCode; //扩展属性编码
    private Integer valueId; //属性值id
    private String inputType; //录入方式
    private Integer minLength; //最小长度
    private Integer maxLength; //最大长度
    private String nullAble; //是否非空
    private String displayName; //属性名
    private String columnType; //列类型
    private String comments;//列备注
    private Integer displayOrder;//顺序
    private String isSyncAttr;//是否同步属性
    private static final long serialVersionUID = 1L;


}
