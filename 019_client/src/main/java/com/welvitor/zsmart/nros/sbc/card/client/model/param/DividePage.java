/*
 * Query base with a page index and page size; equality compares only these two, ignoring
 * BaseQuery's fields.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class DividePage extends BaseQuery {
    protected int eiPageIndex;//分页编号
    protected int eiPageSize;//一页显示条数
}
