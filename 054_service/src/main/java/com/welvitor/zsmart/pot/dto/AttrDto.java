package com.welvitor.zsmart.pot.dto;

import lombok.Data;

/**
 * Value of one extended attribute; attrId holds the attribute's ext code.
 */
@Data
public class AttrDto {
    private String attrId;
    private String attrValue;
}
