/*
 * Declares old-style order operations: syncing one order or a batch, changing an order's address,
 * courier, status and extra info, listing an order's store items by order id, exporting orders,
 * and recording shipments singly or from an imported list.
 */
package com.welvitor.zsmart.nros.sbc.order.server.service.old;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderItemDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderCourierParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.LogisticParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderShipmentImportParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderStatusModifyParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.SychBatchParam;

import java.util.List;

public interface OrderOldService {

    OrderDTO syncOrder(OrderOldParam orderParam);

    /**
     * Takes the same parameter type as syncOrder and also returns an OrderDTO.
     */
    OrderDTO machineSync(OrderOldParam orderParam);

    /**
     * These modify methods return Object, so callers get no typed result from this contract.
     */
    Object modifyOrderAddress(LogisticParam param);
    Object modifyOrderCourier(OrderCourierParam param);
    Object modifyOrderStatus(OrderStatusModifyParam param);
    List<StoreOrderItemDTO> queryOrderItemByOrderId(Long orderId);

    /**
     * Unlike syncOrder, the batch sync returns nothing.
     */
    void synchOrderBatch(SychBatchParam param);

    Object updateOrderExtInfo(OrderOldParam param);

    Object exportOrder();

    /**
     * Batch form of addShipment, taking a list of the same import parameter type.
     */
    Object addShipmentBatch(List<OrderShipmentImportParam> param);

    Object addShipment(OrderShipmentImportParam param);

}
