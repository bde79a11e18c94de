/*
 * Plain Lombok bean holding a dictionary's name together with its code.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import lombok.Data;

@Data
public class DirectionaryDTO {
    /**
     * 字典名称
     */
    private String dictionaryName;
    /**
     * 字典代码
     */
    private String dictionaryCode;
}
