/*
 * Copies order data from the order, invoice, pickup and order-line DTOs into the POS request
 * objects. The three void methods write into a PosOrderParam that the caller owns, so a caller can
 * fill one param from the order, its invoice and its pickup record in turn. Both orderToPos and
 * orderSinceToPos write sendCode, so whichever runs last decides it. Order lines become a new
 * PosOrderItemParam list, one item per line. Private helpers walk from the order to its address
 * and yield null at any missing step.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderInvoiceDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderSinceDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.PosOrderItemParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.PosOrderParam;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PosOrderParamConvertorImpl implements PosOrderParamConvertor {


    /**
     * A null dto leaves param untouched. Fields copied under a null check keep whatever param
     * already held when the source is null. Fields copied without a check, such as expressNumber,
     * originalNumber, buyerMemo and the ext-info values, are overwritten, with null if the source
     * has none.
     */
    @Override
    public void orderToPos(OrderDTO dto, PosOrderParam param) {
        if (dto == null) {
            return;
        }

        // Each address field comes from a null-safe helper, so an order with no address sets none
        // of zipCode, city, province, area, address, consignee or mobile.
        String zipcode = orderDTOAddressZipcode(dto);
        if (zipcode != null) {
            param.setZipCode(zipcode);
        }
        if (dto.getPayTicket() != null) {
            // Amounts are narrowed to long through longValue(). This one, couponAmt, is filled
            // from payTicket.
            param.setCouponAmt(dto.getPayTicket().longValue());
        }
        if ( dto.getPaymentTime() != null ) {
            // The no-argument SimpleDateFormat uses the default pattern for the JVM's default
            // locale, so the text of payTime depends on where the server runs. endTime, sinceDate
            // and sinceTime are formatted the same way.
            param.setPayTime( new SimpleDateFormat().format( dto.getPaymentTime() ) );
        }
        Long cityId = orderDTOAddressCityId(dto);
        if (cityId != null) {
            // The numeric address ids are sent as decimal strings. For example, a cityId of 310100
            // becomes "310100".
            param.setCity(String.valueOf(cityId));
        }
        param.setExpressNumber( dto.getShipmentNo() );
        Long provinceId = orderDTOAddressProvinceId(dto);
        if (provinceId != null) {
            param.setProvince(String.valueOf(provinceId));
        }
        if ( dto.getActualAmount() != null ) {
            // payment takes the actual amount, and totalAmount further down takes the order
            // amount.
            param.setPayment( dto.getActualAmount().longValue() );
        }
        Long districtId = orderDTOAddressDistrictId(dto);
        if (districtId != null) {
            param.setArea(String.valueOf(districtId));
        }
        param.setOriginalNumber( dto.getOrderIdOut() );
        String detail = orderDTOAddressDetail(dto);
        if (detail != null) {
            param.setAddress(detail);
        }
        String consignee = orderDTOAddressConsignee(dto);
        if (consignee != null) {
            param.setConsignee(consignee);
        }
        String phone = orderDTOAddressPhone(dto);
        if (phone != null) {
            param.setMobile(phone);
        }
        if ( dto.getAmount() != null ) {
            param.setTotalAmount( dto.getAmount().longValue() );
        }
        if ( dto.getTradeStatus() != null ) {
            param.setTradeStatus( dto.getTradeStatus() );
        }
        if ( dto.getShipmentFee() != null ) {
            param.setExpressCost( dto.getShipmentFee().longValue() );
        }
        if ( dto.getOrderSource() != null ) {
            param.setPlatFormCode( dto.getOrderSource() );
        }
        if ( dto.getOrderDateEnd() != null ) {
            param.setEndTime( new SimpleDateFormat().format( dto.getOrderDateEnd() ) );
        }
        param.setBuyerMemo( dto.getComment() );
        param.setStoreCode( dto.getShopCode() );
        param.setSendCode( dto.getSendCode() );
        // The following values come from the order's ext-info by key, each read as the requested
        // type. Reading them directly means a key that is absent or null clears the matching param
        // field.
        param.setDiscountFee( dto.getExtInfoByKey("discountFee", Long.class) );
        param.setCouponId( dto.getExtInfoByKey("couponId", Long.class) );
        param.setTotalCount( dto.getExtInfoByKey("num", Long.class) );
        param.setPaymentType( dto.getExtInfoByKey("payType", Long.class) );
        param.setChannelId( dto.getExtInfoByKey("channelId", Long.class) );
        param.setSerialNumber( dto.getExtInfoByKey("serialNumber", String.class) );
        param.setDiscountMemo( dto.getExtInfoByKey("discountMemo", String.class) );
        param.setDeliveryType( dto.getExtInfoByKey("deliveryType", String.class) );
        param.setShoppingGuider( dto.getExtInfoByKey("shoppingGuider", String.class) );
        // An order without restaurant data leaves tradeJson null.
        param.setTradeJson( dto.getRestaurantData() == null ? null : dto.getRestaurantData().toJSONString() );
        param.setSalesOrderType( dto.getExtInfoByKey("salesOrderType", String.class ) );
        param.setPointDeduction( dto.getExtInfoByKey( "pointDeduction", Long.class) );
        param.setLogisticName( dto.getExtInfoByKey("logistic", String.class ) );
        param.setMemberNumber( dto.getExtInfoByKey("memberAccount", String.class) );
        param.setOrderDate( dto.getExtInfoByKey("orderDate", String.class) );
    }

    /**
     * Fills the invoice fields of an existing param. A null invoice leaves the param as it was.
     * Only invoiceFlag is guarded, so the other invoice fields are overwritten even when null.
     */
    @Override
    public void orderInvoiceToPos(OrderInvoiceDTO orderInvoiceDTO, PosOrderParam targetParam) {
        if ( orderInvoiceDTO == null ) {
            return;
        }

        if ( orderInvoiceDTO.getInvoiceStatus() != null ) {
            // invoiceStatus is sent as its string form in invoiceFlag.
            targetParam.setInvoiceFlag( String.valueOf( orderInvoiceDTO.getInvoiceStatus() ) );
        }
        targetParam.setVatBankAccount( orderInvoiceDTO.getVatBankAccount() );
        targetParam.setVatBankName( orderInvoiceDTO.getVatBankName() );
        targetParam.setInvoiceTitle( orderInvoiceDTO.getInvoiceTitle() );
        targetParam.setInvoiceType( orderInvoiceDTO.getInvoiceType() );
        targetParam.setVatCompanyAddress( orderInvoiceDTO.getVatCompanyAddress() );
        targetParam.setInvoiceTaxNo( orderInvoiceDTO.getInvoiceTaxNo() );
    }

    /**
     * Fills the pickup fields of an existing param. A null pickup record leaves the param as it
     * was.
     */
    @Override
    public void orderSinceToPos(OrderSinceDTO orderSinceDTO, PosOrderParam targetParam) {
        if ( orderSinceDTO == null ) {
            return;
        }

        // Writes the same sendCode field as orderToPos, without a null check. If this runs after
        // orderToPos, it replaces the order's value, even with null.
        targetParam.setSendCode( orderSinceDTO.getSendCode() );

        if ( orderSinceDTO.getSinceDate() != null ) {
            targetParam.setSinceDate( new SimpleDateFormat().format( orderSinceDTO.getSinceDate() ) );
        }

        targetParam.setSinceDrugMachine( orderSinceDTO.getSinceDrugMachine() );

        if ( orderSinceDTO.getSinceTime() != null ) {
            targetParam.setSinceTime( new SimpleDateFormat().format( orderSinceDTO.getSinceTime() ) );
        }

        targetParam.setTimeLimit( orderSinceDTO.getTimeLimit() );
    }

    /**
     * Builds a new item for each call, so nothing is shared between lines. A null line gives null
     * rather than an empty item.
     */
    @Override
    public PosOrderItemParam orderLineToPos(OrderLineDTO orderLineDTO) {
        if ( orderLineDTO == null ) {
            return null;
        }

        PosOrderItemParam posOrderItemParam = new PosOrderItemParam();

        // itemName fills both skuName and productName.
        posOrderItemParam.setSkuName( orderLineDTO.getItemName() );
        if ( orderLineDTO.getSkuQuantity() != null ) {
            posOrderItemParam.setGoodsCount( orderLineDTO.getSkuQuantity().longValue() );
        }
        if ( orderLineDTO.getPayTicket() != null ) {
            posOrderItemParam.setCouponAmt( orderLineDTO.getPayTicket().longValue() );
        }
        posOrderItemParam.setSkuNumber( orderLineDTO.getSkuCode() );
        // actualAmount fills both totalFee and payment, so the two always match for a line.
        if ( orderLineDTO.getActualAmount() != null ) {
            posOrderItemParam.setTotalFee( orderLineDTO.getActualAmount().longValue() );
        }
        if ( orderLineDTO.getOriginPrice() != null ) {
            posOrderItemParam.setGoodsPrice( orderLineDTO.getOriginPrice().longValue() );
        }
        if ( orderLineDTO.getActualAmount() != null ) {
            posOrderItemParam.setPayment( orderLineDTO.getActualAmount().longValue() );
        }
        if ( orderLineDTO.getItemId() != null ) {
            // itemId is sent as a decimal string in productNumber.
            posOrderItemParam.setProductNumber( String.valueOf( orderLineDTO.getItemId() ) );
        }
        posOrderItemParam.setProductName( orderLineDTO.getItemName() );
        // The picture link is read from the line's ext-info under "skuUrl".
        posOrderItemParam.setPicUrl( orderLineDTO.getExtInfoByKey("skuUrl", String.class) );

        return posOrderItemParam;
    }

    /**
     * A null list gives null, not an empty list. Order and size are kept. A null element becomes a
     * null entry, because orderLineToPos returns null for it. For example, [line, null] maps to
     * [item, null].
     */
    @Override
    public List<PosOrderItemParam> orderLineListToPos(List<OrderLineDTO> orderLineDTOList) {
        if ( orderLineDTOList == null ) {
            return null;
        }

        // Pre-sized to the input, since each line yields exactly one entry.
        List<PosOrderItemParam> list = new ArrayList<>(orderLineDTOList.size());
        for ( OrderLineDTO orderLineDTO : orderLineDTOList ) {
            list.add( orderLineToPos( orderLineDTO ) );
        }

        return list;
    }

    /**
     * This helper and the six after it share one shape: null order or null address gives null, and
     * otherwise the address field is returned as is. orderToPos treats a null result as "leave
     * this param field unset".
     */
    private String orderDTOAddressZipcode(OrderDTO orderDTO) {
        if (orderDTO == null) {
            return null;
        }
        AddressDTO address = orderDTO.getAddress();
        if (address == null) {
            return null;
        }
        String zipcode = address.getZipcode();
        if (zipcode == null) {
            return null;
        }
        return zipcode;
    }

    private Long orderDTOAddressCityId(OrderDTO orderDTO) {
        if (orderDTO == null) {
            return null;
        }
        AddressDTO address = orderDTO.getAddress();
        if (address == null) {
            return null;
        }
        Long cityId = address.getCityId();
        if (cityId == null) {
            return null;
        }
        return cityId;
    }

    private Long orderDTOAddressProvinceId(OrderDTO orderDTO) {
        if (orderDTO == null) {
            return null;
        }
        AddressDTO address = orderDTO.getAddress();
        if (address == null) {
            return null;
        }
        Long provinceId = address.getProvinceId();
        if (provinceId == null) {
            return null;
        }
        return provinceId;
    }

    private Long orderDTOAddressDistrictId(OrderDTO orderDTO) {
        if (orderDTO == null) {
            return null;
        }
        AddressDTO address = orderDTO.getAddress();
        if (address == null) {
            return null;
        }
        Long districtId = address.getDistrictId();
        if (districtId == null) {
            return null;
        }
        return districtId;
    }

    private String orderDTOAddressDetail(OrderDTO orderDTO) {
        if (orderDTO == null) {
            return null;
        }
        AddressDTO address = orderDTO.getAddress();
        if (address == null) {
            return null;
        }
        String detail = address.getDetail();
        if (detail == null) {
            return null;
        }
        return detail;
    }

    private String orderDTOAddressConsignee(OrderDTO orderDTO) {
        if (orderDTO == null) {
            return null;
        }
        AddressDTO address = orderDTO.getAddress();
        if (address == null) {
            return null;
        }
        String consignee = address.getConsignee();
        if (consignee == null) {
            return null;
        }
        return consignee;
    }

    private String orderDTOAddressPhone(OrderDTO orderDTO) {
        if (orderDTO == null) {
            return null;
        }
        AddressDTO address = orderDTO.getAddress();
        if (address == null) {
            return null;
        }
        String phone = address.getPhone();
        if (phone == null) {
            return null;
        }
        return phone;
    }

}
