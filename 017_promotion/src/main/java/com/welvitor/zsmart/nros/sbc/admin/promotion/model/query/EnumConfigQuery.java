/*
 * Asks base data for enumeration entries of one table, by one field code or a list of them; the
 * channel-name lookup sets tableCode and fieldCodes.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class EnumConfigQuery extends BaseQuery implements Serializable {
    private String tableCode;
    private String fieldCode;
    private List<String> fieldCodes;
}
