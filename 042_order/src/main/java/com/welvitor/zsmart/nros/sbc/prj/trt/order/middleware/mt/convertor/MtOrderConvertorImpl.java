/*
 * Implements MtOrderConvertor by building each target object directly. orderDTOToRequest returns
 * null for a null order. Otherwise it creates the request and attaches goodsDetail, built by
 * orderDTOToOpenApiGoods and orderLineDTOListToOpenApiGoodList, which call orderLineDTOToGood once
 * per line. It then copies the header fields. Address fields go through private helpers that
 * return null when the order, its address or the field is null, and in that case the request
 * setter is skipped. No state is kept between calls.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util.PriceUnitUtil;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.request.CreateOrderByShopRequest;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.vo.OpenApiGood;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.vo.OpenApiGoods;

import java.util.ArrayList;
import java.util.List;

public class MtOrderConvertorImpl implements MtOrderConvertor {
    @Override
    public CreateOrderByShopRequest orderDTOToRequest(OrderDTO orderDTO) {
        if ( orderDTO == null ) {
            return null;
        }

        CreateOrderByShopRequest createOrderByShopRequest = new CreateOrderByShopRequest();

        // goodsDetail is always set to a wrapper object here, because the order is known to be
        // non-null; the inner goods list is null when the order has no line list.
        createOrderByShopRequest.setGoodsDetail( orderDTOToOpenApiGoods( orderDTO ) );
        createOrderByShopRequest.setNote( orderDTO.getRemark() );
        if ( orderDTO.getOrderNo() != null ) {
            // orderId receives the string form of orderNo while deliveryId receives orderNo
            // unchanged, so both name the same order.
            createOrderByShopRequest.setOrderId( String.valueOf( orderDTO.getOrderNo() ) );
        }
        // Each address-derived value is set only when non-null, so a missing address leaves these
        // request fields at whatever a new request holds by default.
        Integer coordinateType = orderDTOAddressCoordinateType( orderDTO );
        if ( coordinateType != null ) {
            createOrderByShopRequest.setCoordinateType( coordinateType );
        }
        if ( orderDTO.getOrderNo() != null ) {
            createOrderByShopRequest.setDeliveryId( orderDTO.getOrderNo() );
        }
        String mobile = orderDTOAddressMobile( orderDTO );
        if ( mobile != null ) {
            createOrderByShopRequest.setReceiverPhone( mobile );
        }
        String shopId = orderDTOAddressShopId( orderDTO );
        if ( shopId != null ) {
            createOrderByShopRequest.setShopId( shopId );
        }
        Integer receiverLng = orderDTOAddressReceiverLng( orderDTO );
        if ( receiverLng != null ) {
            createOrderByShopRequest.setReceiverLng( receiverLng );
        }
        Integer receiverLat = orderDTOAddressReceiverLat( orderDTO );
        if ( receiverLat != null ) {
            createOrderByShopRequest.setReceiverLat( receiverLat );
        }
        String consignee = orderDTOAddressConsignee( orderDTO );
        if ( consignee != null ) {
            createOrderByShopRequest.setReceiverName( consignee );
        }
        // Called unconditionally because addressToString accepts a null address and returns an
        // empty string.
        createOrderByShopRequest.setReceiverAddress( addressToString( orderDTO.getAddress() ) );
        // Only the first order line is checked for its ext item. If that line has no ext item,
        // the value is null. The same holds for weight, width and height below.
        createOrderByShopRequest.setGoodsLength( orderDTO.getOrderLineList() != null && orderDTO.getOrderLineList().size() > 0 && orderDTO.getOrderLineList().get(0).getExtItem() != null ? orderDTO.getOrderLineList().get(0).getExtItem().getBigDecimal("goodsLength") : null );
        // Ext-map reads here and below share one guard: with no map the field is set to null
        // explicitly, unlike the address fields above, whose setters are skipped.
        createOrderByShopRequest.setOrderType( orderDTO.getExtDistributionPlatform() == null ? null : orderDTO.getExtDistributionPlatform().getInteger("orderType") );
        createOrderByShopRequest.setCashOnPickup( orderDTO.getExtDistributionPlatform() == null ? null : orderDTO.getExtDistributionPlatform().getBigDecimal("cashOnPickup") );
        // No null guard here, so actualAmount goes straight to PriceUnitUtil.convertF2Y, and that
        // method's handling of null decides the result.
        createOrderByShopRequest.setGoodsValue( PriceUnitUtil.convertF2Y(orderDTO.getActualAmount()) );
        createOrderByShopRequest.setGoodsWeight( orderDTO.getOrderLineList() != null && orderDTO.getOrderLineList().size() > 0 && orderDTO.getOrderLineList().get(0).getExtItem() != null ? orderDTO.getOrderLineList().get(0).getExtItem().getBigDecimal("goodsWeight") : null );
        // The constant is parsed from text on each call and always yields the integer 4012.
        createOrderByShopRequest.setDeliveryServiceCode( Integer.parseInt( "4012" ) );
        createOrderByShopRequest.setGoodsWidth( orderDTO.getOrderLineList() != null && orderDTO.getOrderLineList().size() > 0 && orderDTO.getOrderLineList().get(0).getExtItem() != null ? orderDTO.getOrderLineList().get(0).getExtItem().getBigDecimal("goodsWidth") : null );
        createOrderByShopRequest.setGoodsHeight( orderDTO.getOrderLineList() != null && orderDTO.getOrderLineList().size() > 0 && orderDTO.getOrderLineList().get(0).getExtItem() != null ? orderDTO.getOrderLineList().get(0).getExtItem().getBigDecimal("goodsHeight") : null );
        createOrderByShopRequest.setGoodsDeliveryInfo( orderDTO.getExtDistributionPlatform() == null ? null : orderDTO.getExtDistributionPlatform().getString("goodsDeliveryInfo") );
        // Only the first invoice's title is used; a null or empty invoice list sets null.
        createOrderByShopRequest.setInvoiceTitle( orderDTO.getOrderInvoiceDTOS() != null && orderDTO.getOrderInvoiceDTOS().size() > 0 ? orderDTO.getOrderInvoiceDTOS().get(0).getInvoiceTitle() : null );
        createOrderByShopRequest.setPoiSeq( orderDTO.getExtDistributionPlatform() == null ? null : orderDTO.getExtDistributionPlatform().getString("poiSeq") );
        createOrderByShopRequest.setCashOnDelivery( orderDTO.getExtDistributionPlatform() == null ? null : orderDTO.getExtDistributionPlatform().getBigDecimal("cashOnDelivery") );
        createOrderByShopRequest.setGoodsPickupInfo( orderDTO.getExtDistributionPlatform() == null ? null : orderDTO.getExtDistributionPlatform().getString("goodsPickupInfo") );
        createOrderByShopRequest.setExpectedPickupTime( orderDTO.getExtDistributionPlatform() == null ? null : orderDTO.getExtDistributionPlatform().getLong("expectedPickupTime") );
        createOrderByShopRequest.setExpectedDeliveryTime( orderDTO.getExtDistributionPlatform() == null ? null : orderDTO.getExtDistributionPlatform().getLong("expectedDeliveryTime") );

        return createOrderByShopRequest;
    }

    @Override
    public OpenApiGood orderLineDTOToGood(OrderLineDTO orderLineDTO) {
        if ( orderLineDTO == null ) {
            return null;
        }

        OpenApiGood openApiGood = new OpenApiGood();

        // String.valueOf runs only for a non-null packingUnit, so a missing unit leaves goodUnit
        // unset rather than holding the text "null".
        if ( orderLineDTO.getPackingUnit() != null ) {
            openApiGood.setGoodUnit( String.valueOf( orderLineDTO.getPackingUnit() ) );
        }
        openApiGood.setGoodName( orderLineDTO.getItemName() );
        if ( orderLineDTO.getSkuQuantity() != null ) {
            // intValue() narrows the quantity, so a quantity of 3 becomes goodCount 3; any
            // fractional part the source type can hold is dropped.
            openApiGood.setGoodCount( orderLineDTO.getSkuQuantity().intValue() );
        }
        // The price is converted without a null check, as with goodsValue on the order.
        openApiGood.setGoodPrice( PriceUnitUtil.convertF2Y( orderLineDTO.getActualPrice() ) );

        return openApiGood;
    }

    /**
     * Keeps list order and size: each element maps to exactly one entry, and a null element
     * becomes a null entry because orderLineDTOToGood returns null for it. A null list gives null,
     * and an empty list gives an empty list.
     */
    protected List<OpenApiGood> orderLineDTOListToOpenApiGoodList(List<OrderLineDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<OpenApiGood> goods = new ArrayList<OpenApiGood>( list.size() );
        for ( OrderLineDTO orderLineDTO : list ) {
            goods.add( orderLineDTOToGood( orderLineDTO ) );
        }

        return goods;
    }

    /**
     * Wraps the converted line list in an OpenApiGoods, which is how the goodsDetail.goods mapping
     * nests the lines under goodsDetail.
     */
    protected OpenApiGoods orderDTOToOpenApiGoods(OrderDTO orderDTO) {
        if ( orderDTO == null ) {
            return null;
        }

        OpenApiGoods openApiGoods = new OpenApiGoods();

        openApiGoods.setGoods( orderLineDTOListToOpenApiGoodList( orderDTO.getOrderLineList() ) );

        return openApiGoods;
    }

    /**
     * Each address helper walks order, then address, then field, returning null at the first null
     * link, so the caller needs only one null check.
     */
    private Integer orderDTOAddressCoordinateType(OrderDTO orderDTO) {
        if ( orderDTO == null ) {
            return null;
        }
        AddressDTO address = orderDTO.getAddress();
        if ( address == null ) {
            return null;
        }
        Integer coordinateType = address.getCoordinateType();
        if ( coordinateType == null ) {
            return null;
        }
        return coordinateType;
    }

    private String orderDTOAddressMobile(OrderDTO orderDTO) {
        if ( orderDTO == null ) {
            return null;
        }
        AddressDTO address = orderDTO.getAddress();
        if ( address == null ) {
            return null;
        }
        String mobile = address.getMobile();
        if ( mobile == null ) {
            return null;
        }
        return mobile;
    }

    private String orderDTOAddressShopId(OrderDTO orderDTO) {
        if ( orderDTO == null ) {
            return null;
        }
        AddressDTO address = orderDTO.getAddress();
        if ( address == null ) {
            return null;
        }
        String shopId = address.getShopId();
        if ( shopId == null ) {
            return null;
        }
        return shopId;
    }

    /**
     * receiverLng and receiverLat are read as Integer values and copied unchanged; no coordinate
     * conversion happens here.
     */
    private Integer orderDTOAddressReceiverLng(OrderDTO orderDTO) {
        if ( orderDTO == null ) {
            return null;
        }
        AddressDTO address = orderDTO.getAddress();
        if ( address == null ) {
            return null;
        }
        Integer receiverLng = address.getReceiverLng();
        if ( receiverLng == null ) {
            return null;
        }
        return receiverLng;
    }

    private Integer orderDTOAddressReceiverLat(OrderDTO orderDTO) {
        if ( orderDTO == null ) {
            return null;
        }
        AddressDTO address = orderDTO.getAddress();
        if ( address == null ) {
            return null;
        }
        Integer receiverLat = address.getReceiverLat();
        if ( receiverLat == null ) {
            return null;
        }
        return receiverLat;
    }

    /**
     * Supplies receiverName; as with the other helpers, a null consignee leaves the request's
     * receiverName unset.
     */
    private String orderDTOAddressConsignee(OrderDTO orderDTO) {
        if ( orderDTO == null ) {
            return null;
        }
        AddressDTO address = orderDTO.getAddress();
        if ( address == null ) {
            return null;
        }
        String consignee = address.getConsignee();
        if ( consignee == null ) {
            return null;
        }
        return consignee;
    }
}
