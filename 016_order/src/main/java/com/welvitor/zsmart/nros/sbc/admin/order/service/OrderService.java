package com.welvitor.zsmart.nros.sbc.admin.order.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.OrderVO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderShipmentParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ErrorOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;

import java.io.InputStream;
import java.util.List;

/**
 * OrderService
 */
public interface OrderService {
    /**
     * queryOrderList
     * @param orderQuery
     * @return
     */
    ResponseMsg<List<OrderDTO>> queryOrderList(OrderQuery orderQuery);

    /**
     * queryOrderDetailByOrderNo
     * @param orderId
     * @return
     */
    OrderVO queryOrderDetailByOrderNo(Long orderId);

    /**
     * processOrder
     * @param orderId
     * @param status
     * @param remark
     * @return
     */
    ResponseMsg<OrderDTO> processOrder(Long orderId, int status, String remark);

    /**
     * importOrderShipment
     * @param fileName
     * @param in
     * @return
     */
    Object importOrderShipment(String fileName, InputStream in);

    /**
     * export order
     * @return
     */
    Object exportOrder();

    /**
     * updateShipmentInfo
     * @param orderShipmentParam
     * @return
     */
    ResponseMsg updateShipmentInfo(OrderShipmentParam orderShipmentParam);

    /**
     * queryErrorOrderList
     * @param errorOrderQuery
     * @return
     */
    ResponseMsg queryErrorOrderList(ErrorOrderQuery errorOrderQuery);

    /**
     * queryOrderListWaitDeliver
     * @param orderQuery
     * @return
     */
    ResponseMsg queryOrderListWaitDeliver(OrderQuery orderQuery);

    /**
     * addShipment
     * @param orderShipmentParam
     * @return
     */
    Object addShipment(OrderShipmentParam orderShipmentParam);

    /**
     * exportOrderByCon
     * @param orderQuery
     * @return
     */
    Object exportOrderByCon(OrderQuery orderQuery);


}
