/*
 * Maps an internal order and its order lines to the request object for creating a delivery order
 * from a shop, declaring field-by-field mappings that MtOrderConvertorImpl carries out.
 * orderDTOToRequest fills the header from the order, its address, the distribution-platform ext
 * map, the first order line's ext item and the first invoice. It also turns the order line list
 * into goodsDetail.goods, each line going through orderLineDTOToGood. addressToString serves the
 * receiverAddress mapping, whose source is the whole address object. Callers reach the mapper
 * through INSTANCE.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.request.CreateOrderByShopRequest;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.vo.OpenApiGood;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface MtOrderConvertor {

    /**
     * Shared mapper obtained from Mappers.getMapper, which locates the implementing class by the
     * interface name; callers use this one instance instead of constructing their own.
     */
    MtOrderConvertor INSTANCE = Mappers.getMapper(MtOrderConvertor.class);

    @Mappings({
            // orderNo feeds both deliveryId and orderId. Fields read from
            // getExtDistributionPlatform() become null when that map is absent. Size fields come
            // only from the ext item of the first order line, and invoiceTitle only from the first
            // invoice. deliveryServiceCode is always the constant 4012, and goodsValue is
            // actualAmount passed through PriceUnitUtil.convertF2Y.
            @Mapping(target = "deliveryId", source = "orderNo"),
            @Mapping(target = "orderId", source = "orderNo"),
            @Mapping(target = "shopId", source = "address.shopId"),
            @Mapping(target = "goodsPickupInfo", expression = "java(orderDTO.getExtDistributionPlatform() == null ? null : orderDTO.getExtDistributionPlatform().getString(\"goodsPickupInfo\"))"),
            @Mapping(target = "goodsDeliveryInfo", expression = "java(orderDTO.getExtDistributionPlatform() == null ? null : orderDTO.getExtDistributionPlatform().getString(\"goodsDeliveryInfo\"))"),
            @Mapping(target = "expectedPickupTime", expression = "java(orderDTO.getExtDistributionPlatform() == null ? null : orderDTO.getExtDistributionPlatform().getLong(\"expectedPickupTime\"))"),
            @Mapping(target = "expectedDeliveryTime", expression = "java(orderDTO.getExtDistributionPlatform() == null ? null : orderDTO.getExtDistributionPlatform().getLong(\"expectedDeliveryTime\"))"),
            @Mapping(target = "cashOnDelivery", expression = "java(orderDTO.getExtDistributionPlatform() == null ? null : orderDTO.getExtDistributionPlatform().getBigDecimal(\"cashOnDelivery\"))"),
            @Mapping(target = "cashOnPickup", expression = "java(orderDTO.getExtDistributionPlatform() == null ? null : orderDTO.getExtDistributionPlatform().getBigDecimal(\"cashOnPickup\"))"),
            @Mapping(target = "goodsHeight", expression = "java((orderDTO.getOrderLineList() != null && orderDTO.getOrderLineList().size() >0) ? orderDTO.getOrderLineList().get(0).getExtItem().getBigDecimal(\"goodsHeight\") : null)"),
            @Mapping(target = "goodsWidth", expression = "java((orderDTO.getOrderLineList() != null && orderDTO.getOrderLineList().size() >0) ? orderDTO.getOrderLineList().get(0).getExtItem().getBigDecimal(\"goodsWidth\") : null)"),
            @Mapping(target = "goodsLength", expression = "java((orderDTO.getOrderLineList() != null && orderDTO.getOrderLineList().size() >0) ? orderDTO.getOrderLineList().get(0).getExtItem().getBigDecimal(\"goodsLength\") : null)"),
            @Mapping(target = "goodsWeight", expression = "java((orderDTO.getOrderLineList() != null && orderDTO.getOrderLineList().size() >0) ? orderDTO.getOrderLineList().get(0).getExtItem().getBigDecimal(\"goodsWeight\") : null)"),
            @Mapping(target = "deliveryServiceCode", constant = "4012"),
            @Mapping(target = "receiverName", source = "address.consignee"),
            @Mapping(target = "receiverAddress", source = "address"),
            @Mapping(target = "receiverPhone", source = "address.mobile"),
            @Mapping(target = "receiverLng", source = "address.receiverLng"),
            @Mapping(target = "receiverLat", source = "address.receiverLat"),
            @Mapping(target = "coordinateType", source = "address.coordinateType"),
            @Mapping(target = "goodsValue", expression = "java(com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util.PriceUnitUtil.convertF2Y(orderDTO.getActualAmount()))"),
            @Mapping(target = "goodsDetail.goods", source = "orderLineList"),
            @Mapping(target = "orderType", expression = "java(orderDTO.getExtDistributionPlatform() == null ? null : orderDTO.getExtDistributionPlatform().getInteger(\"orderType\"))"),
            @Mapping(target = "poiSeq", expression = "java(orderDTO.getExtDistributionPlatform() == null ? null : orderDTO.getExtDistributionPlatform().getString(\"poiSeq\"))"),
            @Mapping(target = "invoiceTitle", expression = "java((orderDTO.getOrderInvoiceDTOS() != null && orderDTO.getOrderInvoiceDTOS().size()>0) ? orderDTO.getOrderInvoiceDTOS().get(0).getInvoiceTitle() : null)"),
            @Mapping(target = "note", source = "remark")
    })
    CreateOrderByShopRequest orderDTOToRequest(OrderDTO orderDTO);

    @Mappings({
            // Converts one order line into a goods entry. goodPrice passes actualPrice through
            // PriceUnitUtil.convertF2Y, the same conversion applied to the order's goodsValue, so
            // line prices and the order total go through one rule.
            @Mapping(target = "goodCount", source = "skuQuantity"),
            @Mapping(target = "goodName", source = "itemName"),
            @Mapping(target = "goodPrice", expression = "java(com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util.PriceUnitUtil.convertF2Y(orderLineDTO.getActualPrice()))"),
            @Mapping(target = "goodUnit", source = "packingUnit"),
    })
    OpenApiGood orderLineDTOToGood(OrderLineDTO orderLineDTO);

    /**
     * Concatenates province, city, district and detail in that order with no separators, so
     * province "P", city "C", district "D" and detail "12 Road" give "PCD12 Road". A null address
     * yields an empty string rather than null, so the request's receiverAddress is never null.
     */
    default String addressToString(AddressDTO addressDTO) {
        StringBuilder address = new StringBuilder();
        if (addressDTO != null) {
            address.append(addressDTO.getProvinceName())
                    .append(addressDTO.getCityName())
                    .append(addressDTO.getDistrictName())
                    .append(addressDTO.getDetail());
        }
        return address.toString();
    }

}
