/*
 * Serializable carrier tying a contract code and theme to a record and an item markdown.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public  class ContractRangeDTO extends BaseModel implements Serializable {
    private Integer isJoin;
    private Long recordId;
    private Long itemMarkdownId;
    private String contractCode;
    private String contractTheme;
    /**
     * Fixed version id keeps serialized forms compatible.
     */
    private static final long serialVersionUID = 1L;

}
