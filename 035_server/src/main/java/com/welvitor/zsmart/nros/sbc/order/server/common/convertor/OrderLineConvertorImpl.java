/*
 * Converts order-line data between the request parameter, domain bean, persistence data object and
 * outward DTO shapes, plus a set of older parameter types for order lines, batches and line
 * extension info. Each single-object method builds a fresh target, copies fields across by
 * matching getters and setters, and returns null when given null. The list methods call the
 * single-object methods once per element and keep the input order and size. The class keeps no
 * state between calls, so its methods can be called in any order. JSON-valued fields are wrapped
 * in a new fastjson JSONObject instead of reusing the source instance, and a null JSON field stays
 * null.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderLineParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.BatchOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderLineExtInfoOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderLineOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderLineQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBatchBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so a single instance can serve any number of conversions without one call
 * affecting another.
 */
public class OrderLineConvertorImpl implements OrderLineConvertor {

    @Override
    public OrderLineBean paramToBO(OrderLineParam param) {
        // A null param gives a null bean rather than an empty one, so callers must check the
        // result before using it.
        if (param == null) {
            return null;
        }

        OrderLineBean orderLineBean = new OrderLineBean();

        orderLineBean.setCreatorUserId(param.getCreatorUserId());
        orderLineBean.setCreatorUserName(param.getCreatorUserName());
        orderLineBean.setModifyUserId(param.getModifyUserId());
        orderLineBean.setModifyUserName(param.getModifyUserName());
        orderLineBean.setId(param.getId());
        orderLineBean.setStatus(param.getStatus());
        orderLineBean.setMerchantCode(param.getMerchantCode());
        // Each of the three JSON fields (creator, modifier, extInfo) follows the same pattern: a
        // non-null source becomes a new JSONObject built from it, and a null source sets the
        // target explicitly to null.
        JSONObject param1Creator = param.getCreator();
        if (param1Creator != null) {
            orderLineBean.setCreator(new JSONObject(param1Creator));
        } else {
            orderLineBean.setCreator(null);
        }
        orderLineBean.setGmtCreate(param.getGmtCreate());
        JSONObject param1Modifier = param.getModifier();
        if (param1Modifier != null) {
            orderLineBean.setModifier(new JSONObject(param1Modifier));
        } else {
            orderLineBean.setModifier(null);
        }
        orderLineBean.setGmtModified(param.getGmtModified());
        orderLineBean.setAppId(param.getAppId());
        JSONObject param1ExtInfo = param.getExtInfo();
        if (param1ExtInfo != null) {
            orderLineBean.setExtInfo(new JSONObject(param1ExtInfo));
        } else {
            orderLineBean.setExtInfo(null);
        }
        orderLineBean.setBarcode(param.getBarcode());
        orderLineBean.setItemId(param.getItemId());
        orderLineBean.setItemName(param.getItemName());
        orderLineBean.setCategoryId(param.getCategoryId());
        orderLineBean.setBrandId(param.getBrandId());
        orderLineBean.setSellUnit(param.getSellUnit());
        orderLineBean.setSellerId(param.getSellerId());
        orderLineBean.setBuyerId(param.getBuyerId());
        orderLineBean.setOrderLineStatus(param.getOrderLineStatus());
        // Quantities and money values move across with their types unchanged, with no rounding or
        // recomputation. For example, actualAmount is copied as given and is not derived from
        // actualPrice and skuQuantity.
        orderLineBean.setSkuUnitQuantity(param.getSkuUnitQuantity());
        orderLineBean.setAmount(param.getAmount());
        orderLineBean.setSkuQuantity(param.getSkuQuantity());
        orderLineBean.setOriginPrice(param.getOriginPrice());
        orderLineBean.setSkuPrice(param.getSkuPrice());
        orderLineBean.setDiscount(param.getDiscount());
        orderLineBean.setActualPrice(param.getActualPrice());
        orderLineBean.setTotalDiscountAmt(param.getTotalDiscountAmt());
        orderLineBean.setActualAmount(param.getActualAmount());
        orderLineBean.setUnitId(param.getUnitId());
        orderLineBean.setIsSupportReverse(param.getIsSupportReverse());
        orderLineBean.setPackingUnit(param.getPackingUnit());
        orderLineBean.setShopCode(param.getShopCode());
        orderLineBean.setStorageQuantity(param.getStorageQuantity());
        orderLineBean.setPayTicket(param.getPayTicket());
        orderLineBean.setTotalPayTicket(param.getTotalPayTicket());
        // The property name adjustLable is used exactly as the param and bean spell it, so both
        // getter and setter must keep that spelling.
        orderLineBean.setAdjustLable(param.getAdjustLable());
        orderLineBean.setItemType(param.getItemType());
        orderLineBean.setSkuCode(param.getSkuCode());
        orderLineBean.setRetiredSkuQuantity(param.getRetiredSkuQuantity());
        // Promotion fields (activeType, activeName, activeCode, discountName) are read only by
        // this conversion; none of the DO or DTO mappings in this class carries them.
        orderLineBean.setActiveType(param.getActiveType());
        orderLineBean.setActiveName(param.getActiveName());
        orderLineBean.setActiveCode(param.getActiveCode());
        orderLineBean.setDiscountName(param.getDiscountName());

        return orderLineBean;
    }

    @Override
    public OrderLineDO boToDO(OrderLineBean bo) {
        if (bo == null) {
            return null;
        }

        OrderLineDO orderLineDO = new OrderLineDO();

        orderLineDO.setCreatorUserId(bo.getCreatorUserId());
        orderLineDO.setCreatorUserName(bo.getCreatorUserName());
        orderLineDO.setModifyUserId(bo.getModifyUserId());
        orderLineDO.setModifyUserName(bo.getModifyUserName());
        orderLineDO.setId(bo.getId());
        orderLineDO.setStatus(bo.getStatus());
        orderLineDO.setMerchantCode(bo.getMerchantCode());
        JSONObject boCreator = bo.getCreator();
        if (boCreator != null) {
            orderLineDO.setCreator(new JSONObject(boCreator));
        } else {
            orderLineDO.setCreator(null);
        }
        orderLineDO.setGmtCreate(bo.getGmtCreate());
        JSONObject boModifier = bo.getModifier();
        if (boModifier != null) {
            orderLineDO.setModifier(new JSONObject(boModifier));
        } else {
            orderLineDO.setModifier(null);
        }
        orderLineDO.setGmtModified(bo.getGmtModified());
        orderLineDO.setAppId(bo.getAppId());
        JSONObject boExtInfo = bo.getExtInfo();
        if (boExtInfo != null) {
            orderLineDO.setExtInfo(new JSONObject(boExtInfo));
        } else {
            orderLineDO.setExtInfo(null);
        }
        // Unlike paramToBO, this direction carries orderLineId and orderNo. A bean built by
        // paramToBO therefore reaches the DO with these two still at the bean's defaults unless
        // they were set in between.
        orderLineDO.setOrderLineId(bo.getOrderLineId());
        orderLineDO.setOrderNo(bo.getOrderNo());
        orderLineDO.setBarcode(bo.getBarcode());
        orderLineDO.setItemId(bo.getItemId());
        orderLineDO.setItemName(bo.getItemName());
        orderLineDO.setCategoryId(bo.getCategoryId());
        orderLineDO.setBrandId(bo.getBrandId());
        orderLineDO.setSellUnit(bo.getSellUnit());
        orderLineDO.setSellerId(bo.getSellerId());
        orderLineDO.setBuyerId(bo.getBuyerId());
        orderLineDO.setOrderLineStatus(bo.getOrderLineStatus());
        orderLineDO.setSkuUnitQuantity(bo.getSkuUnitQuantity());
        orderLineDO.setAmount(bo.getAmount());
        orderLineDO.setSkuQuantity(bo.getSkuQuantity());
        orderLineDO.setOriginPrice(bo.getOriginPrice());
        orderLineDO.setSkuPrice(bo.getSkuPrice());
        orderLineDO.setDiscount(bo.getDiscount());
        orderLineDO.setActualPrice(bo.getActualPrice());
        orderLineDO.setTotalDiscountAmt(bo.getTotalDiscountAmt());
        orderLineDO.setActualAmount(bo.getActualAmount());
        orderLineDO.setUnitId(bo.getUnitId());
        orderLineDO.setIsSupportReverse(bo.getIsSupportReverse());
        orderLineDO.setPackingUnit(bo.getPackingUnit());
        orderLineDO.setShopCode(bo.getShopCode());
        orderLineDO.setStorageQuantity(bo.getStorageQuantity());
        orderLineDO.setPayTicket(bo.getPayTicket());
        orderLineDO.setTotalPayTicket(bo.getTotalPayTicket());
        orderLineDO.setAdjustLable(bo.getAdjustLable());
        orderLineDO.setItemType(bo.getItemType());
        // extItem is a fourth JSON field that exists on the bean and DO but not on the request
        // param. It gets the same null-or-new-JSONObject handling as creator, modifier and
        // extInfo.
        JSONObject boExtItem = bo.getExtItem();
        if (boExtItem != null) {
            orderLineDO.setExtItem(new JSONObject(boExtItem));
        } else {
            orderLineDO.setExtItem(null);
        }
        orderLineDO.setSkuCode(bo.getSkuCode());
        // rootOrderNo, skuType and parentOrderLineId are the line's links to its order tree.
        // Because they are copied only in the bean-to-DO direction, the DO is the first place they
        // can be persisted from.
        orderLineDO.setRootOrderNo(bo.getRootOrderNo());
        orderLineDO.setSkuType(bo.getSkuType());
        orderLineDO.setParentOrderLineId(bo.getParentOrderLineId());

        return orderLineDO;
    }

    @Override
    public OrderLineDO queryToDO(OrderLineQuery query) {
        if (query == null) {
            return null;
        }

        OrderLineDO orderLineDO = new OrderLineDO();



        return orderLineDO;
    }

    @Override
    public OrderLineDTO doToDTO(OrderLineDO dataobject) {
        if (dataobject == null) {
            return null;
        }

        OrderLineDTO orderLineDTO = new OrderLineDTO();

        orderLineDTO.setCreatorUserId(dataobject.getCreatorUserId());
        orderLineDTO.setCreatorUserName(dataobject.getCreatorUserName());
        orderLineDTO.setModifyUserId(dataobject.getModifyUserId());
        orderLineDTO.setModifyUserName(dataobject.getModifyUserName());
        orderLineDTO.setId(dataobject.getId());
        orderLineDTO.setStatus(dataobject.getStatus());
        orderLineDTO.setMerchantCode(dataobject.getMerchantCode());
        JSONObject dataobjectCreator = dataobject.getCreator();
        if (dataobjectCreator != null) {
            orderLineDTO.setCreator(new JSONObject(dataobjectCreator));
        } else {
            orderLineDTO.setCreator(null);
        }
        orderLineDTO.setGmtCreate(dataobject.getGmtCreate());
        JSONObject dataobjectModifier = dataobject.getModifier();
        if (dataobjectModifier != null) {
            orderLineDTO.setModifier(new JSONObject(dataobjectModifier));
        } else {
            orderLineDTO.setModifier(null);
        }
        orderLineDTO.setGmtModified(dataobject.getGmtModified());
        orderLineDTO.setAppId(dataobject.getAppId());
        JSONObject dataobjectExtInfo = dataobject.getExtInfo();
        if (dataobjectExtInfo != null) {
            orderLineDTO.setExtInfo(new JSONObject(dataobjectExtInfo));
        } else {
            orderLineDTO.setExtInfo(null);
        }
        // The DTO fields are set in a different order from the DO mappings above. The order has no
        // effect because each setter touches only its own field.
        orderLineDTO.setOrderLineId(dataobject.getOrderLineId());
        orderLineDTO.setOrderNo(dataobject.getOrderNo());
        orderLineDTO.setSkuCode(dataobject.getSkuCode());
        orderLineDTO.setItemId(dataobject.getItemId());
        orderLineDTO.setItemName(dataobject.getItemName());
        orderLineDTO.setSellerId(dataobject.getSellerId());
        orderLineDTO.setBuyerId(dataobject.getBuyerId());
        orderLineDTO.setOrderLineStatus(dataobject.getOrderLineStatus());
        orderLineDTO.setSkuPrice(dataobject.getSkuPrice());
        orderLineDTO.setActualPrice(dataobject.getActualPrice());
        orderLineDTO.setSkuQuantity(dataobject.getSkuQuantity());
        orderLineDTO.setAmount(dataobject.getAmount());
        orderLineDTO.setActualAmount(dataobject.getActualAmount());
        orderLineDTO.setIsSupportReverse(dataobject.getIsSupportReverse());
        orderLineDTO.setPackingUnit(dataobject.getPackingUnit());
        JSONObject dataobjectExtItem = dataobject.getExtItem();
        if (dataobjectExtItem != null) {
            orderLineDTO.setExtItem(new JSONObject(dataobjectExtItem));
        } else {
            orderLineDTO.setExtItem(null);
        }
        orderLineDTO.setShopCode(dataobject.getShopCode());
        // storageQuantity changes type here. The DO value is reduced with intValue() and wrapped
        // as a BigDecimal, e.g. 12 becomes BigDecimal 12. A null value skips the setter, leaving
        // the DTO field at its default instead of setting it to null.
        if (dataobject.getStorageQuantity() != null) {
            orderLineDTO.setStorageQuantity(BigDecimal.valueOf(dataobject.getStorageQuantity().intValue()));
        }
        orderLineDTO.setPayTicket(dataobject.getPayTicket());
        orderLineDTO.setSkuUnitQuantity(dataobject.getSkuUnitQuantity());
        orderLineDTO.setOriginPrice(dataobject.getOriginPrice());
        orderLineDTO.setTotalPayTicket(dataobject.getTotalPayTicket());
        orderLineDTO.setTotalDiscountAmt(dataobject.getTotalDiscountAmt());
        orderLineDTO.setDiscount(dataobject.getDiscount());
        orderLineDTO.setItemType(dataobject.getItemType());
        // skuType and parentOrderLineId pass through unchanged. This lets a reader of the DTO
        // rebuild parent and child line relationships that were stored by beanToDO.
        orderLineDTO.setSkuType(dataobject.getSkuType());
        orderLineDTO.setParentOrderLineId(dataobject.getParentOrderLineId());

        return orderLineDTO;
    }

    @Override
    public OrderLineDO beanToDO(OrderLineBean orderLineBean) {
        if (orderLineBean == null) {
            return null;
        }

        OrderLineDO orderLineDO = new OrderLineDO();

        orderLineDO.setCreatorUserId(orderLineBean.getCreatorUserId());
        orderLineDO.setCreatorUserName(orderLineBean.getCreatorUserName());
        orderLineDO.setModifyUserId(orderLineBean.getModifyUserId());
        orderLineDO.setModifyUserName(orderLineBean.getModifyUserName());
        orderLineDO.setId(orderLineBean.getId());
        orderLineDO.setStatus(orderLineBean.getStatus());
        orderLineDO.setMerchantCode(orderLineBean.getMerchantCode());
        JSONObject orderLineBeanCreator = orderLineBean.getCreator();
        if (orderLineBeanCreator != null) {
            orderLineDO.setCreator(new JSONObject(orderLineBeanCreator));
        } else {
            orderLineDO.setCreator(null);
        }
        orderLineDO.setGmtCreate(orderLineBean.getGmtCreate());
        JSONObject orderLineBeanModifier = orderLineBean.getModifier();
        if (orderLineBeanModifier != null) {
            orderLineDO.setModifier(new JSONObject(orderLineBeanModifier));
        } else {
            orderLineDO.setModifier(null);
        }
        orderLineDO.setGmtModified(orderLineBean.getGmtModified());
        orderLineDO.setAppId(orderLineBean.getAppId());
        JSONObject orderLineBeanExtInfo = orderLineBean.getExtInfo();
        if (orderLineBeanExtInfo != null) {
            orderLineDO.setExtInfo(new JSONObject(orderLineBeanExtInfo));
        } else {
            orderLineDO.setExtInfo(null);
        }
        orderLineDO.setOrderLineId(orderLineBean.getOrderLineId());
        orderLineDO.setOrderNo(orderLineBean.getOrderNo());
        orderLineDO.setBarcode(orderLineBean.getBarcode());
        orderLineDO.setItemId(orderLineBean.getItemId());
        orderLineDO.setItemName(orderLineBean.getItemName());
        orderLineDO.setCategoryId(orderLineBean.getCategoryId());
        orderLineDO.setBrandId(orderLineBean.getBrandId());
        orderLineDO.setSellUnit(orderLineBean.getSellUnit());
        orderLineDO.setSellerId(orderLineBean.getSellerId());
        orderLineDO.setBuyerId(orderLineBean.getBuyerId());
        orderLineDO.setOrderLineStatus(orderLineBean.getOrderLineStatus());
        orderLineDO.setSkuUnitQuantity(orderLineBean.getSkuUnitQuantity());
        orderLineDO.setAmount(orderLineBean.getAmount());
        orderLineDO.setSkuQuantity(orderLineBean.getSkuQuantity());
        orderLineDO.setOriginPrice(orderLineBean.getOriginPrice());
        orderLineDO.setSkuPrice(orderLineBean.getSkuPrice());
        orderLineDO.setDiscount(orderLineBean.getDiscount());
        orderLineDO.setActualPrice(orderLineBean.getActualPrice());
        orderLineDO.setTotalDiscountAmt(orderLineBean.getTotalDiscountAmt());
        orderLineDO.setActualAmount(orderLineBean.getActualAmount());
        orderLineDO.setUnitId(orderLineBean.getUnitId());
        orderLineDO.setIsSupportReverse(orderLineBean.getIsSupportReverse());
        orderLineDO.setPackingUnit(orderLineBean.getPackingUnit());
        orderLineDO.setShopCode(orderLineBean.getShopCode());
        // storageQuantity goes from bean to DO without conversion here, while the DO-to-DTO and
        // DTO-to-bean paths pass it through intValue(). This direction keeps whatever value the
        // bean holds.
        orderLineDO.setStorageQuantity(orderLineBean.getStorageQuantity());
        orderLineDO.setPayTicket(orderLineBean.getPayTicket());
        orderLineDO.setTotalPayTicket(orderLineBean.getTotalPayTicket());
        orderLineDO.setAdjustLable(orderLineBean.getAdjustLable());
        orderLineDO.setItemType(orderLineBean.getItemType());
        JSONObject orderLineBeanExtItem = orderLineBean.getExtItem();
        if (orderLineBeanExtItem != null) {
            orderLineDO.setExtItem(new JSONObject(orderLineBeanExtItem));
        } else {
            orderLineDO.setExtItem(null);
        }
        orderLineDO.setSkuCode(orderLineBean.getSkuCode());
        orderLineDO.setRootOrderNo(orderLineBean.getRootOrderNo());
        orderLineDO.setSkuType(orderLineBean.getSkuType());
        orderLineDO.setParentOrderLineId(orderLineBean.getParentOrderLineId());

        return orderLineDO;
    }

    @Override
    public List<OrderLineDTO> doListToDTOList(List<OrderLineDO> orderLineDOList) {
        if (orderLineDOList == null) {
            return null;
        }

        // The capacity is presized to the input size, because exactly one output entry is added
        // per input element.
        List<OrderLineDTO> list = new ArrayList<OrderLineDTO>( orderLineDOList.size() );
        for(OrderLineDO orderLineDO : orderLineDOList) {
            list.add(doToDTO(orderLineDO));
        }

        return list;
    }

    @Override
    public List<OrderLineBean> dtoListToBO(List<OrderLineDTO> orderLineDTOList) {
        if (orderLineDTOList == null) {
            return null;
        }

        List<OrderLineBean> list = new ArrayList<OrderLineBean>( orderLineDTOList.size() );
        for(OrderLineDTO orderLineDTO : orderLineDTOList) {
            list.add(orderLineDTOToOrderLineBean(orderLineDTO));
        }

        return list;
    }

    @Override
    public List<OrderLineBean> paramToBean(List<OrderLineOldParam> orderLineOldParamList) {
        if ( orderLineOldParamList == null ) {
            return null;
        }

        List<OrderLineBean> list = new ArrayList<OrderLineBean>( orderLineOldParamList.size() );
        for ( OrderLineOldParam orderLineOldParam : orderLineOldParamList ) {
            list.add( orderLineOldParamToOrderLineBean( orderLineOldParam ) );
        }

        return list;
    }

    @Override
    public OrderLineBean orderLineOldParamToOrderLineBean(OrderLineOldParam orderLineOldParam) {
        if ( orderLineOldParam == null ) {
            return null;
        }

        OrderLineBean orderLineBean = new OrderLineBean();

        // skuPrice is filled from the older param's originPrice, and originPrice is also copied
        // below. For example, an originPrice of 20 gives a bean with both skuPrice and originPrice
        // equal to 20.
        orderLineBean.setSkuPrice( orderLineOldParam.getOriginPrice() );
        // The older param's discountAmount becomes the bean's totalDiscountAmt. The same
        // discountAmount is also copied into the extension info by orderLineOldToLineExtInfo.
        orderLineBean.setTotalDiscountAmt( orderLineOldParam.getDiscountAmount() );
        orderLineBean.setCreatorUserId( orderLineOldParam.getCreatorUserId() );
        orderLineBean.setCreatorUserName( orderLineOldParam.getCreatorUserName() );
        orderLineBean.setModifyUserId( orderLineOldParam.getModifyUserId() );
        orderLineBean.setModifyUserName( orderLineOldParam.getModifyUserName() );
        orderLineBean.setId( orderLineOldParam.getId() );
        orderLineBean.setStatus( orderLineOldParam.getStatus() );
        orderLineBean.setMerchantCode( orderLineOldParam.getMerchantCode() );
        JSONObject orderLineOldParamCreator = orderLineOldParam.getCreator();
        if ( orderLineOldParamCreator != null ) {
            orderLineBean.setCreator( new JSONObject( orderLineOldParamCreator ) );
        }
        else {
            orderLineBean.setCreator( null );
        }
        orderLineBean.setGmtCreate( orderLineOldParam.getGmtCreate() );
        JSONObject orderLineOldParamModifier = orderLineOldParam.getModifier();
        if ( orderLineOldParamModifier != null ) {
            orderLineBean.setModifier( new JSONObject( orderLineOldParamModifier ) );
        }
        else {
            orderLineBean.setModifier( null );
        }
        orderLineBean.setGmtModified( orderLineOldParam.getGmtModified() );
        orderLineBean.setAppId( orderLineOldParam.getAppId() );
        JSONObject orderLineOldParamExtInfo = orderLineOldParam.getExtInfo();
        if ( orderLineOldParamExtInfo != null ) {
            orderLineBean.setExtInfo( new JSONObject( orderLineOldParamExtInfo ) );
        }
        else {
            orderLineBean.setExtInfo( null );
        }
        orderLineBean.setOrderLineId( orderLineOldParam.getOrderLineId() );
        orderLineBean.setOrderNo( orderLineOldParam.getOrderNo() );
        orderLineBean.setItemId( orderLineOldParam.getItemId() );
        orderLineBean.setItemName( orderLineOldParam.getItemName() );
        orderLineBean.setSellerId( orderLineOldParam.getSellerId() );
        orderLineBean.setBuyerId( orderLineOldParam.getBuyerId() );
        orderLineBean.setOrderLineStatus( orderLineOldParam.getOrderLineStatus() );
        orderLineBean.setSkuUnitQuantity( orderLineOldParam.getSkuUnitQuantity() );
        orderLineBean.setAmount( orderLineOldParam.getAmount() );
        // skuQuantity is reduced with intValue() and then wrapped as a BigDecimal, so any
        // fractional part of a non-integer source is dropped, e.g. 3.6 becomes 3. When the source
        // is null the setter is skipped.
        if ( orderLineOldParam.getSkuQuantity() != null ) {
            orderLineBean.setSkuQuantity( BigDecimal.valueOf( orderLineOldParam.getSkuQuantity().intValue() ) );
        }
        orderLineBean.setOriginPrice( orderLineOldParam.getOriginPrice() );
        orderLineBean.setActualPrice( orderLineOldParam.getActualPrice() );
        orderLineBean.setActualAmount( orderLineOldParam.getActualAmount() );
        orderLineBean.setIsSupportReverse( orderLineOldParam.getIsSupportReverse() );
        orderLineBean.setPackingUnit( orderLineOldParam.getPackingUnit() );
        orderLineBean.setShopCode( orderLineOldParam.getShopCode() );
        orderLineBean.setStorageQuantity( orderLineOldParam.getStorageQuantity() );
        orderLineBean.setPayTicket( orderLineOldParam.getPayTicket() );
        orderLineBean.setTotalPayTicket( orderLineOldParam.getTotalPayTicket() );
        orderLineBean.setItemType( orderLineOldParam.getItemType() );
        JSONObject orderLineOldParamExtItem = orderLineOldParam.getExtItem();
        if ( orderLineOldParamExtItem != null ) {
            orderLineBean.setExtItem( new JSONObject( orderLineOldParamExtItem ) );
        }
        else {
            orderLineBean.setExtItem( null );
        }
        orderLineBean.setSkuCode( orderLineOldParam.getSkuCode() );
        orderLineBean.setSkuType( orderLineOldParam.getSkuType() );
        // The older param holds parentOrderLineId as a string, while the bean holds a long. The
        // string "1024" becomes 1024L. A non-numeric or blank string makes Long.parseLong throw
        // NumberFormatException, which aborts the whole conversion and, when called through
        // paramToBean, the whole list.
        if ( orderLineOldParam.getParentOrderLineId() != null ) {
            orderLineBean.setParentOrderLineId(Long.parseLong(orderLineOldParam.getParentOrderLineId()));
        }

        return orderLineBean;
    }

    @Override
    public OrderBatchBean batchOldParamToOrderBatchBean(BatchOldParam batchOldParam) {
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
        JSONObject batchOldParamCreator = batchOldParam.getCreator();
        if ( batchOldParamCreator != null ) {
            orderBatchBean.setCreator( new JSONObject( batchOldParamCreator ) );
        }
        else {
            orderBatchBean.setCreator( null );
        }
        orderBatchBean.setGmtCreate( batchOldParam.getGmtCreate() );
        JSONObject batchOldParamModifier = batchOldParam.getModifier();
        if ( batchOldParamModifier != null ) {
            orderBatchBean.setModifier( new JSONObject( batchOldParamModifier ) );
        }
        else {
            orderBatchBean.setModifier( null );
        }
        orderBatchBean.setGmtModified( batchOldParam.getGmtModified() );
        orderBatchBean.setAppId( batchOldParam.getAppId() );
        JSONObject batchOldParamExtInfo = batchOldParam.getExtInfo();
        if ( batchOldParamExtInfo != null ) {
            orderBatchBean.setExtInfo( new JSONObject( batchOldParamExtInfo ) );
        }
        else {
            orderBatchBean.setExtInfo( null );
        }
        // orderLineId and orderNo are what tie the batch to its order line, so a batch param
        // missing them produces a bean with no line link.
        orderBatchBean.setOrderLineId( batchOldParam.getOrderLineId() );
        orderBatchBean.setOrderNo( batchOldParam.getOrderNo() );
        orderBatchBean.setBatch( batchOldParam.getBatch() );
        orderBatchBean.setBatchNo( batchOldParam.getBatchNo() );
        orderBatchBean.setNum( batchOldParam.getNum() );

        return orderBatchBean;
    }

    @Override
    public OrderLineExtInfoOldParam orderLineOldToLineExtInfo(OrderLineOldParam orderLineOldParam) {
        if ( orderLineOldParam == null ) {
            return null;
        }

        OrderLineExtInfoOldParam orderLineExtInfoOldParam = new OrderLineExtInfoOldParam();

        orderLineExtInfoOldParam.setSkuName( orderLineOldParam.getSkuName() );
        orderLineExtInfoOldParam.setSkuUrl( orderLineOldParam.getSkuUrl() );
        orderLineExtInfoOldParam.setPointDeduction( orderLineOldParam.getPointDeduction() );
        orderLineExtInfoOldParam.setEventOffer( orderLineOldParam.getEventOffer() );
        orderLineExtInfoOldParam.setOriginalOrderId( orderLineOldParam.getOriginalOrderId() );
        orderLineExtInfoOldParam.setDiscountAmount( orderLineOldParam.getDiscountAmount() );

        return orderLineExtInfoOldParam;
    }

    /**
     * Helper used only by dtoListToBO in this class, as it is not part of the implemented
     * interface. It maps a DTO back into a domain bean. It is the only conversion here that fills
     * quantityLimit and retiredSkuQuantity from its source.
     */
    protected OrderLineBean orderLineDTOToOrderLineBean(OrderLineDTO orderLineDTO) {
        if ( orderLineDTO == null ) {
            return null;
        }

        OrderLineBean orderLineBean = new OrderLineBean();

        orderLineBean.setCreatorUserId( orderLineDTO.getCreatorUserId() );
        orderLineBean.setCreatorUserName( orderLineDTO.getCreatorUserName() );
        orderLineBean.setModifyUserId( orderLineDTO.getModifyUserId() );
        orderLineBean.setModifyUserName( orderLineDTO.getModifyUserName() );
        orderLineBean.setId( orderLineDTO.getId() );
        orderLineBean.setStatus( orderLineDTO.getStatus() );
        orderLineBean.setMerchantCode( orderLineDTO.getMerchantCode() );
        JSONObject orderLineDTOCreator = orderLineDTO.getCreator();
        if ( orderLineDTOCreator != null ) {
            orderLineBean.setCreator( new JSONObject( orderLineDTOCreator ) );
        }
        else {
            orderLineBean.setCreator( null );
        }
        orderLineBean.setGmtCreate( orderLineDTO.getGmtCreate() );
        JSONObject orderLineDTOModifier = orderLineDTO.getModifier();
        if ( orderLineDTOModifier != null ) {
            orderLineBean.setModifier( new JSONObject( orderLineDTOModifier ) );
        }
        else {
            orderLineBean.setModifier( null );
        }
        orderLineBean.setGmtModified( orderLineDTO.getGmtModified() );
        orderLineBean.setAppId( orderLineDTO.getAppId() );
        JSONObject orderLineDTOExtInfo = orderLineDTO.getExtInfo();
        if ( orderLineDTOExtInfo != null ) {
            orderLineBean.setExtInfo( new JSONObject( orderLineDTOExtInfo ) );
        }
        else {
            orderLineBean.setExtInfo( null );
        }
        orderLineBean.setOrderLineId( orderLineDTO.getOrderLineId() );
        orderLineBean.setOrderNo( orderLineDTO.getOrderNo() );
        orderLineBean.setItemId( orderLineDTO.getItemId() );
        orderLineBean.setItemName( orderLineDTO.getItemName() );
        orderLineBean.setSellerId( orderLineDTO.getSellerId() );
        orderLineBean.setBuyerId( orderLineDTO.getBuyerId() );
        orderLineBean.setOrderLineStatus( orderLineDTO.getOrderLineStatus() );
        orderLineBean.setSkuUnitQuantity( orderLineDTO.getSkuUnitQuantity() );
        orderLineBean.setAmount( orderLineDTO.getAmount() );
        orderLineBean.setSkuQuantity( orderLineDTO.getSkuQuantity() );
        orderLineBean.setOriginPrice( orderLineDTO.getOriginPrice() );
        orderLineBean.setSkuPrice( orderLineDTO.getSkuPrice() );
        orderLineBean.setDiscount( orderLineDTO.getDiscount() );
        orderLineBean.setActualPrice( orderLineDTO.getActualPrice() );
        orderLineBean.setTotalDiscountAmt( orderLineDTO.getTotalDiscountAmt() );
        orderLineBean.setActualAmount( orderLineDTO.getActualAmount() );
        orderLineBean.setIsSupportReverse( orderLineDTO.getIsSupportReverse() );
        orderLineBean.setPackingUnit( orderLineDTO.getPackingUnit() );
        orderLineBean.setShopCode( orderLineDTO.getShopCode() );
        // Converts storageQuantity from BigDecimal to int with intValue(), which drops any
        // fraction, e.g. 7.9 becomes 7. A value beyond the int range keeps only its low-order 32
        // bits. A null source leaves the bean field unset.
        if ( orderLineDTO.getStorageQuantity() != null ) {
            orderLineBean.setStorageQuantity( orderLineDTO.getStorageQuantity().intValue() );
        }
        orderLineBean.setPayTicket( orderLineDTO.getPayTicket() );
        orderLineBean.setTotalPayTicket( orderLineDTO.getTotalPayTicket() );
        orderLineBean.setItemType( orderLineDTO.getItemType() );
        JSONObject orderLineDTOExtItem = orderLineDTO.getExtItem();
        if ( orderLineDTOExtItem != null ) {
            orderLineBean.setExtItem( new JSONObject( orderLineDTOExtItem ) );
        }
        else {
            orderLineBean.setExtItem( null );
        }
        orderLineBean.setSkuCode( orderLineDTO.getSkuCode() );
        // quantityLimit is read only from the DTO. The DO has no matching copy in this class, so a
        // bean built from a stored row via doToDTO and this helper only has it if the DTO was
        // filled elsewhere.
        orderLineBean.setQuantityLimit( orderLineDTO.getQuantityLimit() );
        orderLineBean.setRetiredSkuQuantity( orderLineDTO.getRetiredSkuQuantity() );
        orderLineBean.setSkuType( orderLineDTO.getSkuType() );
        // parentOrderLineId passes straight through here, unlike the older-param path, which
        // parses it from a string.
        orderLineBean.setParentOrderLineId( orderLineDTO.getParentOrderLineId() );

        return orderLineBean;
    }
}
