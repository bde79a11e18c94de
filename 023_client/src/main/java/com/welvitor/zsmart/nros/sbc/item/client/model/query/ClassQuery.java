/*
 * Filters for the paged class search: a keyword and a class code.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

@Data
public class ClassQuery extends BaseQuery {
    private String keyWord;
    private String code;
}
