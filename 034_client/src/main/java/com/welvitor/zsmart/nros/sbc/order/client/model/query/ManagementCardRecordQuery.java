/*
 * Declares no fields, so every criterion it carries comes from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.io.Serializable;

@Data
public class ManagementCardRecordQuery extends BaseQuery implements Serializable {
}
