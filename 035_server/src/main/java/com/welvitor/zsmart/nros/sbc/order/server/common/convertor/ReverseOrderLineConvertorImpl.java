/*
 * Converts reverse order line data between the request param, the domain bean, the query, the
 * stored DO and the returned DTO by copying properties one setter at a time. Inbound data goes
 * from param to bean through paramToBO and from bean to DO through boToDO. Query filters become a
 * DO through queryToDO. Stored rows come back out through doToDTO, which doListToDTO applies to
 * each element. Every method returns null for a null argument and otherwise builds a fresh target
 * object, so any field a method does not set keeps whatever the new target holds, and no state is
 * kept between calls.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderLineParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ReverseOrderLineQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ItemTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderLineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written implementation of ReverseOrderLineConvertor in which nothing copies fields
 * automatically, so a property added to any of the model classes must get its own setter call in
 * each method that should carry it.
 */
public class ReverseOrderLineConvertorImpl implements ReverseOrderLineConvertor{
    @Override
    public ReverseOrderLineBean paramToBO(ReverseOrderLineParam reverseOrderLineParam) {
        // A null param yields a null bean rather than an empty one, so callers must check the
        // result before using it.
        if ( reverseOrderLineParam == null ) {
            return null;
        }

        ReverseOrderLineBean reverseOrderLineBean = new ReverseOrderLineBean();

        // Only the item, party, price, amount, ticket, packing, name and SKU code fields come from
        // the param; id, status, audit fields, orderLineId, refundStatus, itemType, discounts,
        // brand, category and unit are left as the new bean holds them.
        reverseOrderLineBean.setReverseOrderNo( reverseOrderLineParam.getReverseOrderNo() );
        reverseOrderLineBean.setItemId( reverseOrderLineParam.getItemId() );
        reverseOrderLineBean.setSkuQuantity( reverseOrderLineParam.getSkuQuantity() );
        reverseOrderLineBean.setSellerId( reverseOrderLineParam.getSellerId() );
        reverseOrderLineBean.setBuyerId( reverseOrderLineParam.getBuyerId() );
        reverseOrderLineBean.setSkuPrice( reverseOrderLineParam.getSkuPrice() );
        reverseOrderLineBean.setAmount( reverseOrderLineParam.getAmount() );
        reverseOrderLineBean.setActualPrice( reverseOrderLineParam.getActualPrice() );
        reverseOrderLineBean.setActualAmount( reverseOrderLineParam.getActualAmount() );
        reverseOrderLineBean.setPayTicket( reverseOrderLineParam.getPayTicket() );
        reverseOrderLineBean.setTotalPayTicket( reverseOrderLineParam.getTotalPayTicket() );
        reverseOrderLineBean.setPackingUnit( reverseOrderLineParam.getPackingUnit() );
        reverseOrderLineBean.setSkuUnitQuantity( reverseOrderLineParam.getSkuUnitQuantity() );
        reverseOrderLineBean.setItemName( reverseOrderLineParam.getItemName() );
        reverseOrderLineBean.setSkuCode( reverseOrderLineParam.getSkuCode() );

        return reverseOrderLineBean;
    }

    @Override
    public ReverseOrderLineDO boToDO(ReverseOrderLineBean bo) {
        if ( bo == null ) {
            return null;
        }

        ReverseOrderLineDO reverseOrderLineDO = new ReverseOrderLineDO();

        reverseOrderLineDO.setCreatorUserId( bo.getCreatorUserId() );
        reverseOrderLineDO.setCreatorUserName( bo.getCreatorUserName() );
        reverseOrderLineDO.setModifyUserId( bo.getModifyUserId() );
        reverseOrderLineDO.setModifyUserName( bo.getModifyUserName() );
        reverseOrderLineDO.setId( bo.getId() );
        reverseOrderLineDO.setStatus( bo.getStatus() );
        reverseOrderLineDO.setMerchantCode( bo.getMerchantCode() );
        // Each of creator, modifier and extInfo is passed through new JSONObject(...) when
        // present, and a null source is set as an explicit null on the DO instead of skipping the
        // setter.
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            reverseOrderLineDO.setCreator( new JSONObject( creator ) );
        }
        else {
            reverseOrderLineDO.setCreator( null );
        }
        // Timestamps and audit user fields pass through exactly as the bean holds them; nothing
        // here fills them with the current time or user.
        reverseOrderLineDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            reverseOrderLineDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            reverseOrderLineDO.setModifier( null );
        }
        reverseOrderLineDO.setGmtModified( bo.getGmtModified() );
        reverseOrderLineDO.setAppId( bo.getAppId() );
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            reverseOrderLineDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            reverseOrderLineDO.setExtInfo( null );
        }
        reverseOrderLineDO.setReverseOrderNo( bo.getReverseOrderNo() );
        // Unlike paramToBO and queryToDO, this method also carries orderLineId, refundStatus,
        // brand, category, unit, itemType and the discount fields, so a bean that holds them keeps
        // them on the DO. extItem is not set here.
        reverseOrderLineDO.setOrderLineId( bo.getOrderLineId() );
        reverseOrderLineDO.setItemId( bo.getItemId() );
        reverseOrderLineDO.setSkuQuantity( bo.getSkuQuantity() );
        reverseOrderLineDO.setSellerId( bo.getSellerId() );
        reverseOrderLineDO.setBuyerId( bo.getBuyerId() );
        reverseOrderLineDO.setSkuPrice( bo.getSkuPrice() );
        reverseOrderLineDO.setAmount( bo.getAmount() );
        reverseOrderLineDO.setActualPrice( bo.getActualPrice() );
        reverseOrderLineDO.setActualAmount( bo.getActualAmount() );
        reverseOrderLineDO.setPayTicket( bo.getPayTicket() );
        reverseOrderLineDO.setTotalPayTicket( bo.getTotalPayTicket() );
        reverseOrderLineDO.setPackingUnit( bo.getPackingUnit() );
        reverseOrderLineDO.setSkuUnitQuantity( bo.getSkuUnitQuantity() );
        reverseOrderLineDO.setRefundStatus( bo.getRefundStatus() );
        reverseOrderLineDO.setItemName( bo.getItemName() );
        reverseOrderLineDO.setBrandId( bo.getBrandId() );
        reverseOrderLineDO.setCategoryId( bo.getCategoryId() );
        reverseOrderLineDO.setUnitId( bo.getUnitId() );
        reverseOrderLineDO.setItemType( bo.getItemType() );
        reverseOrderLineDO.setTotalDiscountAmt( bo.getTotalDiscountAmt() );
        reverseOrderLineDO.setDiscount( bo.getDiscount() );
        reverseOrderLineDO.setSkuCode( bo.getSkuCode() );

        return reverseOrderLineDO;
    }

    /**
     * Builds a DO from the query's audit, status, JSON and line fields. Anything the query does
     * not carry, such as orderLineId, refundStatus, itemType or the discount fields, stays as a
     * new DO holds it.
     */
    @Override
    public ReverseOrderLineDO queryToDO(ReverseOrderLineQuery reverseOrderLineQuery) {
        if ( reverseOrderLineQuery == null ) {
            return null;
        }

        ReverseOrderLineDO reverseOrderLineDO = new ReverseOrderLineDO();

        reverseOrderLineDO.setCreatorUserId( reverseOrderLineQuery.getCreatorUserId() );
        reverseOrderLineDO.setCreatorUserName( reverseOrderLineQuery.getCreatorUserName() );
        reverseOrderLineDO.setModifyUserId( reverseOrderLineQuery.getModifyUserId() );
        reverseOrderLineDO.setModifyUserName( reverseOrderLineQuery.getModifyUserName() );
        reverseOrderLineDO.setId( reverseOrderLineQuery.getId() );
        reverseOrderLineDO.setStatus( reverseOrderLineQuery.getStatus() );
        reverseOrderLineDO.setMerchantCode( reverseOrderLineQuery.getMerchantCode() );
        // Uses the same null-preserving handling of creator, modifier and extInfo as boToDO.
        JSONObject creator = reverseOrderLineQuery.getCreator();
        if ( creator != null ) {
            reverseOrderLineDO.setCreator( new JSONObject( creator ) );
        }
        else {
            reverseOrderLineDO.setCreator( null );
        }
        reverseOrderLineDO.setGmtCreate( reverseOrderLineQuery.getGmtCreate() );
        JSONObject modifier = reverseOrderLineQuery.getModifier();
        if ( modifier != null ) {
            reverseOrderLineDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            reverseOrderLineDO.setModifier( null );
        }
        reverseOrderLineDO.setGmtModified( reverseOrderLineQuery.getGmtModified() );
        reverseOrderLineDO.setAppId( reverseOrderLineQuery.getAppId() );
        JSONObject extInfo = reverseOrderLineQuery.getExtInfo();
        if ( extInfo != null ) {
            reverseOrderLineDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            reverseOrderLineDO.setExtInfo( null );
        }
        reverseOrderLineDO.setReverseOrderNo( reverseOrderLineQuery.getReverseOrderNo() );
        reverseOrderLineDO.setItemId( reverseOrderLineQuery.getItemId() );
        reverseOrderLineDO.setSkuQuantity( reverseOrderLineQuery.getSkuQuantity() );
        reverseOrderLineDO.setSellerId( reverseOrderLineQuery.getSellerId() );
        reverseOrderLineDO.setBuyerId( reverseOrderLineQuery.getBuyerId() );
        reverseOrderLineDO.setSkuPrice( reverseOrderLineQuery.getSkuPrice() );
        reverseOrderLineDO.setAmount( reverseOrderLineQuery.getAmount() );
        reverseOrderLineDO.setActualPrice( reverseOrderLineQuery.getActualPrice() );
        reverseOrderLineDO.setActualAmount( reverseOrderLineQuery.getActualAmount() );
        reverseOrderLineDO.setPayTicket( reverseOrderLineQuery.getPayTicket() );
        reverseOrderLineDO.setTotalPayTicket( reverseOrderLineQuery.getTotalPayTicket() );
        reverseOrderLineDO.setPackingUnit( reverseOrderLineQuery.getPackingUnit() );
        reverseOrderLineDO.setSkuUnitQuantity( reverseOrderLineQuery.getSkuUnitQuantity() );
        reverseOrderLineDO.setItemName( reverseOrderLineQuery.getItemName() );
        reverseOrderLineDO.setSkuCode( reverseOrderLineQuery.getSkuCode() );

        return reverseOrderLineDO;
    }

    /**
     * Maps each element in order through doToDTO into a list presized to the input length. A null
     * list gives null and an empty list gives an empty list. A null element becomes a null entry,
     * because doToDTO returns null for it. For example, an input of [row, null] gives [dto, null],
     * so the output keeps the input's size and order.
     */
    @Override
    public List<ReverseOrderLineDTO> doListToDTO(List<ReverseOrderLineDO> doList) {
        if ( doList == null ) {
            return null;
        }

        List<ReverseOrderLineDTO> list1 = new ArrayList<ReverseOrderLineDTO>( doList.size() );
        for ( ReverseOrderLineDO reverseOrderLineDO : doList ) {
            list1.add( doToDTO( reverseOrderLineDO ) );
        }

        return list1;
    }

    /**
     * Turns a stored row into the outbound DTO by copying its audit, line and JSON fields, then
     * adds display names for the refund status and the item type.
     */
    @Override
    public ReverseOrderLineDTO doToDTO(ReverseOrderLineDO reverseOrderLineDO) {
        if ( reverseOrderLineDO == null ) {
            return null;
        }

        ReverseOrderLineDTO reverseOrderLineDTO = new ReverseOrderLineDTO();

        reverseOrderLineDTO.setCreatorUserId( reverseOrderLineDO.getCreatorUserId() );
        reverseOrderLineDTO.setCreatorUserName( reverseOrderLineDO.getCreatorUserName() );
        reverseOrderLineDTO.setModifyUserId( reverseOrderLineDO.getModifyUserId() );
        reverseOrderLineDTO.setModifyUserName( reverseOrderLineDO.getModifyUserName() );
        reverseOrderLineDTO.setId( reverseOrderLineDO.getId() );
        reverseOrderLineDTO.setStatus( reverseOrderLineDO.getStatus() );
        reverseOrderLineDTO.setMerchantCode( reverseOrderLineDO.getMerchantCode() );
        JSONObject creator = reverseOrderLineDO.getCreator();
        if ( creator != null ) {
            reverseOrderLineDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            reverseOrderLineDTO.setCreator( null );
        }
        reverseOrderLineDTO.setGmtCreate( reverseOrderLineDO.getGmtCreate() );
        JSONObject modifier = reverseOrderLineDO.getModifier();
        if ( modifier != null ) {
            reverseOrderLineDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            reverseOrderLineDTO.setModifier( null );
        }
        reverseOrderLineDTO.setGmtModified( reverseOrderLineDO.getGmtModified() );
        reverseOrderLineDTO.setAppId( reverseOrderLineDO.getAppId() );
        JSONObject extInfo = reverseOrderLineDO.getExtInfo();
        if ( extInfo != null ) {
            reverseOrderLineDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            reverseOrderLineDTO.setExtInfo( null );
        }
        // brandId and categoryId are not copied to the DTO, even though boToDO stores them on the
        // DO.
        reverseOrderLineDTO.setReverseOrderNo( reverseOrderLineDO.getReverseOrderNo() );
        reverseOrderLineDTO.setSkuQuantity( reverseOrderLineDO.getSkuQuantity() );
        reverseOrderLineDTO.setSkuPrice( reverseOrderLineDO.getSkuPrice() );
        reverseOrderLineDTO.setActualPrice( reverseOrderLineDO.getActualPrice() );
        reverseOrderLineDTO.setAmount( reverseOrderLineDO.getAmount() );
        reverseOrderLineDTO.setActualAmount( reverseOrderLineDO.getActualAmount() );
        reverseOrderLineDTO.setItemName( reverseOrderLineDO.getItemName() );
        reverseOrderLineDTO.setItemId( reverseOrderLineDO.getItemId() );
        reverseOrderLineDTO.setSellerId( reverseOrderLineDO.getSellerId() );
        reverseOrderLineDTO.setBuyerId( reverseOrderLineDO.getBuyerId() );
        reverseOrderLineDTO.setPayTicket( reverseOrderLineDO.getPayTicket() );
        reverseOrderLineDTO.setTotalPayTicket( reverseOrderLineDO.getTotalPayTicket() );
        reverseOrderLineDTO.setPackingUnit( reverseOrderLineDO.getPackingUnit() );
        reverseOrderLineDTO.setSkuUnitQuantity( reverseOrderLineDO.getSkuUnitQuantity() );
        reverseOrderLineDTO.setTotalDiscountAmt( reverseOrderLineDO.getTotalDiscountAmt() );
        reverseOrderLineDTO.setDiscount( reverseOrderLineDO.getDiscount() );
        reverseOrderLineDTO.setItemType( reverseOrderLineDO.getItemType() );
        reverseOrderLineDTO.setRefundStatus( reverseOrderLineDO.getRefundStatus() );
        reverseOrderLineDTO.setOrderLineId( reverseOrderLineDO.getOrderLineId() );
        reverseOrderLineDTO.setSkuCode( reverseOrderLineDO.getSkuCode() );
        // extItem gets the same null-preserving handling as the other JSON fields; among these
        // methods only doToDTO reads it.
        JSONObject extItem = reverseOrderLineDO.getExtItem();
        if ( extItem != null ) {
            reverseOrderLineDTO.setExtItem( new JSONObject( extItem ) );
        }
        else {
            reverseOrderLineDTO.setExtItem( null );
        }
        reverseOrderLineDTO.setUnitId( reverseOrderLineDO.getUnitId() );
        // Both name fields are looked up from the raw refundStatus and itemType codes, through
        // TradeStatusEnum and ItemTypeEnum, so they always follow the codes set a few lines above.
        // Changing a code on the DO changes its name on the next conversion.
        reverseOrderLineDTO.setRefundStatusName( TradeStatusEnum.getName( reverseOrderLineDO.getRefundStatus() ) );
        reverseOrderLineDTO.setItemTypeName( ItemTypeEnum.getName( reverseOrderLineDO.getItemType() ) );

        return reverseOrderLineDTO;
    }
}
