/*
 * Holds no fields, so generated equality treats any two instances as equal.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class OrderOldExt {
}
