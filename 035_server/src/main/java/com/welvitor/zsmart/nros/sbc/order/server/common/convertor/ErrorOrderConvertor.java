/*
 * Declares the mappings between the error-order shapes: the request param and query, the business
 * object, the error record, the client DTO, and the order and reverse-order records. Callers use
 * the shared INSTANCE and pick the method for the pair of types at hand, with fields not listed in
 * a @Mapping matched by name. doTodto differs from the plain record-to-DTO method inherited from
 * IConvertor in that it also fills readable names for the coded fields. reverseDOToError routes
 * two differently named source fields.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ErrorOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ErrorOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.ErrorOrder;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.Order;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.ReverseOrder;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.ErrorOrderBO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ErrorOrderConvertor extends IConvertor<OrderParam, ErrorOrderQuery, ErrorOrderDTO, ErrorOrderBO, ErrorOrder> {

    /**
     * Interface fields are implicitly static and final, so this one mapper is shared by every
     * caller; Mappers.getMapper finds the implementation by adding Impl to the interface name,
     * which makes it an ErrorOrderConvertorImpl.
     */
    ErrorOrderConvertor INSTANCE = Mappers.getMapper(ErrorOrderConvertor.class);

    @Override
    ErrorOrder boToDO(ErrorOrderBO errorOrderBO);

    ErrorOrderBO queryToBO(ErrorOrderQuery errorOrderQuery);

    /**
     * Each name is looked up only when its code is non-null, so a missing code gives a null name
     * instead of a NullPointerException from intValue; tradeType goes to TradeTypeEnum.getName as
     * it is, the other codes as int.
     */
    @Mappings({
            @Mapping(target = "tradeTypeName", expression = "java(errorOrder.getTradeType() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeTypeEnum.getName(errorOrder.getTradeType()))"),
            @Mapping(target = "saleTypeName", expression = "java(errorOrder.getSaleType() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.SaleTypeEnum.getName(errorOrder.getSaleType().intValue()))"),
            @Mapping(target = "tradeStatusName", expression = "java(errorOrder.getTradeStatus() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum.getName(errorOrder.getTradeStatus().intValue()))"),
            @Mapping(target = "orderSourceName", expression = "java(errorOrder.getOrderSource() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderSourceEnum.getName(errorOrder.getOrderSource().intValue()))"),
            @Mapping(target = "orderTenderName", expression = "java(errorOrder.getOrderTender() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.PaymentTypeEnum.getName(errorOrder.getOrderTender().intValue()))")

    })
    ErrorOrderDTO doTodto(ErrorOrder errorOrder);

    Order errroToOrder(ErrorOrder errorOrder);

    ErrorOrder orderToError(OrderDO orderDO);

    ReverseOrder errorToReverseDO(ErrorOrder errorOrder);

    /**
     * The reverse record's applyTime and reverseOrderSource fill orderDate and orderSource, whose
     * names differ between the two types; the rest go across by matching names.
     */
    @Mappings({
            @Mapping(source = "reverseOrderDO.applyTime", target = "orderDate"),
            @Mapping(source = "reverseOrderDO.reverseOrderSource", target = "orderSource")
    })
    ErrorOrder reverseDOToError(ReverseOrderDO reverseOrderDO);

}
