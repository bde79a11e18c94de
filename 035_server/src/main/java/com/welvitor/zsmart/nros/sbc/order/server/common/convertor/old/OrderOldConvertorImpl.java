/*
 * Converts order data between the shapes it passes through: legacy request parameters become
 * domain beans and an OrderBO, those become persistence data objects, and a stored OrderDO becomes
 * the outbound OrderDTO; an OrderQuery is also turned into an OrderDO. Every method copies fields
 * onto a newly created target and keeps no state, so the conversions can be called in any order. A
 * null source always yields null. The list overloads map element by element through their
 * single-object counterparts. The steps that need care are the type conversions and the fixed
 * values set while building an OrderBO from a legacy parameter.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.BatchOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderExtInfoOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.OrderExtAddress;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderBatchDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderPaymentDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderShipmentDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderAddressBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBatchBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPaymentBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPromotionBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields, so one instance can be reused across calls; each conversion allocates its
 * own target and only calls getters on the source.
 */
public class OrderOldConvertorImpl implements OrderOldConvertor{
    /**
     * Maps the domain OrderBO onto its row object field by field, using matching names.
     * memberMobileNum is not set here, so a DO built by this method has no mobile number even
     * though doToDTO reads one; the caller must set it if it is needed.
     */
    @Override
    public OrderDO boToDO(OrderBO bo) {
        // A null input returns null at once, so callers can pass optional orders straight through;
        // every conversion in this class follows the same rule.
        if ( bo == null ) {
            return null;
        }

        OrderDO orderDO = new OrderDO();

        orderDO.setCreatorUserId( bo.getCreatorUserId() );
        orderDO.setCreatorUserName( bo.getCreatorUserName() );
        orderDO.setModifyUserId( bo.getModifyUserId() );
        orderDO.setModifyUserName( bo.getModifyUserName() );
        orderDO.setId( bo.getId() );
        orderDO.setStatus( bo.getStatus() );
        orderDO.setMerchantCode( bo.getMerchantCode() );
        // Each JSON-valued field (creator, modifier, extInfo, restaurantData,
        // extDistributionPlatform) is wrapped in a new JSONObject built from the source map when
        // present and set to null explicitly otherwise; the same pattern recurs in every
        // conversion below.
        JSONObject creatorJson = bo.getCreator();
        if (creatorJson != null) {
            orderDO.setCreator(new JSONObject(creatorJson));
        }else {
            orderDO.setCreator(null);
        }
        orderDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifierJson = bo.getModifier();
        if (modifierJson != null) {
            orderDO.setModifier(new JSONObject(modifierJson));
        }else {
            orderDO.setModifier(null);
        }
        orderDO.setGmtModified( bo.getGmtModified() );
        orderDO.setAppId( bo.getAppId() );
        JSONObject extInfoJson = bo.getExtInfo();
        if (extInfoJson != null) {
            orderDO.setExtInfo(new JSONObject(extInfoJson));
        }else {
            orderDO.setExtInfo(null);
        }
        // rootOrderNo, parentOrderNo and orderNo are copied independently; nothing here checks
        // that they describe a consistent parent and child chain.
        orderDO.setRootOrderNo( bo.getRootOrderNo() );
        orderDO.setParentOrderNo( bo.getParentOrderNo() );
        orderDO.setOrderNo( bo.getOrderNo() );
        orderDO.setOrderIdOut( bo.getOrderIdOut() );
        orderDO.setSellerId( bo.getSellerId() );
        orderDO.setMemberCardId( bo.getMemberCardId() );
        orderDO.setBuyerShopCode( bo.getBuyerShopCode() );
        orderDO.setBuyerId( bo.getBuyerId() );
        orderDO.setComment( bo.getComment() );
        orderDO.setTradeType( bo.getTradeType() );
        orderDO.setOrderType( bo.getOrderType() );
        orderDO.setOrderStatus( bo.getOrderStatus() );
        orderDO.setOrderClassify( bo.getOrderClassify() );
        orderDO.setSaleType( bo.getSaleType() );
        orderDO.setOrderSource( bo.getOrderSource() );
        orderDO.setChannelId( bo.getChannelId() );
        orderDO.setTradeStatus( bo.getTradeStatus() );
        orderDO.setPaymentOption( bo.getPaymentOption() );
        orderDO.setPayStatus( bo.getPayStatus() );
        orderDO.setPaymentNo( bo.getPaymentNo() );
        orderDO.setPaymentTime( bo.getPaymentTime() );
        orderDO.setOrderDate( bo.getOrderDate() );
        orderDO.setOrderDateEnd( bo.getOrderDateEnd() );
        // Amounts are assigned as they are, with no rounding; actualAmount is taken from the BO
        // rather than computed from amount, shipmentFee and lostAmount.
        orderDO.setAmount( bo.getAmount() );
        orderDO.setShipmentFee( bo.getShipmentFee() );
        orderDO.setLostAmount(bo.getLostAmount());
        orderDO.setActualAmount( bo.getActualAmount() );
        orderDO.setOrderSupportReverse( bo.getOrderSupportReverse() );
        orderDO.setOrderPromotion( bo.getOrderPromotion() );
        orderDO.setShopCode( bo.getShopCode() );
        orderDO.setDeviceId( bo.getDeviceId() );
        orderDO.setOperatorId( bo.getOperatorId() );
        orderDO.setOutRecordCode( bo.getOutRecordCode() );
        orderDO.setShipmentTime( bo.getShipmentTime() );
        orderDO.setShipmentNo( bo.getShipmentNo() );
        orderDO.setPayTicket( bo.getPayTicket() );
        orderDO.setIsReverse( bo.getIsReverse() );
        orderDO.setWarehouseCode( bo.getWarehouseCode() );
        JSONObject restaurantDataJson = bo.getRestaurantData();
        if (restaurantDataJson != null) {
            orderDO.setRestaurantData(new JSONObject(restaurantDataJson));
        }else {
            orderDO.setRestaurantData(null);
        }
        orderDO.setAuditLabel( bo.getAuditLabel() );
        orderDO.setFulfillOrderNo( bo.getFulfillOrderNo() );
        orderDO.setDeductionPoint( bo.getDeductionPoint() );
        orderDO.setDeductionPointAmount( bo.getDeductionPointAmount() );
        orderDO.setAddPoint( bo.getAddPoint() );
        orderDO.setRemark( bo.getRemark() );
        orderDO.setReceiveOrderTime( bo.getReceiveOrderTime() );
        orderDO.setReceiveGoodsTime( bo.getReceiveGoodsTime() );
        orderDO.setDeliveryType( bo.getDeliveryType() );
        JSONObject extDistributionPlatformJson = bo.getExtDistributionPlatform();
        if (extDistributionPlatformJson != null) {
            orderDO.setExtDistributionPlatform(new JSONObject(extDistributionPlatformJson));
        }else {
            orderDO.setExtDistributionPlatform(null);
        }

        return orderDO;
    }

    /**
     * Builds an OrderDO from a search query but sets only the identity, audit, party, type and
     * status, shop, device and delivery fields. rootOrderNo, amounts, order dates, comment and the
     * remaining order fields keep whatever a new OrderDO holds.
     */
    @Override
    public OrderDO queryToDO(OrderQuery query) {
        if ( query == null ) {
            return null;
        }

        OrderDO orderDO = new OrderDO();

        orderDO.setCreatorUserId( query.getCreatorUserId() );
        orderDO.setCreatorUserName( query.getCreatorUserName() );
        orderDO.setModifyUserId( query.getModifyUserId() );
        orderDO.setModifyUserName( query.getModifyUserName() );
        orderDO.setId( query.getId() );
        orderDO.setStatus( query.getStatus() );
        orderDO.setMerchantCode( query.getMerchantCode() );
        JSONObject creatorJson = query.getCreator();
        if (creatorJson != null) {
            orderDO.setCreator(new JSONObject(creatorJson));
        }else {
            orderDO.setCreator(null);
        }
        orderDO.setGmtCreate( query.getGmtCreate() );
        JSONObject modifierJson = query.getModifier();
        if (modifierJson != null) {
            orderDO.setModifier(new JSONObject(modifierJson));
        }else {
            orderDO.setModifier(null);
        }
        orderDO.setGmtModified( query.getGmtModified() );
        orderDO.setAppId( query.getAppId() );
        JSONObject extInfoJson = query.getExtInfo();
        if (extInfoJson != null) {
            orderDO.setExtInfo(new JSONObject(extInfoJson));
        }else {
            orderDO.setExtInfo(null);
        }
        orderDO.setParentOrderNo( query.getParentOrderNo() );
        orderDO.setOrderNo( query.getOrderNo() );
        orderDO.setOrderIdOut( query.getOrderIdOut() );
        orderDO.setSellerId( query.getSellerId() );
        orderDO.setMemberCardId( query.getMemberCardId() );
        orderDO.setBuyerId( query.getBuyerId() );
        orderDO.setTradeType( query.getTradeType() );
        orderDO.setOrderType( query.getOrderType() );
        orderDO.setSaleType( query.getSaleType() );
        orderDO.setOrderSource( query.getOrderSource() );
        orderDO.setTradeStatus( query.getTradeStatus() );
        orderDO.setPayStatus( query.getPayStatus() );
        orderDO.setShopCode( query.getShopCode() );
        orderDO.setDeviceId( query.getDeviceId() );
        orderDO.setOperatorId( query.getOperatorId() );
        orderDO.setDeliveryType( query.getDeliveryType() );
        // The mobile number is converted with String.valueOf only when present, so a numeric value
        // 123 becomes "123". A null is skipped, which leaves the DO field unset instead of holding
        // the text "null".
        if(null != query.getMemberMobileNum()){
            orderDO.setMemberMobileNum(String.valueOf(query.getMemberMobileNum()));
        }

        return orderDO;
    }

    /**
     * Maps an OrderDO to the client-facing OrderDTO, including memberMobileNum. boToDO never sets
     * that field, so the DTO carries a number only when the DO received one some other way, for
     * example through queryToDO.
     */
    @Override
    public OrderDTO doToDTO(OrderDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        OrderDTO orderDTO = new OrderDTO();

        orderDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        orderDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        orderDTO.setModifyUserId( dataobject.getModifyUserId() );
        orderDTO.setModifyUserName( dataobject.getModifyUserName() );
        orderDTO.setId( dataobject.getId() );
        orderDTO.setStatus( dataobject.getStatus() );
        orderDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject creatorJson = dataobject.getCreator();
        if (creatorJson != null) {
            orderDTO.setCreator(new JSONObject(creatorJson));
        }else {
            orderDTO.setCreator(null);
        }
        orderDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject modifierJson = dataobject.getModifier();
        if (modifierJson != null) {
            orderDTO.setModifier(new JSONObject(modifierJson));
        }else {
            orderDTO.setModifier(null);
        }
        orderDTO.setGmtModified( dataobject.getGmtModified() );
        JSONObject extInfoJson = dataobject.getExtInfo();
        if (extInfoJson != null) {
            orderDTO.setExtInfo(new JSONObject(extInfoJson));
        }else {
            orderDTO.setExtInfo(null);
        }
        orderDTO.setRootOrderNo( dataobject.getRootOrderNo() );
        orderDTO.setParentOrderNo( dataobject.getParentOrderNo() );
        orderDTO.setOrderNo( dataobject.getOrderNo() );
        orderDTO.setOrderIdOut( dataobject.getOrderIdOut() );
        orderDTO.setSellerId( dataobject.getSellerId() );
        orderDTO.setMemberCardId( dataobject.getMemberCardId() );
        orderDTO.setMemberMobileNum( dataobject.getMemberMobileNum() );
        orderDTO.setBuyerShopCode( dataobject.getBuyerShopCode() );
        orderDTO.setBuyerId( dataobject.getBuyerId() );
        orderDTO.setComment( dataobject.getComment() );
        orderDTO.setRemark( dataobject.getRemark() );
        orderDTO.setTradeType( dataobject.getTradeType() );
        orderDTO.setOrderType( dataobject.getOrderType() );
        orderDTO.setTradeStatus( dataobject.getTradeStatus() );
        orderDTO.setOrderSource( dataobject.getOrderSource() );
        orderDTO.setPaymentOption( dataobject.getPaymentOption() );
        orderDTO.setPayStatus( dataobject.getPayStatus() );
        orderDTO.setPaymentNo( dataobject.getPaymentNo() );
        orderDTO.setPaymentTime( dataobject.getPaymentTime() );
        orderDTO.setAmount( dataobject.getAmount() );
        orderDTO.setShipmentFee( dataobject.getShipmentFee() );
        orderDTO.setActualAmount( dataobject.getActualAmount() );
        orderDTO.setOrderStatus( dataobject.getOrderStatus() );
        orderDTO.setOrderSupportReverse( dataobject.getOrderSupportReverse() );
        orderDTO.setOrderPromotion( dataobject.getOrderPromotion() );
        orderDTO.setShopCode( dataobject.getShopCode() );
        orderDTO.setDeviceId( dataobject.getDeviceId() );
        orderDTO.setOperatorId( dataobject.getOperatorId() );
        orderDTO.setOutRecordCode( dataobject.getOutRecordCode() );
        orderDTO.setShipmentTime( dataobject.getShipmentTime() );
        orderDTO.setShipmentNo( dataobject.getShipmentNo() );
        orderDTO.setPayTicket( dataobject.getPayTicket() );
        orderDTO.setIsReverse( dataobject.getIsReverse() );
        orderDTO.setWarehouseCode( dataobject.getWarehouseCode() );
        JSONObject restaurantDataJson = dataobject.getRestaurantData();
        if (restaurantDataJson != null) {
            orderDTO.setRestaurantData(new JSONObject(restaurantDataJson));
        }else {
            orderDTO.setRestaurantData(null);
        }
        orderDTO.setOrderClassify( dataobject.getOrderClassify() );
        orderDTO.setSaleType( dataobject.getSaleType() );
        orderDTO.setAuditLabel( dataobject.getAuditLabel() );
        orderDTO.setChannelId( dataobject.getChannelId() );
        orderDTO.setOrderDateEnd( dataobject.getOrderDateEnd() );
        orderDTO.setOrderDate( dataobject.getOrderDate() );
        orderDTO.setLostAmount( dataobject.getLostAmount() );
        orderDTO.setFulfillOrderNo( dataobject.getFulfillOrderNo() );
        orderDTO.setDeductionPoint( dataobject.getDeductionPoint() );
        orderDTO.setDeductionPointAmount( dataobject.getDeductionPointAmount() );
        orderDTO.setAddPoint( dataobject.getAddPoint() );
        orderDTO.setReceiveOrderTime( dataobject.getReceiveOrderTime() );
        orderDTO.setReceiveGoodsTime( dataobject.getReceiveGoodsTime() );
        orderDTO.setDeliveryType( dataobject.getDeliveryType() ); 
        orderDTO.setAppId( dataobject.getAppId() );
        JSONObject extDistributionPlatformJson = dataobject.getExtDistributionPlatform();
        if (extDistributionPlatformJson != null) {
            orderDTO.setExtDistributionPlatform(new JSONObject(extDistributionPlatformJson));
        }else {
            orderDTO.setExtDistributionPlatform(null);
        }

        return orderDTO;
    }
    
	/**
	 * Turns one legacy batch parameter into a domain batch bean. batchCode is not copied, so a
	 * bean made here reaches beanToDo(OrderBatchBean) with no batchCode unless it is set in
	 * between.
	 */
	@Override
	public OrderBatchBean paramToBean(BatchOldParam batchOldParam) {
		  if ( batchOldParam == null ) {
	            return null;
	        }

	        OrderBatchBean orderBatchBean = new OrderBatchBean();

	        orderBatchBean.setCreatorUserId( batchOldParam.getCreatorUserId() );
	        orderBatchBean.setCreatorUserName( batchOldParam.getCreatorUserName() );
	        orderBatchBean.setModifyUserId( batchOldParam.getModifyUserId() );
	        orderBatchBean.setModifyUserName( batchOldParam.getModifyUserName() );
	        orderBatchBean.setId( batchOldParam.getId() );
	        orderBatchBean.setStatus( batchOldParam.getStatus() );
	        orderBatchBean.setMerchantCode( batchOldParam.getMerchantCode() );
	        JSONObject creatorJson = batchOldParam.getCreator();
	        if (creatorJson != null) {
	            orderBatchBean.setCreator(new JSONObject(creatorJson));
	        }else {
	            orderBatchBean.setCreator(null);
	        }
	        orderBatchBean.setGmtCreate( batchOldParam.getGmtCreate() );
	        JSONObject modifierJson = batchOldParam.getModifier();
	        if (modifierJson != null) {
	            orderBatchBean.setModifier(new JSONObject(modifierJson));
	        }else {
	            orderBatchBean.setModifier(null);
	        }
	        orderBatchBean.setGmtModified( batchOldParam.getGmtModified() );
	        orderBatchBean.setAppId( batchOldParam.getAppId() );
	        JSONObject extInfoJson = batchOldParam.getExtInfo();
	        if (extInfoJson != null) {
	            orderBatchBean.setExtInfo(new JSONObject(extInfoJson));
	        }else {
	            orderBatchBean.setExtInfo(null);
	        }
	        orderBatchBean.setOrderLineId( batchOldParam.getOrderLineId() );
	        orderBatchBean.setOrderNo( batchOldParam.getOrderNo() );
	        orderBatchBean.setBatch( batchOldParam.getBatch() );
	        orderBatchBean.setBatchNo( batchOldParam.getBatchNo() );
	        // num is passed through unchecked; zero or negative counts are not rejected here.
	        orderBatchBean.setNum( batchOldParam.getNum() );

	        return orderBatchBean;
	}

	/**
	 * Maps each legacy batch parameter in turn, keeping order and size. A null list returns null
	 * and an empty list returns a new empty list. A null element becomes a null entry because the
	 * single-item overload returns null for it, so [p1, null, p2] gives [b1, null, b2].
	 */
	@Override
	public List<OrderBatchBean> paramToBean(List<BatchOldParam> batchOldParamList) {
		if ( batchOldParamList == null ) {
            return null;
        }

        // Presizing to the source size only avoids regrowth while adding; it does not cap the
        // result.
        List<OrderBatchBean> list = new ArrayList<OrderBatchBean>( batchOldParamList.size() );
        for ( BatchOldParam batchOldParam : batchOldParamList ) {
            list.add( paramToBean( batchOldParam ) );
        }

        return list;
	}

	/**
	 * Maps a batch bean onto its data object. Unlike paramToBean(BatchOldParam), it copies
	 * batchCode, so a code set on the bean after that step reaches the DO.
	 */
	@Override
	public OrderBatchDO beanToDo(OrderBatchBean orderBatchBean) {
		   if ( orderBatchBean == null ) {
	            return null;
	        }

	        OrderBatchDO orderBatchDO = new OrderBatchDO();

	        orderBatchDO.setCreatorUserId( orderBatchBean.getCreatorUserId() );
	        orderBatchDO.setCreatorUserName( orderBatchBean.getCreatorUserName() );
	        orderBatchDO.setModifyUserId( orderBatchBean.getModifyUserId() );
	        orderBatchDO.setModifyUserName( orderBatchBean.getModifyUserName() );
	        orderBatchDO.setId( orderBatchBean.getId() );
	        orderBatchDO.setStatus( orderBatchBean.getStatus() );
	        orderBatchDO.setMerchantCode( orderBatchBean.getMerchantCode() );
	        JSONObject creatorJson = orderBatchBean.getCreator();
	        if (creatorJson != null) {
	            orderBatchDO.setCreator(new JSONObject(creatorJson));
	        }else {
	            orderBatchDO.setCreator(null);
	        }
	        orderBatchDO.setGmtCreate( orderBatchBean.getGmtCreate() );
	        JSONObject modifierJson = orderBatchBean.getModifier();
	        if (modifierJson != null) {
	            orderBatchDO.setModifier(new JSONObject(modifierJson));
	        }else {
	            orderBatchDO.setModifier(null);
	        }
	        orderBatchDO.setGmtModified( orderBatchBean.getGmtModified() );
	        orderBatchDO.setAppId( orderBatchBean.getAppId() );
	        JSONObject extInfoJson = orderBatchBean.getExtInfo();
	        if (extInfoJson != null) {
	            orderBatchDO.setExtInfo(new JSONObject(extInfoJson));
	        }else {
	            orderBatchDO.setExtInfo(null);
	        }
	        orderBatchDO.setOrderLineId( orderBatchBean.getOrderLineId() );
	        orderBatchDO.setOrderNo( orderBatchBean.getOrderNo() );
	        orderBatchDO.setBatchCode( orderBatchBean.getBatchCode() );
	        orderBatchDO.setBatch( orderBatchBean.getBatch() );
	        orderBatchDO.setBatchNo( orderBatchBean.getBatchNo() );
	        orderBatchDO.setNum( orderBatchBean.getNum() );

	        return orderBatchDO;
	}

	/**
	 * Follows the same element-wise rule as the batch parameter list: null gives null, order and
	 * size are kept, and null elements stay null.
	 */
	@Override
	public List<OrderBatchDO> beanToDo(List<OrderBatchBean> orderBatchBeans) {
		 if ( orderBatchBeans == null ) {
	            return null;
	        }

	        List<OrderBatchDO> list = new ArrayList<OrderBatchDO>( orderBatchBeans.size() );
	        for ( OrderBatchBean orderBatchBean : orderBatchBeans ) {
	            list.add( beanToDo( orderBatchBean ) );
	        }

	        return list;
	}

	/**
	 * Copies only the region ids and codes, detail, zipcode, consignee, phone and telphone into
	 * OrderExtAddress. The bean's province, city and area names, its mobile and its coordinates
	 * are not carried over, so any of them needed in OrderExtAddress has to be added here.
	 */
	@Override
	public OrderExtAddress beanToDo(OrderAddressBean orderAddressBean) {
		if(orderAddressBean == null){
			return null;
		}
		OrderExtAddress orderExtAddress = new OrderExtAddress();
		orderExtAddress.setNationId(orderAddressBean.getNationId());
		orderExtAddress.setNationCode(orderAddressBean.getNationCode());
		orderExtAddress.setProvinceId(orderAddressBean.getProvinceId());
		orderExtAddress.setProvinceCode(orderAddressBean.getProvinceCode());
		orderExtAddress.setCityId(orderAddressBean.getCityId());
		orderExtAddress.setCityCode(orderAddressBean.getCityCode());
		orderExtAddress.setDistrictId(orderAddressBean.getDistrictId());
		orderExtAddress.setDistrictCode(orderAddressBean.getDistrictCode());
		orderExtAddress.setDetail(orderAddressBean.getDetail());
		orderExtAddress.setZipcode(orderAddressBean.getZipcode());
		orderExtAddress.setConsignee(orderAddressBean.getConsignee());
		orderExtAddress.setPhone(orderAddressBean.getPhone());
		orderExtAddress.setTelphone(orderAddressBean.getTelphone());
		return orderExtAddress;
	}

	/**
	 * Extracts the delivery address carried inside a legacy order parameter into an address bean,
	 * including the region names, mobile and coordinates. It sets exactly the same fields as
	 * paramToAddressBean, so the two stay identical only if they are edited together.
	 */
	@Override
	public OrderAddressBean paramToBean(OrderOldParam param) {
		 if ( param == null ) {
	            return null;
	        }

	        OrderAddressBean orderAddressBean = new OrderAddressBean();

	        orderAddressBean.setNationId( param.getNationId() );
	        orderAddressBean.setNationCode( param.getNationCode() );
	        orderAddressBean.setProvinceId( param.getProvinceId() );
	        orderAddressBean.setProvinceCode( param.getProvinceCode() );
	        orderAddressBean.setProvinceName( param.getProvinceName() );
	        orderAddressBean.setCityId( param.getCityId() );
	        orderAddressBean.setCityCode( param.getCityCode() );
	        orderAddressBean.setCityName( param.getCityName() );
	        orderAddressBean.setDistrictId( param.getDistrictId() );
	        orderAddressBean.setDistrictCode( param.getDistrictCode() );
	        orderAddressBean.setCityAreaName( param.getCityAreaName() );
	        orderAddressBean.setDetail( param.getDetail() );
	        orderAddressBean.setZipcode( param.getZipcode() );
	        orderAddressBean.setConsignee( param.getConsignee() );
	        orderAddressBean.setPhone( param.getPhone() );
	        orderAddressBean.setMobile( param.getMobile() );
	        // Longitude, latitude and coordinate type are copied as three separate values; nothing
	        // here checks that they agree or converts between coordinate systems.
	        orderAddressBean.setReceiverLng( param.getReceiverLng() );
	        orderAddressBean.setReceiverLat( param.getReceiverLat() );
	        orderAddressBean.setCoordinateType( param.getCoordinateType() );

	        return orderAddressBean;
	}

	/**
	 * Derives a shipment row from an order BO. The audit fields, id, status, JSON fields,
	 * shipmentNo and orderNo come straight from the order, so the shipment object takes the
	 * order's id and status values instead of having its own.
	 */
	@Override
	public OrderShipmentDO beanToDo(OrderBO orderBo) {
		if(orderBo == null){
			return null;
		}
		OrderShipmentDO orderShipmentDO = new OrderShipmentDO();
		orderShipmentDO.setCreatorUserId(orderBo.getCreatorUserId());
		orderShipmentDO.setCreatorUserName(orderBo.getCreatorUserName());
		orderShipmentDO.setModifyUserId(orderBo.getModifyUserId());
		orderShipmentDO.setModifyUserName(orderBo.getModifyUserName());
		orderShipmentDO.setId(orderBo.getId());
		orderShipmentDO.setStatus(orderBo.getStatus());
		orderShipmentDO.setMerchantCode(orderBo.getMerchantCode());
        JSONObject creatorJson = orderBo.getCreator();
        if (creatorJson != null) {
        	orderShipmentDO.setCreator(new JSONObject(creatorJson));
        }else {
        	orderShipmentDO.setCreator(null);
        }
        orderShipmentDO.setGmtCreate( orderBo.getGmtCreate() );
        JSONObject modifierJson = orderBo.getModifier();
        if (modifierJson != null) {
        	orderShipmentDO.setModifier(new JSONObject(modifierJson));
        }else {
        	orderShipmentDO.setModifier(null);
        }
        orderShipmentDO.setGmtModified( orderBo.getGmtModified() );
        orderShipmentDO.setAppId( orderBo.getAppId() );
        JSONObject extInfoJson = orderBo.getExtInfo();
        if (extInfoJson != null) {
        	orderShipmentDO.setExtInfo(new JSONObject(extInfoJson));
        }else {
        	orderShipmentDO.setExtInfo(null);
        }
        orderShipmentDO.setShipmentNo(orderBo.getShipmentNo());
        orderShipmentDO.setOrderNo(orderBo.getOrderNo());
        // The BO holds the fee as a BigDecimal (paramToBO builds it that way) and the shipment row
        // holds it as a long. longValue drops any fraction without rounding, so 12.75 becomes 12
        // and -0.5 becomes 0. A null fee leaves the field unset instead of throwing.
        if(orderBo.getShipmentFee() != null){
            orderShipmentDO.setShipmentFee(orderBo.getShipmentFee().longValue());
        }
		return orderShipmentDO;
	}

	/**
	 * Builds a payment bean from the legacy order parameter, copying the audit fields, orderNo,
	 * paymentNo, serialNumber, status and paymentTime. paymentType, paymentVendor, paymentAmount
	 * and paymentAccount are not set here, so boToDo passes them on only if the caller fills them
	 * in between.
	 */
	@Override
	public OrderPaymentBean boToPaymentBean(OrderOldParam bo) {
		 if ( bo == null ) {
	            return null;
	        }
	        OrderPaymentBean orderPaymentBean = new OrderPaymentBean();
	        orderPaymentBean.setCreatorUserId( bo.getCreatorUserId() );
	        orderPaymentBean.setCreatorUserName( bo.getCreatorUserName() );
	        orderPaymentBean.setModifyUserId( bo.getModifyUserId() );
	        orderPaymentBean.setModifyUserName( bo.getModifyUserName() );
	        orderPaymentBean.setId( bo.getId() );
	        orderPaymentBean.setMerchantCode( bo.getMerchantCode() );
	        JSONObject creatorJson = bo.getCreator();
	        if (creatorJson != null) {
	            orderPaymentBean.setCreator(new JSONObject(creatorJson));
	        }else {
	            orderPaymentBean.setCreator(null);
	        }
	        orderPaymentBean.setGmtCreate( bo.getGmtCreate() );
	        JSONObject modifierJson = bo.getModifier();
	        if (modifierJson != null) {
	            orderPaymentBean.setModifier(new JSONObject(modifierJson));
	        }else {
	            orderPaymentBean.setModifier(null);
	        }
	        orderPaymentBean.setGmtModified( bo.getGmtModified() );
	        orderPaymentBean.setAppId( bo.getAppId() );
	        orderPaymentBean.setOrderNo( bo.getOrderNo() );
	        orderPaymentBean.setPaymentNo( bo.getPaymentNo() );
	        orderPaymentBean.setSerialNumber( bo.getSerialNumber() );
	        // The payment bean takes the legacy order's status value, so payment and order start
	        // with the same status.
	        orderPaymentBean.setStatus( bo.getStatus() );
	        JSONObject extInfoJson = bo.getExtInfo();
	        if (extInfoJson != null) {
	            orderPaymentBean.setExtInfo(new JSONObject(extInfoJson));
	        }else {
	            orderPaymentBean.setExtInfo(null);
	        }
	        orderPaymentBean.setPaymentTime( bo.getPaymentTime() );
	        return orderPaymentBean;
	}

	/**
	 * Maps a payment bean onto its data object, copying every payment detail, including the type,
	 * vendor, amount and account that boToPaymentBean leaves empty.
	 */
	@Override
	public OrderPaymentDO boToDo(OrderPaymentBean orderPaymentBean) {
		   if ( orderPaymentBean == null ) {
	            return null;
	        }
	        OrderPaymentDO orderPaymentDO = new OrderPaymentDO();
	        orderPaymentDO.setCreatorUserId( orderPaymentBean.getCreatorUserId() );
	        orderPaymentDO.setCreatorUserName( orderPaymentBean.getCreatorUserName() );
	        orderPaymentDO.setModifyUserId( orderPaymentBean.getModifyUserId() );
	        orderPaymentDO.setModifyUserName( orderPaymentBean.getModifyUserName() );
	        orderPaymentDO.setId( orderPaymentBean.getId() );
	        orderPaymentDO.setStatus( orderPaymentBean.getStatus() );
	        orderPaymentDO.setMerchantCode( orderPaymentBean.getMerchantCode() );
	        JSONObject creatorJson = orderPaymentBean.getCreator();
	        if (creatorJson != null) {
	            orderPaymentDO.setCreator(new JSONObject(creatorJson));
	        }else {
	            orderPaymentDO.setCreator(null);
	        }
	        orderPaymentDO.setGmtCreate( orderPaymentBean.getGmtCreate() );
	        JSONObject modifierJson = orderPaymentBean.getModifier();
	        if (modifierJson != null) {
	            orderPaymentDO.setModifier(new JSONObject(modifierJson));
	        }else {
	            orderPaymentDO.setModifier(null);
	        }
	        orderPaymentDO.setGmtModified( orderPaymentBean.getGmtModified() );
	        orderPaymentDO.setAppId( orderPaymentBean.getAppId() );
	        JSONObject extInfoJson = orderPaymentBean.getExtInfo();
	        if (extInfoJson != null) {
	            orderPaymentDO.setExtInfo(new JSONObject(extInfoJson));
	        }else {
	            orderPaymentDO.setExtInfo(null);
	        }
	        orderPaymentDO.setOrderNo( orderPaymentBean.getOrderNo() );
	        orderPaymentDO.setPaymentType( orderPaymentBean.getPaymentType() );
	        orderPaymentDO.setPaymentNo( orderPaymentBean.getPaymentNo() );
	        orderPaymentDO.setPaymentVendor( orderPaymentBean.getPaymentVendor() );
	        orderPaymentDO.setPaymentAmount( orderPaymentBean.getPaymentAmount() );
	        orderPaymentDO.setPaymentAccount( orderPaymentBean.getPaymentAccount() );
	        orderPaymentDO.setSerialNumber( orderPaymentBean.getSerialNumber() );
	        orderPaymentDO.setPaymentTime( orderPaymentBean.getPaymentTime() );
	        return orderPaymentDO;
	}

	/**
	 * Builds the domain order from a legacy request. Several values are renamed or converted on
	 * the way: discountAmount becomes deductionPointAmount, orderTime becomes orderDateEnd, and
	 * tradeStatus is stored twice. orderType and orderStatus are then forced to fixed values
	 * whatever the input holds.
	 */
	@Override
	public OrderBO paramToBO(OrderOldParam orderOldParam) {
		if(orderOldParam == null){
			return null;
		}
		OrderBO orderBO = new OrderBO();
		// discountAmount feeds deductionPointAmount here and is also copied to the extension
		// object by paramToExt, so the same figure can appear in both places.
		orderBO.setDeductionPointAmount(orderOldParam.getDiscountAmount());
		orderBO.setOrderDateEnd( orderOldParam.getOrderTime() );
		// pointDeduction is converted with longValue only when present; if its type can hold a
		// fraction, the fraction is dropped, so 10.9 gives 10. A null leaves deductionPoint unset.
		if(orderOldParam.getPointDeduction() !=null ){
		  orderBO.setDeductionPoint(orderOldParam.getPointDeduction().longValue());
		}
		// The legacy trade status goes into oldTradeStatus as well as into tradeStatus below, so
		// the two start out equal.
		orderBO.setOldTradeStatus(orderOldParam.getTradeStatus());
		orderBO.setCreatorUserId( orderOldParam.getCreatorUserId() );
		orderBO.setCreatorUserName( orderOldParam.getCreatorUserName() );
		orderBO.setModifyUserId( orderOldParam.getModifyUserId() );
		orderBO.setModifyUserName( orderOldParam.getModifyUserName() );
		orderBO.setId( orderOldParam.getId() );
		orderBO.setStatus( orderOldParam.getStatus() );
		orderBO.setMerchantCode( orderOldParam.getMerchantCode() );
		JSONObject creatorJson = orderOldParam.getCreator();
		if (creatorJson != null) {
			orderBO.setCreator(new JSONObject(creatorJson));
		}else {
			orderBO.setCreator(null);
		}
		orderBO.setGmtCreate( orderOldParam.getGmtCreate() );
		JSONObject modifierJson = orderOldParam.getModifier();
		if (modifierJson != null) {
			orderBO.setModifier(new JSONObject(modifierJson));
		}else {
			orderBO.setModifier(null);
		}
		orderBO.setGmtModified( orderOldParam.getGmtModified() );
		orderBO.setAppId( orderOldParam.getAppId() );
		JSONObject extInfoJson = orderOldParam.getExtInfo();
		if (extInfoJson != null) {
			orderBO.setExtInfo(new JSONObject(extInfoJson));
		}else {
			orderBO.setExtInfo(null);
		}
		orderBO.setRootOrderNo( orderOldParam.getRootOrderNo() );
		orderBO.setParentOrderNo( orderOldParam.getParentOrderNo() );
		orderBO.setOrderNo( orderOldParam.getOrderNo() );
		orderBO.setOrderIdOut( orderOldParam.getOrderIdOut() );
		orderBO.setSellerId( orderOldParam.getSellerId() );
		orderBO.setMemberCardId( orderOldParam.getMemberCardId() );
		orderBO.setBuyerShopCode( orderOldParam.getBuyerShopCode() );
		orderBO.setBuyerId( orderOldParam.getBuyerId() );
		orderBO.setComment( orderOldParam.getComment() );
		orderBO.setTradeType( orderOldParam.getTradeType() );
		orderBO.setTradeStatus( orderOldParam.getTradeStatus() );
		// orderClassify is narrowed with shortValue. A value outside -32768 to 32767 wraps around
		// instead of failing, so 40000 becomes -25536. A null leaves the field unset.
		if(orderOldParam.getOrderClassify() != null){
			orderBO.setOrderClassify( orderOldParam.getOrderClassify().shortValue() );	
		}
		
		orderBO.setOrderSource( orderOldParam.getOrderSource() );
		// channelId is stored in its string form, so 7 becomes "7". The null check keeps a missing
		// channel from turning into the text "null".
		if(orderOldParam.getChannelId()!=null){
			orderBO.setChannelId( String.valueOf(orderOldParam.getChannelId()) );
		}
		orderBO.setPaymentOption( orderOldParam.getPaymentOption() );
		orderBO.setPayStatus( orderOldParam.getPayStatus() );
		orderBO.setPaymentNo( orderOldParam.getPaymentNo() );
		orderBO.setPaymentTime( orderOldParam.getPaymentTime() );
		orderBO.setOrderDate( orderOldParam.getOrderDate() );
		orderBO.setAmount( orderOldParam.getAmount() );
		// The legacy shipment fee is wrapped in a BigDecimal, the type that beanToDo(OrderBO)
		// later truncates back to a long. A null leaves shipmentFee unset.
		if(orderOldParam.getShipmentFee()!= null){
			orderBO.setShipmentFee(new BigDecimal(orderOldParam.getShipmentFee()));	
		}
		orderBO.setActualAmount( orderOldParam.getActualAmount() );
		orderBO.setOrderSupportReverse( orderOldParam.getOrderSupportReverse() );
		orderBO.setOrderPromotion( orderOldParam.getOrderPromotion() );
		orderBO.setShopCode( orderOldParam.getShopCode() );
		orderBO.setDeviceId( orderOldParam.getDeviceId() );
		orderBO.setOperatorId( orderOldParam.getOperatorId() );
		orderBO.setOutRecordCode( orderOldParam.getOutRecordCode() );
		orderBO.setShipmentTime( orderOldParam.getShipmentTime() );
		orderBO.setShipmentNo( orderOldParam.getShipmentNo() );
		orderBO.setPayTicket( orderOldParam.getPayTicket() );
		orderBO.setIsReverse( orderOldParam.getIsReverse() );
		orderBO.setWarehouseCode( orderOldParam.getWarehouseCode() );
		// deliveryType arrives as a string and is parsed with Integer.parseInt, so "1" becomes 1.
		// A non-numeric or blank string throws NumberFormatException out of this method, and no
		// OrderBO is returned.
		if(orderOldParam.getDeliveryType() != null){
			orderBO.setDeliveryType(Integer.parseInt(orderOldParam.getDeliveryType() )); 
		}
		JSONObject extDistributionPlatformJson = orderOldParam.getExtDistributionPlatform();
		if (extDistributionPlatformJson != null) {
			orderBO.setExtDistributionPlatform(new JSONObject(extDistributionPlatformJson));
		}else {
			orderBO.setExtDistributionPlatform(null);
		}
		// These two assignments come after all copying and always write 2 and 0, so no value from
		// the legacy request can reach orderType or orderStatus. Parsing the constant strings
		// gives the same results as short literals.
		orderBO.setOrderType(Short.parseShort("2"));
		orderBO.setOrderStatus(Short.parseShort("0"));
		return orderBO;
	}
	
	/**
	 * Collects the legacy memberAccount, shoppingGuider, discountMemo, discountFee,
	 * discountAmount, num and payType into a separate extension object, copied without any type
	 * conversion.
	 */
	@Override
	public OrderExtInfoOldParam paramToExt(OrderOldParam orderOldParam){
		if(orderOldParam == null){
			return null;
		}
		OrderExtInfoOldParam orderExtInfoOldParam = new OrderExtInfoOldParam();
		orderExtInfoOldParam.setMemberAccount(orderOldParam.getMemberAccount());
		orderExtInfoOldParam.setShoppingGuider(orderOldParam.getShoppingGuider());
		orderExtInfoOldParam.setDiscountMemo(orderOldParam.getDiscountMemo());
		orderExtInfoOldParam.setDiscountFee(orderOldParam.getDiscountFee());
		orderExtInfoOldParam.setDiscountAmount(orderOldParam.getDiscountAmount());
		orderExtInfoOldParam.setNum(orderOldParam.getNum());
		orderExtInfoOldParam.setPayType(orderOldParam.getPayType());
		return orderExtInfoOldParam;
	}

	/**
	 * Produces the same address bean as paramToBean(OrderOldParam), field for field, so callers
	 * get identical results from either method.
	 */
	@Override
	public OrderAddressBean paramToAddressBean(OrderOldParam oldParam) {
		  if ( oldParam == null ) {
	            return null;
	        }
	        OrderAddressBean orderAddressBean = new OrderAddressBean();
	        orderAddressBean.setNationId( oldParam.getNationId() );
	        orderAddressBean.setNationCode( oldParam.getNationCode() );
	        orderAddressBean.setProvinceId( oldParam.getProvinceId() );
	        orderAddressBean.setProvinceCode( oldParam.getProvinceCode() );
	        orderAddressBean.setProvinceName( oldParam.getProvinceName() );
	        orderAddressBean.setCityId( oldParam.getCityId() );
	        orderAddressBean.setCityCode( oldParam.getCityCode() );
	        orderAddressBean.setCityName( oldParam.getCityName() );
	        orderAddressBean.setDistrictId( oldParam.getDistrictId() );
	        orderAddressBean.setDistrictCode( oldParam.getDistrictCode() );
	        orderAddressBean.setCityAreaName( oldParam.getCityAreaName() );
	        orderAddressBean.setDetail( oldParam.getDetail() );
	        orderAddressBean.setZipcode( oldParam.getZipcode() );
	        orderAddressBean.setConsignee( oldParam.getConsignee() );
	        orderAddressBean.setPhone( oldParam.getPhone() );
	        orderAddressBean.setMobile( oldParam.getMobile() );
	        orderAddressBean.setReceiverLng( oldParam.getReceiverLng() );
	        orderAddressBean.setReceiverLat( oldParam.getReceiverLat() );
	        orderAddressBean.setCoordinateType( oldParam.getCoordinateType() );
	        return orderAddressBean;
	}

	/**
	 * Builds a promotion bean from the legacy order. The audit and JSON fields, orderNo and
	 * rootOrderNo link it to the order, and discountFee is the only promotion value taken from the
	 * request.
	 */
	@Override
	public OrderPromotionBean paramToPromotionBean(OrderOldParam oldParam) {
		 if ( oldParam == null ) {
	            return null;
	        }
	        OrderPromotionBean orderPromotionBean = new OrderPromotionBean();
	        orderPromotionBean.setCreatorUserId( oldParam.getCreatorUserId() );
	        orderPromotionBean.setCreatorUserName( oldParam.getCreatorUserName() );
	        orderPromotionBean.setModifyUserId( oldParam.getModifyUserId() );
	        orderPromotionBean.setModifyUserName( oldParam.getModifyUserName() );
	        orderPromotionBean.setId( oldParam.getId() );
	        orderPromotionBean.setStatus( oldParam.getStatus() );
	        orderPromotionBean.setMerchantCode( oldParam.getMerchantCode() );
	        JSONObject creatorJson = oldParam.getCreator();
	        if (creatorJson != null) {
	            orderPromotionBean.setCreator(new JSONObject(creatorJson));
	        }else {
	            orderPromotionBean.setCreator(null);
	        }
	        orderPromotionBean.setGmtCreate( oldParam.getGmtCreate() );
	        JSONObject modifierJson = oldParam.getModifier();
	        if (modifierJson != null) {
	            orderPromotionBean.setModifier(new JSONObject(modifierJson));
	        }else {
	            orderPromotionBean.setModifier(null);
	        }
	        orderPromotionBean.setGmtModified( oldParam.getGmtModified() );
	        orderPromotionBean.setAppId( oldParam.getAppId() );
	        JSONObject extInfoJson = oldParam.getExtInfo();
	        if (extInfoJson != null) {
	            orderPromotionBean.setExtInfo(new JSONObject(extInfoJson));
	        }else {
	            orderPromotionBean.setExtInfo(null);
	        }
	        orderPromotionBean.setOrderNo( oldParam.getOrderNo() );
	        // discountFee is converted with longValue only when present; if its type can hold a
	        // fraction, the fraction is dropped, so 3.6 gives 3. A null leaves it unset.
	        // paramToExt copies the same discountFee without this conversion.
	        if(oldParam.getDiscountFee() !=null){
	        	orderPromotionBean.setDiscountFee( oldParam.getDiscountFee().longValue() );	
	        }
	        orderPromotionBean.setRootOrderNo( oldParam.getRootOrderNo() );
	        return orderPromotionBean;
	}
}
