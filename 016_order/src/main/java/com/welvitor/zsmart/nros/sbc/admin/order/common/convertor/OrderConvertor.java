/*
 * Declares the admin-side order mappings: order DTOs and order-info DTOs to OrderVO (singly, as
 * lists and inside a response wrapper), purchase DTOs to PurchaseVO, and order params to
 * reverse-order params. Explicit @Mapping entries cover properties whose names differ between
 * source and target; the rest are matched by name.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.common.convertor;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.order.model.dto.OrderInfoDTO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.OrderVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.PurchaseVO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.PurchaseDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderLineParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderParam;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * Order From DTO convert to Vo
 */
@Mapper
public interface OrderConvertor {
    OrderConvertor INSTANCE = Mappers.getMapper(OrderConvertor.class);

    /**
     * The list form and the response form both rely on the OrderDTO-to-OrderVO mapping for each
     * element.
     */
    List<OrderVO> orderdtolistToVo(List<OrderDTO> orderDTOS);

    ResponseMsg<List<OrderVO>> orderDtoListToVO(ResponseMsg<List<OrderDTO>> list);

    /**
     * The DTO collections carry a DTOS suffix, so each one is wired explicitly to its VO
     * collection property.
     */
    @Mappings({
            @Mapping(target = "reverseOrders",source = "dto.reverseOrderDTOS"),
            @Mapping(target = "orderPayments",source = "dto.orderPaymentDTOS"),
            @Mapping(target = "orderShipments",source = "dto.orderShipmentDTOS"),
            @Mapping(target = "orderInvoices",source = "dto.orderInvoiceDTOS")
    })
    OrderVO orderDTOToOrderVO(OrderDTO dto);

    /**
     * Besides the same four collections, member becomes memberDetail and orderActiveRecordDTOList
     * fills orderActiveRecordVOList. deliveryTypeName comes from passing dto.getDeliveryType() to
     * DeliveryTypeEnum.getName, not from any source property.
     */
    @Mappings({
            @Mapping(target = "reverseOrders",source = "dto.reverseOrderDTOS"),
            @Mapping(target = "orderPayments",source = "dto.orderPaymentDTOS"),
            @Mapping(target = "orderShipments",source = "dto.orderShipmentDTOS"),
            @Mapping(target = "orderInvoices",source = "dto.orderInvoiceDTOS"),
            @Mapping(target = "memberDetail",source = "dto.member"),
            @Mapping(target = "deliveryTypeName",expression = "java(com.welvitor.zsmart.nros.sbc.admin.order.common.enums.DeliveryTypeEnum.getName(dto.getDeliveryType()))"),
            @Mapping(target = "orderActiveRecordVOList",source = "orderActiveRecordDTOList")
    })
    OrderVO orderInfoDTOToOrderVO(OrderInfoDTO dto);

    PurchaseVO purchaseDTOToVO(PurchaseDTO purchaseDTO);

    /**
     * tradeType is read from retradeType, not from a tradeType property of the source.
     */
    @Mappings({
            @Mapping(target = "tradeType",source = "orderBO.retradeType"),
            @Mapping(target = "description",source = "orderBO.description")
    })
    ReverseOrderParam orderBOToReverseBo(OrderParam orderBO);


    /**
     * A reverse line takes its skuQuantity from refundCount and its actualAmount from
     * refundAccunt, so the refund figures become the line's quantity and amount.
     */
    @Mappings({
            @Mapping(target="skuQuantity", source="orderLineBean.refundCount"),
            @Mapping(target="actualAmount", source="orderLineBean.refundAccunt")
    })
    ReverseOrderLineDTO orderlineBOToReverselineBo(OrderLineParam orderLineBean);
}
