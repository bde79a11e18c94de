/*
 * Adds a list of Long order numbers to OrderExtDO. With callSuper, equals/hashCode also compare
 * OrderExtDO's fields.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderExtDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderExt extends OrderExtDO implements Serializable {
    private List<Long> orderList;
}
