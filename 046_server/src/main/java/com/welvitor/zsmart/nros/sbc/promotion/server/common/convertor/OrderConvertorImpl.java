/*
 * Converts a list of order request params into order business objects, descending one level into
 * each order's lines. paramListToBO loops over the orders with orderParamToOrderBO. That method
 * copies the header fields and hands the line list to orderLineParamListToOrderLineBeanList, which
 * maps each line with orderLineParamToOrderLineBean. Every level returns null for a null input and
 * keeps nulls inside lists as null entries. Prices, quantities and amounts are copied, not
 * calculated.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.OrderLineParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderLineBean;

import java.util.ArrayList;
import java.util.List;

public class OrderConvertorImpl implements OrderConvertor {

    /**
     * param list to BO list
     *
     * @param orderParamList
     * @return
     */
    @Override
    public List<OrderBO> paramListToBO(List<OrderParam> orderParamList) {
        if ( orderParamList == null ) {
            return null;
        }

        // Example: two orders, the second null, give a two-element list whose second entry is
        // null. An empty input list gives an empty list.
        List<OrderBO> list = new ArrayList<OrderBO>( orderParamList.size() );
        for ( OrderParam orderParam : orderParamList ) {
            list.add( orderParamToOrderBO( orderParam ) );
        }

        return list;
    }

    /**
     * Copies every line field one to one, including originPrice, skuPrice and actualPrice, so the
     * caller's prices are carried into the bean unchanged.
     */
    protected OrderLineBean orderLineParamToOrderLineBean(OrderLineParam orderLineParam) {
        if ( orderLineParam == null ) {
            return null;
        }

        OrderLineBean orderLineBean = new OrderLineBean();

        orderLineBean.setOrderLineId( orderLineParam.getOrderLineId() );
        orderLineBean.setOrderNo( orderLineParam.getOrderNo() );
        orderLineBean.setCategoryId( orderLineParam.getCategoryId() );
        orderLineBean.setBrandId( orderLineParam.getBrandId() );
        orderLineBean.setSellUnit( orderLineParam.getSellUnit() );
        orderLineBean.setSkuUnitQuantity( orderLineParam.getSkuUnitQuantity() );
        orderLineBean.setSkuQuantity( orderLineParam.getSkuQuantity() );
        orderLineBean.setPackingUnit( orderLineParam.getPackingUnit() );
        orderLineBean.setOriginPrice( orderLineParam.getOriginPrice() );
        orderLineBean.setSkuPrice( orderLineParam.getSkuPrice() );
        orderLineBean.setActualPrice( orderLineParam.getActualPrice() );
        orderLineBean.setAdjustLable( orderLineParam.getAdjustLable() );
        orderLineBean.setItemType( orderLineParam.getItemType() );
        orderLineBean.setSkuCode( orderLineParam.getSkuCode() );
        orderLineBean.setActiveType( orderLineParam.getActiveType() );
        orderLineBean.setActiveName( orderLineParam.getActiveName() );
        orderLineBean.setActiveCode( orderLineParam.getActiveCode() );
        orderLineBean.setDiscountName( orderLineParam.getDiscountName() );

        return orderLineBean;
    }

    protected List<OrderLineBean> orderLineParamListToOrderLineBeanList(List<OrderLineParam> list) {
        if ( list == null ) {
            return null;
        }

        // A new list is built, so the OrderBO never holds the param's list object. A null line
        // list gives null rather than an empty list, so code reading the lines of an OrderBO has
        // to handle both.
        List<OrderLineBean> list1 = new ArrayList<OrderLineBean>( list.size() );
        for ( OrderLineParam orderLineParam : list ) {
            list1.add( orderLineParamToOrderLineBean( orderLineParam ) );
        }

        return list1;
    }

    protected OrderBO orderParamToOrderBO(OrderParam orderParam) {
        if ( orderParam == null ) {
            return null;
        }

        OrderBO orderBO = new OrderBO();

        orderBO.setRootOrderNo( orderParam.getRootOrderNo() );
        orderBO.setOrderNo( orderParam.getOrderNo() );
        orderBO.setChannelId( orderParam.getChannelId() );
        orderBO.setShopCode( orderParam.getShopCode() );
        orderBO.setMemberCardId( orderParam.getMemberCardId() );
        orderBO.setMemberCategoryId( orderParam.getMemberCategoryId() );
        orderBO.setMemberLevel( orderParam.getMemberLevel() );
        orderBO.setShipmentFee( orderParam.getShipmentFee() );
        orderBO.setLostAmount( orderParam.getLostAmount() );
        orderBO.setDeductionPointAmount( orderParam.getDeductionPointAmount() );
        // The line list is converted rather than assigned, because the param holds OrderLineParam
        // elements and the BO holds OrderLineBean elements. Example: an order with three lines
        // yields an OrderBO whose list has three beans in the same order.
        orderBO.setOrderLineList( orderLineParamListToOrderLineBeanList( orderParam.getOrderLineList() ) );
        orderBO.setFreightCouponCode( orderParam.getFreightCouponCode() );

        return orderBO;
    }
}
