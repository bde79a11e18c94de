/*
 * Carries only BaseQuery's paging fields and adds no filter of its own.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

@Data
public class StoreIdQuery extends BaseQuery {
}
