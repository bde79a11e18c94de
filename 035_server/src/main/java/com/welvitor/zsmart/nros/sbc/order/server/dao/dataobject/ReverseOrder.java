/*
 * Adds a Long order-number list and a startTime/endTime pair to ReverseOrderDO. With callSuper,
 * equals/hashCode also compare ReverseOrderDO's fields.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReverseOrder extends ReverseOrderDO implements Serializable {
    private List<Long> orderNoList;
    private Date endTime;
    private Date startTime;
}
