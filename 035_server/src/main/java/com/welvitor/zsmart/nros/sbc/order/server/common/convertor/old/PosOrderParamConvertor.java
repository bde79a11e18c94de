/*
 * Fills a POS order request (PosOrderParam) from an order DTO together with its invoice and
 * OrderSinceDTO details, and converts order lines into POS item params. The three void methods
 * update one existing PosOrderParam instead of creating one, so a caller builds the param once and
 * passes it to each. When more than one of them maps the same target property, that property keeps
 * the value from the last call. Renamed properties, nested address fields and values read by key
 * from the order's extension info are all declared through annotations.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderInvoiceDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderSinceDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.PosOrderItemParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.PosOrderParam;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * Pos订单请求参数属性赋值
 */
@Mapper
public interface PosOrderParamConvertor {

    /**
     * Obtained through Mappers.getMapper, which loads the implementation class for this interface.
     */
    PosOrderParamConvertor INSTANCE = Mappers.getMapper(PosOrderParamConvertor.class);

    /**
     * Target properties that are neither named here nor matched by name are left as they were in
     * param, so values set before this call survive it.
     */
    @Mappings({
        // tradeJson is the restaurant data serialized to a JSON string, or null when that data is
        // absent. The address.* sources read from the order's nested address. Each getExtInfoByKey
        // expression pulls a typed value from the order's extension info, and some keys differ
        // from the target name: key logistic fills logisticName, memberAccount fills memberNumber,
        // num fills totalCount and payType fills paymentType.
        @Mapping(source = "comment", target = "buyerMemo"),
        @Mapping(source = "orderDateEnd", target = "endTime"),
        @Mapping(source = "shipmentFee", target = "expressCost"),
        @Mapping(source = "shipmentNo", target = "expressNumber"),
        @Mapping(source = "orderIdOut", target = "originalNumber"),
        @Mapping(source = "paymentTime", target = "payTime"),
        @Mapping(source = "actualAmount", target = "payment"),
        @Mapping(source = "orderSource", target = "platFormCode"),
        @Mapping(source = "tradeStatus", target = "tradeStatus"),
        @Mapping(source = "shopCode", target = "storeCode"),
        @Mapping(source = "amount", target = "totalAmount"),
        @Mapping(source = "payTicket", target = "couponAmt"),
        @Mapping(expression = "java(orderDTO.getRestaurantData() == null ? null : orderDTO.getRestaurantData().toJSONString())", target = "tradeJson"),

        @Mapping(source = "address.detail", target = "address"),
        @Mapping(source = "address.districtId", target = "area"),
        @Mapping(source = "address.cityId", target = "city"),
        @Mapping(source = "address.consignee", target = "consignee"),
        @Mapping(source = "address.phone", target = "mobile"),
        @Mapping(source = "address.provinceId", target = "province"),
        @Mapping(source = "address.zipcode", target = "zipCode"),

        @Mapping(target = "channelId", expression = "java(orderDTO.getExtInfoByKey(\"channelId\", Long.class))"),
        @Mapping(target = "couponId", expression = "java(orderDTO.getExtInfoByKey(\"couponId\", Long.class))"),
        @Mapping(target = "deliveryType", expression = "java(orderDTO.getExtInfoByKey(\"deliveryType\", String.class))"),
        @Mapping(target = "discountFee", expression = "java(orderDTO.getExtInfoByKey(\"discountFee\", Long.class))"),
        @Mapping(target = "discountMemo", expression = "java(orderDTO.getExtInfoByKey(\"discountMemo\", String.class))"),
        @Mapping(target = "shoppingGuider", expression = "java(orderDTO.getExtInfoByKey(\"shoppingGuider\", String.class))"),
        @Mapping(target = "logisticName", expression = "java(orderDTO.getExtInfoByKey(\"logistic\", String.class))"),
        @Mapping(target = "memberNumber", expression = "java(orderDTO.getExtInfoByKey(\"memberAccount\", String.class))"),
        @Mapping(target = "totalCount", expression = "java(orderDTO.getExtInfoByKey(\"num\", Long.class))"),
        @Mapping(target = "orderDate", expression = "java(orderDTO.getExtInfoByKey(\"orderDate\", String.class))"),
        @Mapping(target = "paymentType", expression = "java(orderDTO.getExtInfoByKey(\"payType\", Long.class))"),
        @Mapping(target = "pointDeduction", expression = "java(orderDTO.getExtInfoByKey(\"pointDeduction\", Long.class))"),
        @Mapping(target = "salesOrderType", expression = "java(orderDTO.getExtInfoByKey(\"salesOrderType\", String.class))"),
        @Mapping(target = "serialNumber", expression = "java(orderDTO.getExtInfoByKey(\"serialNumber\", String.class))")
    })
    void orderToPos(OrderDTO orderDTO, @MappingTarget PosOrderParam param);

    @Mappings({
        // Only invoiceStatus is renamed, to invoiceFlag. Other invoice properties go to same-named
        // POS properties.
        @Mapping(source = "invoiceStatus", target = "invoiceFlag")
    })
    void orderInvoiceToPos(OrderInvoiceDTO invoiceDTO, @MappingTarget PosOrderParam param);

    /**
     * No renames here: only properties whose names match on both sides are copied.
     */
    void orderSinceToPos(OrderSinceDTO orderSinceDTO, @MappingTarget PosOrderParam param);

    @Mappings({
        // One source can feed several targets. itemName sets both productName and skuName, and
        // actualAmount sets both payment and totalFee. picUrl comes from the line's extension info
        // under key skuUrl.
        @Mapping(source = "skuQuantity", target = "goodsCount"),
        @Mapping(source = "actualAmount", target = "payment"),
        @Mapping(source = "originPrice", target = "goodsPrice"),
        @Mapping(source = "itemName", target = "productName"),
        @Mapping(source = "itemId", target = "productNumber"),
        @Mapping(source = "itemName", target = "skuName"),
        @Mapping(source = "skuCode", target = "skuNumber"),
        @Mapping(expression = "java(orderLineDTO.getExtInfoByKey(\"skuUrl\", String.class))", target = "picUrl"),
        @Mapping(source = "actualAmount", target = "totalFee"),
        @Mapping(source = "payTicket", target = "couponAmt")
    })
    PosOrderItemParam orderLineToPos(OrderLineDTO orderLineDTO);

    /**
     * Converts each line with orderLineToPos, keeping the input order.
     */
    List<PosOrderItemParam> orderLineListToPos(List<OrderLineDTO> orderLineDTO);
}
