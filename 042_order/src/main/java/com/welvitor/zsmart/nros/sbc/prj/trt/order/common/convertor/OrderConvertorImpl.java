/*
 * Implements the order mapper by hand-written field copies from each DTO to a new view object. The
 * list methods delegate each element to the matching single-object `dtoToVO` overload. Null input
 * at either level gives null output rather than an exception. The three JSON fields (creator,
 * modifier, extInfo) are not assigned directly: each non-null one is set on the view object
 * through a new `JSONObject` built from the source.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderDetailDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderItemDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.model.vo.StoreOrderDetailVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.model.vo.StoreOrderItemVO;

import java.util.ArrayList;
import java.util.List;

public class OrderConvertorImpl implements OrderConvertor {

    @Override
    public StoreOrderDetailVO dtoToVO(StoreOrderDetailDTO storeOrderDetailDTO) {
        // A null DTO maps to null, so the list methods can pass null elements straight through.
        if ( storeOrderDetailDTO == null ) {
            return null;
        }

        StoreOrderDetailVO storeOrderDetailVO = new StoreOrderDetailVO();

        // Each property is set from the getter of the same name, so the source and target types
        // must keep matching names and types for this to compile.
        storeOrderDetailVO.setCreatorUserId( storeOrderDetailDTO.getCreatorUserId() );
        storeOrderDetailVO.setCreatorUserName( storeOrderDetailDTO.getCreatorUserName() );
        storeOrderDetailVO.setModifyUserId( storeOrderDetailDTO.getModifyUserId() );
        storeOrderDetailVO.setModifyUserName( storeOrderDetailDTO.getModifyUserName() );
        storeOrderDetailVO.setId( storeOrderDetailDTO.getId() );
        storeOrderDetailVO.setStatus( storeOrderDetailDTO.getStatus() );
        storeOrderDetailVO.setMerchantCode( storeOrderDetailDTO.getMerchantCode() );
        // The creator is read once into a local so the null check and the use see the same value.
        JSONObject creator = storeOrderDetailDTO.getCreator();
        if ( creator != null ) {
            // Wraps the source's JSON in a new `JSONObject` through its map constructor rather
            // than passing the same object along.
            storeOrderDetailVO.setCreator( new JSONObject( creator ) );
        }
        else {
            // When the source has no creator, null is set explicitly instead of calling the
            // constructor with null.
            storeOrderDetailVO.setCreator( null );
        }
        storeOrderDetailVO.setGmtCreate( storeOrderDetailDTO.getGmtCreate() );
        JSONObject modifier = storeOrderDetailDTO.getModifier();
        if ( modifier != null ) {
            storeOrderDetailVO.setModifier( new JSONObject( modifier ) );
        }
        else {
            storeOrderDetailVO.setModifier( null );
        }
        storeOrderDetailVO.setGmtModified( storeOrderDetailDTO.getGmtModified() );
        storeOrderDetailVO.setAppId( storeOrderDetailDTO.getAppId() );
        // extInfo gets the same null-guarded wrapping as creator and modifier.
        JSONObject extInfo = storeOrderDetailDTO.getExtInfo();
        if ( extInfo != null ) {
            storeOrderDetailVO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            storeOrderDetailVO.setExtInfo( null );
        }
        // From here on, every field is a plain assignment, so the view object shares any mutable
        // value, such as a date, with the DTO.
        storeOrderDetailVO.setOriginalTradeId( storeOrderDetailDTO.getOriginalTradeId() );
        storeOrderDetailVO.setSellerPayNo( storeOrderDetailDTO.getSellerPayNo() );
        storeOrderDetailVO.setPayTime( storeOrderDetailDTO.getPayTime() );
        storeOrderDetailVO.setGuide( storeOrderDetailDTO.getGuide() );
        storeOrderDetailVO.setSkuName( storeOrderDetailDTO.getSkuName() );
        storeOrderDetailVO.setAmount( storeOrderDetailDTO.getAmount() );
        storeOrderDetailVO.setGoodsPrice( storeOrderDetailDTO.getGoodsPrice() );
        storeOrderDetailVO.setPayment( storeOrderDetailDTO.getPayment() );
        storeOrderDetailVO.setPaymentType( storeOrderDetailDTO.getPaymentType() );
        storeOrderDetailVO.setStoreName( storeOrderDetailDTO.getStoreName() );
        storeOrderDetailVO.setBuyerNick( storeOrderDetailDTO.getBuyerNick() );
        storeOrderDetailVO.setConsignee( storeOrderDetailDTO.getConsignee() );
        storeOrderDetailVO.setOrderSource( storeOrderDetailDTO.getOrderSource() );

        return storeOrderDetailVO;
    }

    @Override
    public List<StoreOrderDetailVO> storeDtoListToVO(List<StoreOrderDetailDTO> storeOrderDetailDTOList) {
        // A null list gives null, not an empty list, so callers must check for null. An empty list
        // gives a new empty list.
        if ( storeOrderDetailDTOList == null ) {
            return null;
        }

        // The target list is sized to the input up front and filled in the same order, so index i
        // of the result maps index i of the input.
        List<StoreOrderDetailVO> list = new ArrayList<StoreOrderDetailVO>( storeOrderDetailDTOList.size() );
        for ( StoreOrderDetailDTO storeOrderDetailDTO : storeOrderDetailDTOList ) {
            // The static type `StoreOrderDetailDTO` selects the detail overload. A null element
            // adds a null entry rather than being skipped.
            list.add( dtoToVO( storeOrderDetailDTO ) );
        }

        return list;
    }

    @Override
    public StoreOrderItemVO dtoToVO(StoreOrderItemDTO storeOrderItemDTO) {
        // Same null contract as the detail mapping: a null item returns null.
        if ( storeOrderItemDTO == null ) {
            return null;
        }

        StoreOrderItemVO storeOrderItemVO = new StoreOrderItemVO();

        // The audit fields and JSON fields are handled the same way as in the detail mapping. Only
        // the item-specific fields below differ.
        storeOrderItemVO.setCreatorUserId( storeOrderItemDTO.getCreatorUserId() );
        storeOrderItemVO.setCreatorUserName( storeOrderItemDTO.getCreatorUserName() );
        storeOrderItemVO.setModifyUserId( storeOrderItemDTO.getModifyUserId() );
        storeOrderItemVO.setModifyUserName( storeOrderItemDTO.getModifyUserName() );
        storeOrderItemVO.setId( storeOrderItemDTO.getId() );
        storeOrderItemVO.setStatus( storeOrderItemDTO.getStatus() );
        storeOrderItemVO.setMerchantCode( storeOrderItemDTO.getMerchantCode() );
        JSONObject creator = storeOrderItemDTO.getCreator();
        if ( creator != null ) {
            storeOrderItemVO.setCreator( new JSONObject( creator ) );
        }
        else {
            storeOrderItemVO.setCreator( null );
        }
        storeOrderItemVO.setGmtCreate( storeOrderItemDTO.getGmtCreate() );
        JSONObject modifier = storeOrderItemDTO.getModifier();
        if ( modifier != null ) {
            storeOrderItemVO.setModifier( new JSONObject( modifier ) );
        }
        else {
            storeOrderItemVO.setModifier( null );
        }
        storeOrderItemVO.setAppId( storeOrderItemDTO.getAppId() );
        JSONObject extInfo = storeOrderItemDTO.getExtInfo();
        if ( extInfo != null ) {
            storeOrderItemVO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            storeOrderItemVO.setExtInfo( null );
        }
        // The fee, price and count fields are copied as they are. No amounts are recomputed or
        // checked here.
        storeOrderItemVO.setAdjustFee( storeOrderItemDTO.getAdjustFee() );
        storeOrderItemVO.setBarcode( storeOrderItemDTO.getBarcode() );
        storeOrderItemVO.setBrandId( storeOrderItemDTO.getBrandId() );
        storeOrderItemVO.setCategoryId( storeOrderItemDTO.getCategoryId() );
        storeOrderItemVO.setCostPrice( storeOrderItemDTO.getCostPrice() );
        storeOrderItemVO.setDiscountFee( storeOrderItemDTO.getDiscountFee() );
        storeOrderItemVO.setDivideOrderFee( storeOrderItemDTO.getDivideOrderFee() );
        storeOrderItemVO.setGoodsCount( storeOrderItemDTO.getGoodsCount() );
        storeOrderItemVO.setGoodsPrice( storeOrderItemDTO.getGoodsPrice() );
        storeOrderItemVO.setMemo( storeOrderItemDTO.getMemo() );
        storeOrderItemVO.setGmtModified( storeOrderItemDTO.getGmtModified() );
        storeOrderItemVO.setOnlineBaobeiId( storeOrderItemDTO.getOnlineBaobeiId() );
        storeOrderItemVO.setOriginalOrderId( storeOrderItemDTO.getOriginalOrderId() );
        storeOrderItemVO.setOutSkuId( storeOrderItemDTO.getOutSkuId() );
        storeOrderItemVO.setPayment( storeOrderItemDTO.getPayment() );
        storeOrderItemVO.setPicUrl( storeOrderItemDTO.getPicUrl() );
        storeOrderItemVO.setProductId( storeOrderItemDTO.getProductId() );
        storeOrderItemVO.setProductNumber( storeOrderItemDTO.getProductNumber() );
        storeOrderItemVO.setProductName( storeOrderItemDTO.getProductName() );
        storeOrderItemVO.setRefundId( storeOrderItemDTO.getRefundId() );
        storeOrderItemVO.setRefundStatus( storeOrderItemDTO.getRefundStatus() );
        storeOrderItemVO.setRefundStatusId( storeOrderItemDTO.getRefundStatusId() );
        storeOrderItemVO.setReturnCount( storeOrderItemDTO.getReturnCount() );
        storeOrderItemVO.setTradeId( storeOrderItemDTO.getTradeId() );
        storeOrderItemVO.setShareDiscount( storeOrderItemDTO.getShareDiscount() );
        storeOrderItemVO.setSkuName( storeOrderItemDTO.getSkuName() );
        storeOrderItemVO.setSkuNumber( storeOrderItemDTO.getSkuNumber() );
        storeOrderItemVO.setOrderStatus( storeOrderItemDTO.getOrderStatus() );
        storeOrderItemVO.setSupplierId( storeOrderItemDTO.getSupplierId() );
        storeOrderItemVO.setWeight( storeOrderItemDTO.getWeight() );

        return storeOrderItemVO;
    }

    @Override
    public List<StoreOrderItemVO> itemDtoListToVO(List<StoreOrderItemDTO> storeOrderItemDTOList) {
        // Mirrors the detail list method: null stays null, order is kept, and null elements become
        // null entries.
        if ( storeOrderItemDTOList == null ) {
            return null;
        }

        List<StoreOrderItemVO> list = new ArrayList<StoreOrderItemVO>( storeOrderItemDTOList.size() );
        for ( StoreOrderItemDTO storeOrderItemDTO : storeOrderItemDTOList ) {
            // The `StoreOrderItemDTO` static type picks the item overload of `dtoToVO`.
            list.add( dtoToVO( storeOrderItemDTO ) );
        }

        return list;
    }
}
