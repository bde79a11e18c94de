/*
 * Filter form for enum configuration entries, built on BaseQuery. Its fields mirror
 * EnumConfigParam, and Lombok's equals includes the inherited BaseQuery fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class EnumConfigQuery extends BaseQuery implements Serializable {
    private Integer showOrder;
    private String fieldCode;
    private String fieldName;
    private String dictionaryName;
    private String dictionaryCode;
    private String type;
    private String tableCode;
}
