package com.welvitor.zsmart.pot.dto;

import lombok.Data;

/**
 * Definition of an extended attribute: the column of the source table that holds it, its data
 * type (d = date, i = integer, else text) and input type (2 = kept as text).
 */
@Data
public class AttrDefDto {
    private String extCode;
    /**
     * Column name of the source table, matched against the table's columns.
     */
    private String columnName;
    private String columnType;
    private String inputType;
}
