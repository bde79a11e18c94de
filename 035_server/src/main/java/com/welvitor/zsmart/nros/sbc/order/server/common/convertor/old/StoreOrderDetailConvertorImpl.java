/*
 * Maps order-line data between the request parameter, the domain bean, the persistence object and
 * two response DTOs by copying properties one by one through getters and setters. Each method
 * returns null for a null input and otherwise builds a fresh target object. No method keeps state,
 * so they can be called in any order. The JSON properties creator, modifier and extInfo (and
 * extItem on the bean-to-DO path) are always passed on as new JSONObject instances built from the
 * source, while a null source stays null. The methods carry different subsets of fields, so a
 * value survives a chain of conversions only if every step copies it.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderDetailDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderItemDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderLineParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.old.StoreOrderDetailQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements StoreOrderDetailConvertor without any fields, so every mapping depends only on its
 * argument and one instance can be shared.
 */
public class StoreOrderDetailConvertorImpl implements StoreOrderDetailConvertor {

	/**
	 * Builds an OrderLineBean from an OrderLineParam. This method sets no orderLineId, orderNo,
	 * extItem, rootOrderNo, skuType or parentOrderLineId, so those bean properties keep whatever a
	 * new OrderLineBean starts with. boToDO later reads them, so a DO made from this bean gets
	 * them only if the caller sets them on the bean first.
	 */
	@Override
	public OrderLineBean paramToBO(OrderLineParam param) {
		if ( param == null ) {
			return null;
		}

		OrderLineBean orderLineBean = new OrderLineBean();

		orderLineBean.setCreatorUserId( param.getCreatorUserId() );
		orderLineBean.setCreatorUserName( param.getCreatorUserName() );
		orderLineBean.setModifyUserId( param.getModifyUserId() );
		orderLineBean.setModifyUserName( param.getModifyUserName() );
		orderLineBean.setId( param.getId() );
		orderLineBean.setStatus( param.getStatus() );
		orderLineBean.setMerchantCode( param.getMerchantCode() );
		// Each JSON property is wrapped in a new JSONObject built from the source rather than
		// handing over the same instance. A null source is set to null explicitly instead of being
		// skipped, so the target never keeps an earlier value.
		com.alibaba.fastjson.JSONObject creator = param.getCreator();
		if ( creator != null ) {
			orderLineBean.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
		}
		else {
			orderLineBean.setCreator( null );
		}
		orderLineBean.setGmtCreate( param.getGmtCreate() );
		JSONObject modifier = param.getModifier();
		if ( modifier != null ) {
			orderLineBean.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
		}
		else {
			orderLineBean.setModifier( null );
		}
		orderLineBean.setGmtModified( param.getGmtModified() );
		orderLineBean.setAppId( param.getAppId() );
		com.alibaba.fastjson.JSONObject extInfo = param.getExtInfo();
		if ( extInfo != null ) {
			orderLineBean.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
		}
		else {
			orderLineBean.setExtInfo( null );
		}
		orderLineBean.setBarcode( param.getBarcode() );
		orderLineBean.setItemId( param.getItemId() );
		orderLineBean.setItemName( param.getItemName() );
		orderLineBean.setCategoryId( param.getCategoryId() );
		orderLineBean.setBrandId( param.getBrandId() );
		orderLineBean.setSellUnit( param.getSellUnit() );
		orderLineBean.setSellerId( param.getSellerId() );
		orderLineBean.setBuyerId( param.getBuyerId() );
		orderLineBean.setOrderLineStatus( param.getOrderLineStatus() );
		orderLineBean.setSkuUnitQuantity( param.getSkuUnitQuantity() );
		orderLineBean.setAmount( param.getAmount() );
		orderLineBean.setSkuQuantity( param.getSkuQuantity() );
		orderLineBean.setOriginPrice( param.getOriginPrice() );
		orderLineBean.setSkuPrice( param.getSkuPrice() );
		orderLineBean.setDiscount( param.getDiscount() );
		orderLineBean.setActualPrice( param.getActualPrice() );
		orderLineBean.setTotalDiscountAmt( param.getTotalDiscountAmt() );
		orderLineBean.setActualAmount( param.getActualAmount() );
		orderLineBean.setUnitId( param.getUnitId() );
		orderLineBean.setIsSupportReverse( param.getIsSupportReverse() );
		orderLineBean.setPackingUnit( param.getPackingUnit() );
		orderLineBean.setShopCode( param.getShopCode() );
		orderLineBean.setStorageQuantity( param.getStorageQuantity() );
		orderLineBean.setPayTicket( param.getPayTicket() );
		orderLineBean.setTotalPayTicket( param.getTotalPayTicket() );
		orderLineBean.setAdjustLable( param.getAdjustLable() );
		orderLineBean.setItemType( param.getItemType() );
		orderLineBean.setSkuCode( param.getSkuCode() );
		// retiredSkuQuantity, activeType, activeName, activeCode and discountName are set on the
		// bean here, but boToDO does not copy them, so they never reach the OrderLineDO through
		// that path.
		orderLineBean.setRetiredSkuQuantity( param.getRetiredSkuQuantity() );
		orderLineBean.setActiveType( param.getActiveType() );
		orderLineBean.setActiveName( param.getActiveName() );
		orderLineBean.setActiveCode( param.getActiveCode() );
		orderLineBean.setDiscountName( param.getDiscountName() );

		return orderLineBean;
	}

	/**
	 * Builds the persistence object from the bean. It adds the line and order identifiers and the
	 * extItem, rootOrderNo, skuType and parentOrderLineId fields that paramToBO does not fill, and
	 * it leaves out the promotion and retired-quantity fields that paramToBO does fill.
	 */
	@Override
	public OrderLineDO boToDO(OrderLineBean bo) {
		if ( bo == null ) {
			return null;
		}

		OrderLineDO orderLineDO = new OrderLineDO();

		orderLineDO.setCreatorUserId( bo.getCreatorUserId() );
		orderLineDO.setCreatorUserName( bo.getCreatorUserName() );
		orderLineDO.setModifyUserId( bo.getModifyUserId() );
		orderLineDO.setModifyUserName( bo.getModifyUserName() );
		orderLineDO.setId( bo.getId() );
		orderLineDO.setStatus( bo.getStatus() );
		orderLineDO.setMerchantCode( bo.getMerchantCode() );
		com.alibaba.fastjson.JSONObject creator = bo.getCreator();
		if ( creator != null ) {
			orderLineDO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
		}
		else {
			orderLineDO.setCreator( null );
		}
		orderLineDO.setGmtCreate( bo.getGmtCreate() );
		JSONObject modifier = bo.getModifier();
		if ( modifier != null ) {
			orderLineDO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
		}
		else {
			orderLineDO.setModifier( null );
		}
		orderLineDO.setGmtModified( bo.getGmtModified() );
		orderLineDO.setAppId( bo.getAppId() );
		com.alibaba.fastjson.JSONObject extInfo = bo.getExtInfo();
		if ( extInfo != null ) {
			orderLineDO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
		}
		else {
			orderLineDO.setExtInfo( null );
		}
		orderLineDO.setOrderLineId( bo.getOrderLineId() );
		orderLineDO.setOrderNo( bo.getOrderNo() );
		orderLineDO.setBarcode( bo.getBarcode() );
		orderLineDO.setItemId( bo.getItemId() );
		orderLineDO.setItemName( bo.getItemName() );
		orderLineDO.setCategoryId( bo.getCategoryId() );
		orderLineDO.setBrandId( bo.getBrandId() );
		orderLineDO.setSellUnit( bo.getSellUnit() );
		orderLineDO.setSellerId( bo.getSellerId() );
		orderLineDO.setBuyerId( bo.getBuyerId() );
		orderLineDO.setOrderLineStatus( bo.getOrderLineStatus() );
		orderLineDO.setSkuUnitQuantity( bo.getSkuUnitQuantity() );
		orderLineDO.setAmount( bo.getAmount() );
		orderLineDO.setSkuQuantity( bo.getSkuQuantity() );
		orderLineDO.setOriginPrice( bo.getOriginPrice() );
		orderLineDO.setSkuPrice( bo.getSkuPrice() );
		orderLineDO.setDiscount( bo.getDiscount() );
		orderLineDO.setActualPrice( bo.getActualPrice() );
		orderLineDO.setTotalDiscountAmt( bo.getTotalDiscountAmt() );
		orderLineDO.setActualAmount( bo.getActualAmount() );
		orderLineDO.setUnitId( bo.getUnitId() );
		orderLineDO.setIsSupportReverse( bo.getIsSupportReverse() );
		orderLineDO.setPackingUnit( bo.getPackingUnit() );
		orderLineDO.setShopCode( bo.getShopCode() );
		orderLineDO.setStorageQuantity( bo.getStorageQuantity() );
		orderLineDO.setPayTicket( bo.getPayTicket() );
		orderLineDO.setTotalPayTicket( bo.getTotalPayTicket() );
		orderLineDO.setAdjustLable( bo.getAdjustLable() );
		orderLineDO.setItemType( bo.getItemType() );
		// extItem is handled like the other JSON properties: a new JSONObject when the source is
		// non-null, otherwise an explicit null.
		com.alibaba.fastjson.JSONObject extItem = bo.getExtItem();
		if ( extItem != null ) {
			orderLineDO.setExtItem( new com.alibaba.fastjson.JSONObject( extItem ) );
		}
		else {
			orderLineDO.setExtItem( null );
		}
		orderLineDO.setSkuCode( bo.getSkuCode() );
		orderLineDO.setRootOrderNo( bo.getRootOrderNo() );
		orderLineDO.setSkuType( bo.getSkuType() );
		orderLineDO.setParentOrderLineId( bo.getParentOrderLineId() );

		return orderLineDO;
	}

	/**
	 * Turns a query into an OrderLineDO that holds only id, status, merchantCode, appId, the
	 * creator and modifier fields with their timestamps, and extInfo. Nothing else from the query
	 * reaches the DO.
	 */
	@Override
	public OrderLineDO queryToDO(StoreOrderDetailQuery query) {
		if ( query == null ) {
			return null;
		}

		OrderLineDO orderLineDO = new OrderLineDO();

		orderLineDO.setCreatorUserId( query.getCreatorUserId() );
		orderLineDO.setCreatorUserName( query.getCreatorUserName() );
		orderLineDO.setModifyUserId( query.getModifyUserId() );
		orderLineDO.setModifyUserName( query.getModifyUserName() );
		orderLineDO.setId( query.getId() );
		orderLineDO.setStatus( query.getStatus() );
		orderLineDO.setMerchantCode( query.getMerchantCode() );
		com.alibaba.fastjson.JSONObject creator = query.getCreator();
		if ( creator != null ) {
			orderLineDO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
		}
		else {
			orderLineDO.setCreator( null );
		}
		orderLineDO.setGmtCreate( query.getGmtCreate() );
		JSONObject modifier = query.getModifier();
		if ( modifier != null ) {
			orderLineDO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
		}
		else {
			orderLineDO.setModifier( null );
		}
		orderLineDO.setGmtModified( query.getGmtModified() );
		orderLineDO.setAppId( query.getAppId() );
		com.alibaba.fastjson.JSONObject extInfo = query.getExtInfo();
		if ( extInfo != null ) {
			orderLineDO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
		}
		else {
			orderLineDO.setExtInfo( null );
		}

		return orderLineDO;
	}

	/**
	 * Produces the item-level DTO. Besides the common fields it carries only barcode, brandId,
	 * categoryId, gmtModified and unitId, so prices, quantities and item names on the DO do not
	 * appear in it.
	 */
	@Override
	public StoreOrderItemDTO doToDTO(OrderLineDO dataobject) {
		if ( dataobject == null ) {
			return null;
		}

		StoreOrderItemDTO storeOrderItemDTO = new StoreOrderItemDTO();

		storeOrderItemDTO.setCreatorUserId( dataobject.getCreatorUserId() );
		storeOrderItemDTO.setCreatorUserName( dataobject.getCreatorUserName() );
		storeOrderItemDTO.setModifyUserId( dataobject.getModifyUserId() );
		storeOrderItemDTO.setModifyUserName( dataobject.getModifyUserName() );
		storeOrderItemDTO.setId( dataobject.getId() );
		storeOrderItemDTO.setStatus( dataobject.getStatus() );
		storeOrderItemDTO.setMerchantCode( dataobject.getMerchantCode() );
		com.alibaba.fastjson.JSONObject creator = dataobject.getCreator();
		if ( creator != null ) {
			storeOrderItemDTO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
		}
		else {
			storeOrderItemDTO.setCreator( null );
		}
		storeOrderItemDTO.setGmtCreate( dataobject.getGmtCreate() );
		JSONObject modifier = dataobject.getModifier();
		if ( modifier != null ) {
			storeOrderItemDTO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
		}
		else {
			storeOrderItemDTO.setModifier( null );
		}
		storeOrderItemDTO.setAppId( dataobject.getAppId() );
		com.alibaba.fastjson.JSONObject extInfo = dataobject.getExtInfo();
		if ( extInfo != null ) {
			storeOrderItemDTO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
		}
		else {
			storeOrderItemDTO.setExtInfo( null );
		}
		storeOrderItemDTO.setBarcode( dataobject.getBarcode() );
		storeOrderItemDTO.setBrandId( dataobject.getBrandId() );
		storeOrderItemDTO.setCategoryId( dataobject.getCategoryId() );
		storeOrderItemDTO.setGmtModified( dataobject.getGmtModified() );
		storeOrderItemDTO.setUnitId( dataobject.getUnitId() );

		return storeOrderItemDTO;
	}

	/**
	 * Maps a list of DOs to detail DTOs, not to the StoreOrderItemDTO that doToDTO produces, so
	 * each element carries skuCode and amount rather than barcode or brand. A null list gives null
	 * and an empty list gives an empty list. A null element becomes a null entry at the same
	 * position, so the output always has the same size as the input.
	 */
	@Override
	public List<StoreOrderDetailDTO> doListToDTO(List<OrderLineDO> orderLineDOS) {
		if ( orderLineDOS == null ) {
			return null;
		}

		// The list is sized to the input, so three DOs give an ArrayList with room for three
		// entries that never has to grow.
		List<StoreOrderDetailDTO> list = new ArrayList<StoreOrderDetailDTO>( orderLineDOS.size() );
		for ( OrderLineDO orderLineDO : orderLineDOS ) {
			list.add( orderLineDOToStoreOrderDetailDTO( orderLineDO ) );
		}

		return list;
	}

	/**
	 * Per-element helper for doListToDTO. It is protected, so a subclass can change how one DO
	 * becomes a detail DTO while keeping the list loop.
	 */
	protected StoreOrderDetailDTO orderLineDOToStoreOrderDetailDTO(OrderLineDO orderLineDO) {
		if ( orderLineDO == null ) {
			return null;
		}

		StoreOrderDetailDTO storeOrderDetailDTO = new StoreOrderDetailDTO();

		storeOrderDetailDTO.setCreatorUserId( orderLineDO.getCreatorUserId() );
		storeOrderDetailDTO.setCreatorUserName( orderLineDO.getCreatorUserName() );
		storeOrderDetailDTO.setModifyUserId( orderLineDO.getModifyUserId() );
		storeOrderDetailDTO.setModifyUserName( orderLineDO.getModifyUserName() );
		storeOrderDetailDTO.setId( orderLineDO.getId() );
		storeOrderDetailDTO.setStatus( orderLineDO.getStatus() );
		storeOrderDetailDTO.setMerchantCode( orderLineDO.getMerchantCode() );
		com.alibaba.fastjson.JSONObject creator = orderLineDO.getCreator();
		if ( creator != null ) {
			storeOrderDetailDTO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
		}
		else {
			storeOrderDetailDTO.setCreator( null );
		}
		storeOrderDetailDTO.setGmtCreate( orderLineDO.getGmtCreate() );
		JSONObject modifier = orderLineDO.getModifier();
		if ( modifier != null ) {
			storeOrderDetailDTO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
		}
		else {
			storeOrderDetailDTO.setModifier( null );
		}
		storeOrderDetailDTO.setGmtModified( orderLineDO.getGmtModified() );
		storeOrderDetailDTO.setAppId( orderLineDO.getAppId() );
		com.alibaba.fastjson.JSONObject extInfo = orderLineDO.getExtInfo();
		if ( extInfo != null ) {
			storeOrderDetailDTO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
		}
		else {
			storeOrderDetailDTO.setExtInfo( null );
		}
		// skuCode and amount are the only order-line fields carried into the detail DTO;
		// everything above is common audit data.
		storeOrderDetailDTO.setSkuCode( orderLineDO.getSkuCode() );
		// amount is set only when present, because calling longValue() on null would throw; a null
		// amount leaves the DTO's amount unset. The value is narrowed with longValue(), so if the
		// source type holds fractions they are dropped: 2.5 becomes 2.
		if ( orderLineDO.getAmount() != null ) {
			storeOrderDetailDTO.setAmount( orderLineDO.getAmount().longValue() );
		}

		return storeOrderDetailDTO;
	}

}
