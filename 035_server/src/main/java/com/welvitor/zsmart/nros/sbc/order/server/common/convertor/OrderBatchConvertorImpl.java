/*
 * Converts order batch records between the domain bean, the query object, the data object and the
 * client DTO by copying same-named fields. Bean and data object conversions carry the audit and
 * JSON fields as well as the batch fields. A query carries only the batch fields, so the data
 * object built from it leaves the rest unset. Null input yields null at every level.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderBatchDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderBatchQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderBatchDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBatchBean;

import java.util.ArrayList;
import java.util.List;

public class OrderBatchConvertorImpl implements OrderBatchConvertor {

    /**
     * Copies every field from the bean, including id, status, merchant, the audit user and time
     * fields, and the batch fields. Returns null for a null bean.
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
        // A non-null JSON value is wrapped in a new JSONObject; a null one is set explicitly to
        // null rather than passed to that constructor.
        JSONObject creator = orderBatchBean.getCreator();
        if ( creator != null ) {
            orderBatchDO.setCreator( new JSONObject( creator ) );
        }
        else {
            orderBatchDO.setCreator( null );
        }
        orderBatchDO.setGmtCreate( orderBatchBean.getGmtCreate() );
        JSONObject modifier = orderBatchBean.getModifier();
        if ( modifier != null ) {
            orderBatchDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            orderBatchDO.setModifier( null );
        }
        orderBatchDO.setGmtModified( orderBatchBean.getGmtModified() );
        orderBatchDO.setAppId( orderBatchBean.getAppId() );
        JSONObject extInfo = orderBatchBean.getExtInfo();
        if ( extInfo != null ) {
            orderBatchDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            orderBatchDO.setExtInfo( null );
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
     * Only order line, order number, batch code, batch, batch number and quantity are copied. The
     * id, status, merchant, audit and JSON fields of the result stay at their defaults.
     */
    @Override
    public OrderBatchDO queryToDo(OrderBatchQuery orderBatchQuery) {
        if ( orderBatchQuery == null ) {
            return null;
        }
    
        OrderBatchDO orderBatchDO = new OrderBatchDO();
    
        orderBatchDO.setOrderLineId( orderBatchQuery.getOrderLineId() );
        orderBatchDO.setOrderNo( orderBatchQuery.getOrderNo() );
        orderBatchDO.setBatchCode( orderBatchQuery.getBatchCode() );
        orderBatchDO.setBatch( orderBatchQuery.getBatch() );
        orderBatchDO.setBatchNo( orderBatchQuery.getBatchNo() );
        orderBatchDO.setNum( orderBatchQuery.getNum() );
    
        return orderBatchDO;
    }

    /**
     * Null list gives null and an empty list gives an empty result. The output is presized to the
     * input and keeps element order, with each element converted by the helper below.
     */
    @Override
    public List<OrderBatchDTO> dosToDtos(List<OrderBatchDO> orderBatchDOs) {
        if ( orderBatchDOs == null ) {
            return null;
        }
    
        List<OrderBatchDTO> list = new ArrayList<OrderBatchDTO>( orderBatchDOs.size() );
        for ( OrderBatchDO orderBatchDO : orderBatchDOs ) {
            list.add( orderBatchDOToOrderBatchDTO( orderBatchDO ) );
        }
    
        return list;
    }

    /**
     * Per-element helper for dosToDtos; a null element becomes a null entry in the resulting list
     * rather than being skipped.
     */
    protected OrderBatchDTO orderBatchDOToOrderBatchDTO(OrderBatchDO orderBatchDO) {
        if ( orderBatchDO == null ) {
            return null;
        }
    
        OrderBatchDTO orderBatchDTO = new OrderBatchDTO();
    
        orderBatchDTO.setCreatorUserId( orderBatchDO.getCreatorUserId() );
        orderBatchDTO.setCreatorUserName( orderBatchDO.getCreatorUserName() );
        orderBatchDTO.setModifyUserId( orderBatchDO.getModifyUserId() );
        orderBatchDTO.setModifyUserName( orderBatchDO.getModifyUserName() );
        orderBatchDTO.setId( orderBatchDO.getId() );
        orderBatchDTO.setStatus( orderBatchDO.getStatus() );
        orderBatchDTO.setMerchantCode( orderBatchDO.getMerchantCode() );
        JSONObject creator = orderBatchDO.getCreator();
        if ( creator != null ) {
            orderBatchDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            orderBatchDTO.setCreator( null );
        }
        orderBatchDTO.setGmtCreate( orderBatchDO.getGmtCreate() );
        JSONObject modifier = orderBatchDO.getModifier();
        if ( modifier != null ) {
            orderBatchDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            orderBatchDTO.setModifier( null );
        }
        orderBatchDTO.setGmtModified( orderBatchDO.getGmtModified() );
        orderBatchDTO.setAppId( orderBatchDO.getAppId() );
        JSONObject extInfo = orderBatchDO.getExtInfo();
        if ( extInfo != null ) {
            orderBatchDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            orderBatchDTO.setExtInfo( null );
        }
        // Batch fields go across unchanged, after the audit and JSON fields copied above.
        orderBatchDTO.setOrderLineId( orderBatchDO.getOrderLineId() );
        orderBatchDTO.setOrderNo( orderBatchDO.getOrderNo() );
        orderBatchDTO.setBatchCode( orderBatchDO.getBatchCode() );
        orderBatchDTO.setBatch( orderBatchDO.getBatch() );
        orderBatchDTO.setBatchNo( orderBatchDO.getBatchNo() );
        orderBatchDTO.setNum( orderBatchDO.getNum() );
    
        return orderBatchDTO;
    }
}
