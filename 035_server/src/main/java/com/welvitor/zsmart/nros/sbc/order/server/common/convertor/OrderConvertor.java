/*
 * Declares the MapStruct mapper that moves order data between request params, queries, DTOs, the
 * BO domain model, table DOs and a few side types such as the reverse-order BO and point params.
 * Most methods rely on same-name property matching. The @Mapping entries rename child lists
 * between the DTO and BO forms, turn numeric codes into display names, and pin fixed values.
 * Nested invoice and self-pickup values are converted by OrderInvoiceConvertor and
 * OrderSinceConvertor, listed in uses, so those mappers must provide methods for the element types
 * involved. Callers reach the implementation through INSTANCE.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderSyncParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.Order;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.OrderExtAddress;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderAddressBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.PointParams;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * Order
 * Convertor
 *
 */
@Mapper(uses = {OrderInvoiceConvertor.class, OrderSinceConvertor.class})
public interface OrderConvertor extends IConvertor<OrderParam, OrderQuery, OrderDTO, OrderBO, OrderDO> {

    // Mappers.getMapper loads the implementing class of this interface once, when the interface is
    // initialised, and every caller shares that one instance.
    OrderConvertor INSTANCE = Mappers.getMapper(OrderConvertor.class);

    @Override
    @Mappings({
        // Each name field is looked up from its numeric code through the matching enum. The null
        // check comes first because intValue on a null code would throw. For example, a null
        // tradeStatus gives a null tradeStatusName, while any other code is passed as an int to
        // TradeStatusEnum.getName. Fields not listed here are copied by name.
        @Mapping(target = "tradeStatusName", expression = "java(orderDO.getTradeStatus() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum.getName(orderDO.getTradeStatus().intValue()))"),
        @Mapping(target = "orderSourceName", expression = "java(orderDO.getOrderSource() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderSourceEnum.getName(orderDO.getOrderSource().intValue()))"),
        @Mapping(target = "orderTypeName", expression = "java(orderDO.getOrderType() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderTypeEnum.getName( orderDO.getOrderType().intValue()))"),
        @Mapping(target = "saleTypeName", expression = "java(orderDO.getSaleType() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.SaleTypeEnum.getName( orderDO.getSaleType().intValue()))"),
        @Mapping(target = "deliveryTypeName", expression = "java(orderDO.getDeliveryType() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.DeliveryTypeEnum.getName( orderDO.getDeliveryType().intValue()))")
    })
    OrderDTO doToDTO(OrderDO orderDO);

    /**
     * dto convert to bo
     *
     * @param dto
     * @return
     */
    @Mappings({
        // The DTO and BO name their child lists differently, so each list is renamed here. Without
        // these entries the lists would not match by name and would be left unset on the BO.
        @Mapping(source = "orderInvoiceDTOS", target = "orderInvoiceBeanList"),
        @Mapping(source = "orderPromotionDoList", target = "orderPromotionBeanList"),
        @Mapping(source = "orderPaymentDTOS", target = "orderPaymentBeanList"),
        @Mapping(source = "orderShipmentDTOS", target = "orderShipmentBOList")
    })
    OrderBO dtoToBO(OrderDTO dto);

    /**
     *orderDOList to orderDTOlist
     *
     * @param orderDOList
     * @return
     */
    List<OrderDTO> doListToDTO(List<OrderDO> orderDOList);

    /**
     * Convert order query into BO .
     *
     * @param orderQuery
     * @return
     */
    OrderBO queryToBO(OrderQuery orderQuery);

    /**
     * Convert order query into Order .
     *
     * @param orderQuery
     * @return
     */
    Order queryToOrder(OrderQuery orderQuery);

    /**
     * Convert Order BO into Order .
     *
     * @param orderBO
     * @return
     */
    Order boToOrder(OrderBO orderBO);

    /**
     * Query to OrderExtAddress
     *
     * @param orderQuery
     * @return
     */
    OrderExtAddress queryToAddressDO(OrderQuery orderQuery);

    /**
     * orderBO转化为ReverseOrderBO
     *
     * @param orderBO
     * @return
     */
    ReverseOrderBO orderBOToReverseBo(OrderBO orderBO);

    /**
     * orderLineBean转化为ReverseOrderLineBean
     *
     * @param orderLineBean
     * @return
     */
    ReverseOrderLineBean orderlineBOToReverselineBo(OrderLineBean orderLineBean);


    /**
     * paramToBO
     *
     * @param orderParam
     * @return
     */
    @Mappings({
            // Trade status from the param lands in oldTradeStatus, not tradeStatus, and orderTime
            // fills orderDateEnd. orderStatus and orderType are set from fixed constants whatever
            // the param holds, so every BO from this method carries orderStatus 0 and orderType 2.
            // The constant strings are converted to the target property types.
            @Mapping(source = "orderInvoiceParamList", target = "orderInvoiceBeanList"),
            @Mapping(source = "orderSinceParam", target = "orderSinceBean"),
            @Mapping(source = "tradeStatus", target = "oldTradeStatus"),
            @Mapping(source = "orderTime", target = "orderDateEnd"),
            @Mapping(target = "orderStatus", constant = "0"),
            @Mapping(target = "orderType", constant = "2")
    })
    OrderBO paramToBO(OrderParam orderParam);

    // Has no mapping rules, so only properties whose names and types line up between
    // OrderSyncParam and OrderBO are filled. Unlike paramToBO, it sets no status or type constant.
    OrderBO syncParamToBO(OrderSyncParam orderSyncParam);


    /**
     * boToDto
     */

    @Mappings({
            // The collection renames are the reverse of those in dtoToBO. Order status and order
            // type are copied from the BO, so the values held on the BO are
            // shown.
            @Mapping(source = "orderInvoiceBeanList", target = "orderInvoiceDTOS"),
            @Mapping(source = "orderPromotionBeanList", target = "orderPromotionDoList"),
            @Mapping(source = "orderPaymentBeanList", target = "orderPaymentDTOS"),
            @Mapping(source = "orderShipmentBOList", target = "orderShipmentDTOS"),
            @Mapping(source = "orderStatus", target = "orderStatus"),
            @Mapping(source = "orderType", target = "orderType")
    })
    OrderDTO boToDTO(OrderBO orderBO);

    /**
     * orderToPoint
     *
     * @param orderOldParam
     * @return
     */
    @Mappings({
            // Point params use other names: memberAccount becomes memberId, pointDeduction becomes
            // point, channelId becomes channel and orderNo becomes bizOrder. Any other PointParams
            // property with a matching name in the old param is copied as well.
            @Mapping(source = "memberAccount", target = "memberId"),
            @Mapping(source = "pointDeduction", target = "point"),
            @Mapping(source = "channelId", target = "channel"),
            @Mapping(source = "orderNo", target = "bizOrder")
    })
    PointParams orderToPoint(OrderOldParam orderOldParam);

    /**
     * orderAddressBean转化为AddressDTO
     *
     * @param orderAddressBean
     * @return
     */
    AddressDTO orderAddressBeanToDto(OrderAddressBean orderAddressBean);

}
