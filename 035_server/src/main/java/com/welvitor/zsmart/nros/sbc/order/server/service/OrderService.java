/*
 * Declares the order operations offered to the server's callers: creating and syncing orders,
 * paged and counted listing, event-driven processing, storage purchases, shipment records,
 * remarks, coupons and activity records, consumption counts, trade-status and error-order lookups,
 * and exports. Paged lists come back as PageHelper PageInfo, and several operations return a bare
 * Object whose concrete type the interface does not fix.
 */
package com.welvitor.zsmart.nros.sbc.order.server.service;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ErrorOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderOpLogDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.TradeStatusConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderActiveRecordParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderGiftCouponParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderOpLogParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderShipmentParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderSyncParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ErrorOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderShipmentQuery;
import com.welvitor.zsmart.nros.sbc.order.server.service.OrderService;
import java.util.List;

/**
 * Service behind the order server's controllers; see OrderServiceImpl.
 */
public interface OrderService {

    OrderDTO createOrder(OrderParam orderParam);

    /**
     * queryOrderListSize takes the same OrderQuery type, so a total can be counted from the same
     * criteria used for a page.
     */
    PageInfo<OrderDTO> queryOrderList(OrderQuery orderQuery);

    /**
     * event is a primitive int, so callers cannot pass null; the overload below adds an extInfo
     * string.
     */
    OrderDTO processOrder(Long orderNo, int event);

    OrderDTO processOrder(Long orderNo, int event, String extInfo);

    Long queryOrderListSize(OrderQuery condition);

    OrderDTO queryOrderDetailByOrderNo(Long orderNo);

    Object shipmentNotify(String outRecordCode, List<String> shipmentNoList);

    Object storagePurchase(OrderParam orderParam);

    /**
     * validStorageOrder and addPurchaseRecord take the same two types, OrderParam and OrderDTO, in
     * opposite order.
     */
    void validStorageOrder(OrderParam orderParam, OrderDTO orderDTO);

    void addPurchaseRecord(OrderDTO orderDTO, OrderParam orderParam);

    /**
     * The address parts and contact come as separate arguments rather than an OrderParam, and the
     * boxed Long ids let a caller pass null.
     */
    Integer modifyOrderInformation(Long orderNo, Long provinceId, Long cityId, Long districtId, String detail, String consignee, String phone);

    OrderDTO syncOrder(OrderSyncParam orderParam);

    Object remarkOrder(OrderOpLogParam orderOpLogParam);

    List<OrderOpLogDTO> queryRemarkOrder(Long orderNo);

    List<OrderDTO> queryOutRecordCode(Long orderNo);

    Object queryOrderSale(OrderQuery orderQuery);

    Object queryOrderSaleAll(OrderQuery orderQuery);

    OrderDTO countLatestConsume(Long memberId);

    OrderDTO countMemberConsume(Long memberId);

    OrderDTO selectOrderByOrderIdOut(String orderIdOut);

    String addOrderGiftCoupon(OrderGiftCouponParam orderGiftCouponParam);

    String createOrderActiveRecord(OrderActiveRecordParam orderActiveRecordParam);

    /**
     * This batch form takes a list, while updateShipmentInfo and saveShipment below each take a
     * single OrderShipmentParam and return String and Integer respectively.
     */
    String saveShipmentInfo(List<OrderShipmentParam> orderShipmentParamList);

    /**
     * orderClassify is a boxed Short, so a caller can pass null.
     */
    List<TradeStatusConfigDTO> selectTradeStatus(String tradeType, Short orderClassify);

    String updateShipmentInfo(OrderShipmentParam orderShipmentParam);

    PageInfo<ErrorOrderDTO> queryErrorOrder(ErrorOrderQuery errorOrderQuery);

    Integer saveShipment(OrderShipmentParam param);

    List<OrderShipmentDTO> queryShipmentInfoByCondition(OrderShipmentQuery query);

    /**
     * Returns a String, whereas exportFinanceOrderByCondition below returns Object for the same
     * OrderQuery type.
     */
    String exportOrderByCondition(OrderQuery condition);

    List<OrderLineDTO> queryOrderLine(List<Long> orderNoList);

    Object exportFinanceOrderByCondition(OrderQuery condition);
}
