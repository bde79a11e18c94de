/*
 * Declares the module's two order lookups. One returns the orders that match a query condition,
 * and the other returns the order lines for a list of order numbers.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.sap.service;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;

public interface SapService {
    List<OrderDTO> queryOrderListByCondition(@RequestBody OrderQuery condition);

    List<OrderLineDTO> queryOrderLine(@RequestBody List<Long> orderNoList);
}
