/*
 * Extends the OrderDO row with list, Like-suffixed and start/end fields that OrderDO lacks.
 * callSuper makes equals/hashCode include OrderDO's fields as well.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class Order extends OrderDO implements Serializable {
    private List<Long> orderList;
    /**
     * orderSourceList holds Integer values, while OrderDO's orderSource is a Short.
     * tradeStatusList holds Short, like tradeStatus.
     */
    private List<Integer> orderSourceList;
    private List<Short> tradeStatusList;
    private Date endTime;
    private String memberMobileNumLike;
    private String orderIdOutLike;
    private String orderNoLike;
    private String phone;
    private String shipmentTimeAfter;
    private String shipmentTimeFore;
    private Date startTime;
}
