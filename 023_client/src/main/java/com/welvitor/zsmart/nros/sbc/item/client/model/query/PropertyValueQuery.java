/*
 * Paged query over the values of one property, narrowed by keyword and an integer type.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

@Data
public class PropertyValueQuery extends BaseQuery {
    private Long propertyId;
    private String keyWord;
    private Integer type;
}
