/*
 * Converts order operation log records between the request parameter, query, domain bean, data
 * object and response DTO forms by copying each property by hand. On the write side, data runs
 * from paramToBO to boToDO. On the read side, queryToDO turns a query into a data object, and
 * doToDTO, alone or through doListToDTO, shapes stored rows for callers. Each method returns null
 * for a null input and otherwise fills a target created in that call, so no state is kept or
 * shared between calls. JSONObject properties are mostly rebuilt into new JSONObject instances
 * instead of handing the source's own object to the target.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderOpLogDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderOpLogParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderOpLogQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderOpLogDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderOpLogBean;

import java.util.ArrayList;
import java.util.List;

/**
 * No method reads or writes an instance field, so one instance can serve every caller and the
 * result depends only on the argument.
 */
public class OrderOpLogConvertorImpl implements OrderOpLogConvertor {
    @Override
    public OrderOpLogBean paramToBO(OrderOpLogParam orderOpLogParam) {
        // A null parameter yields a null bean rather than an empty one, so callers must check the
        // result before using it.
        if (orderOpLogParam == null) {
            return null;
        }
        OrderOpLogBean orderOpLogBean = new OrderOpLogBean();
        orderOpLogBean.setCreatorUserId(orderOpLogParam.getCreatorUserId());
        orderOpLogBean.setCreatorUserName(orderOpLogParam.getCreatorUserName());
        orderOpLogBean.setModifyUserId(orderOpLogParam.getModifyUserId());
        orderOpLogBean.setModifyUserName(orderOpLogParam.getModifyUserName());
        orderOpLogBean.setId(orderOpLogParam.getId());
        orderOpLogBean.setStatus(orderOpLogParam.getStatus());
        orderOpLogBean.setMerchantCode(orderOpLogParam.getMerchantCode());

        // When a JSON property is present, it is wrapped in a new JSONObject, so the bean never
        // holds the parameter's own JSONObject instance; a null source stays null. Modifier,
        // extInfo, logDetail and extData below follow the same pattern.
        JSONObject creator = orderOpLogParam.getCreator();
        if (creator != null) {
            orderOpLogBean.setCreator(new JSONObject(creator));
        } else {
            orderOpLogBean.setCreator(null);
        }

        JSONObject modifier = orderOpLogParam.getModifier();
        if (modifier != null) {
            orderOpLogBean.setModifier(new JSONObject(modifier));
        } else {
            orderOpLogBean.setModifier(null);
        }

        orderOpLogBean.setAppId(orderOpLogParam.getAppId());

        JSONObject extInfo = orderOpLogParam.getExtInfo();
        if (extInfo != null) {
            orderOpLogBean.setExtInfo(new JSONObject(extInfo));
        } else {
            orderOpLogBean.setExtInfo(null);
        }

        orderOpLogBean.setOrderNo(orderOpLogParam.getOrderNo());
        orderOpLogBean.setOperation(orderOpLogParam.getOperation());
        orderOpLogBean.setOperationContent(orderOpLogParam.getOperationContent());
        orderOpLogBean.setOperatorId(orderOpLogParam.getOperatorId());
        // Both timestamps are copied exactly as given, so any values the caller set on the
        // parameter reach the bean unchanged and are not filled in here.
        orderOpLogBean.setGmtCreate(orderOpLogParam.getGmtCreate());
        orderOpLogBean.setGmtModified(orderOpLogParam.getGmtModified());

        JSONObject logDetail = orderOpLogParam.getLogDetail();
        if (logDetail != null) {
            orderOpLogBean.setLogDetail(new JSONObject(logDetail));
        } else {
            orderOpLogBean.setLogDetail(null);
        }

        // extData is carried only from parameter to bean: boToDO, queryToDO and doToDTO set no
        // extData on their targets.
        JSONObject extData = orderOpLogParam.getExtData();
        if (extData != null) {
            orderOpLogBean.setExtData(new JSONObject(extData));
        } else {
            orderOpLogBean.setExtData(null);
        }

        return orderOpLogBean;
    }

    @Override
    public OrderOpLogDO boToDO(OrderOpLogBean orderOpLogBean) {
        if (orderOpLogBean == null) {
            return null;
        }

        // Each call creates a new data object, so changing a scalar field on the returned DO does
        // not touch the bean. Every bean field except extData is carried over.
        OrderOpLogDO orderOpLogDO = new OrderOpLogDO();
        orderOpLogDO.setCreatorUserId(orderOpLogBean.getCreatorUserId());
        orderOpLogDO.setCreatorUserName(orderOpLogBean.getCreatorUserName());
        orderOpLogDO.setModifyUserId(orderOpLogBean.getModifyUserId());
        orderOpLogDO.setModifyUserName(orderOpLogBean.getModifyUserName());
        orderOpLogDO.setId(orderOpLogBean.getId());
        orderOpLogDO.setStatus(orderOpLogBean.getStatus());
        orderOpLogDO.setMerchantCode(orderOpLogBean.getMerchantCode());

        JSONObject creator = orderOpLogBean.getCreator();
        if (creator != null) {
            orderOpLogDO.setCreator(new JSONObject(creator));
        } else {
            orderOpLogDO.setCreator(null);
        }

        orderOpLogDO.setGmtCreate(orderOpLogBean.getGmtCreate());

        JSONObject modifier = orderOpLogBean.getModifier();
        if (modifier != null) {
            orderOpLogDO.setModifier(new JSONObject(modifier));
        } else {
            orderOpLogDO.setModifier(null);
        }

        orderOpLogDO.setGmtModified(orderOpLogBean.getGmtModified());
        orderOpLogDO.setAppId(orderOpLogBean.getAppId());

        JSONObject extInfo = orderOpLogBean.getExtInfo();
        if (extInfo != null) {
            orderOpLogDO.setExtInfo(new JSONObject(extInfo));
        } else {
            orderOpLogDO.setExtInfo(null);
        }

        orderOpLogDO.setOrderNo(orderOpLogBean.getOrderNo());
        orderOpLogDO.setOperation(orderOpLogBean.getOperation());
        orderOpLogDO.setOperationContent(orderOpLogBean.getOperationContent());
        orderOpLogDO.setOperatorId(orderOpLogBean.getOperatorId());

        JSONObject logDetail = orderOpLogBean.getLogDetail();
        if (logDetail != null) {
            orderOpLogDO.setLogDetail(new JSONObject(logDetail));
        } else {
            orderOpLogDO.setLogDetail(null);
        }

        return orderOpLogDO;
    }

    @Override
    public OrderOpLogDO queryToDO(OrderOpLogQuery orderOpLogQuery) {
        if (orderOpLogQuery == null) {
            return null;
        }

        // The data object is built from the query with the same field set as boToDO, so each
        // field-level value in the query reaches the DO. Properties left null in the query stay
        // null here.
        OrderOpLogDO orderOpLogDO = new OrderOpLogDO();
        orderOpLogDO.setCreatorUserId(orderOpLogQuery.getCreatorUserId());
        orderOpLogDO.setCreatorUserName(orderOpLogQuery.getCreatorUserName());
        orderOpLogDO.setModifyUserId(orderOpLogQuery.getModifyUserId());
        orderOpLogDO.setModifyUserName(orderOpLogQuery.getModifyUserName());
        orderOpLogDO.setId(orderOpLogQuery.getId());
        orderOpLogDO.setStatus(orderOpLogQuery.getStatus());
        orderOpLogDO.setMerchantCode(orderOpLogQuery.getMerchantCode());

        JSONObject creator = orderOpLogQuery.getCreator();
        if (creator != null) {
            orderOpLogDO.setCreator(new JSONObject(creator));
        } else {
            orderOpLogDO.setCreator(null);
        }

        orderOpLogDO.setGmtCreate(orderOpLogQuery.getGmtCreate());

        JSONObject modifier = orderOpLogQuery.getModifier();
        if (modifier != null) {
            orderOpLogDO.setModifier(new JSONObject(modifier));
        } else {
            orderOpLogDO.setModifier(null);
        }

        orderOpLogDO.setGmtModified(orderOpLogQuery.getGmtModified());
        orderOpLogDO.setAppId(orderOpLogQuery.getAppId());

        JSONObject extInfo = orderOpLogQuery.getExtInfo();
        if (extInfo != null) {
            orderOpLogDO.setExtInfo(new JSONObject(extInfo));
        } else {
            orderOpLogDO.setExtInfo(null);
        }

        orderOpLogDO.setOrderNo(orderOpLogQuery.getOrderNo());
        orderOpLogDO.setOperation(orderOpLogQuery.getOperation());
        orderOpLogDO.setOperationContent(orderOpLogQuery.getOperationContent());
        orderOpLogDO.setOperatorId(orderOpLogQuery.getOperatorId());

        JSONObject logDetail = orderOpLogQuery.getLogDetail();
        if (logDetail != null) {
            orderOpLogDO.setLogDetail(new JSONObject(logDetail));
        } else {
            orderOpLogDO.setLogDetail(null);
        }

        return orderOpLogDO;
    }

    @Override
    public OrderOpLogDTO doToDTO(OrderOpLogDO orderOpLogDO) {
        // A null row maps to null, and doListToDTO relies on this to keep null elements as null
        // entries.
        if (orderOpLogDO == null) {
            return null;
        }

        OrderOpLogDTO orderOpLogDTO = new OrderOpLogDTO();
        orderOpLogDTO.setCreatorUserId(orderOpLogDO.getCreatorUserId());
        orderOpLogDTO.setCreatorUserName(orderOpLogDO.getCreatorUserName());
        orderOpLogDTO.setModifyUserId(orderOpLogDO.getModifyUserId());
        orderOpLogDTO.setModifyUserName(orderOpLogDO.getModifyUserName());
        orderOpLogDTO.setId(orderOpLogDO.getId());
        orderOpLogDTO.setStatus(orderOpLogDO.getStatus());
        orderOpLogDTO.setMerchantCode(orderOpLogDO.getMerchantCode());

        JSONObject creator = orderOpLogDO.getCreator();
        if (creator != null) {
            orderOpLogDTO.setCreator(new JSONObject(creator));
        } else {
            orderOpLogDTO.setCreator(null);
        }

        JSONObject modifier = orderOpLogDO.getModifier();
        if (modifier != null) {
            orderOpLogDTO.setModifier(new JSONObject(modifier));
        } else {
            orderOpLogDTO.setModifier(null);
        }

        orderOpLogDTO.setAppId(orderOpLogDO.getAppId());

        JSONObject extInfo = orderOpLogDO.getExtInfo();
        if (extInfo != null) {
            orderOpLogDTO.setExtInfo(new JSONObject(extInfo));
        } else {
            orderOpLogDTO.setExtInfo(null);
        }
        orderOpLogDTO.setOrderNo(orderOpLogDO.getOrderNo());
        orderOpLogDTO.setOperation(orderOpLogDO.getOperation());
        orderOpLogDTO.setOperationContent(orderOpLogDO.getOperationContent());
        orderOpLogDTO.setOperatorId(orderOpLogDO.getOperatorId());
        orderOpLogDTO.setGmtCreate(orderOpLogDO.getGmtCreate());
        orderOpLogDTO.setGmtModified(orderOpLogDO.getGmtModified());
        // logDetail is passed on as the same JSONObject instance instead of being wrapped like
        // creator, modifier and extInfo. Changing it through the DTO therefore also changes it on
        // the DO.
        orderOpLogDTO.setLogDetail(orderOpLogDO.getLogDetail());

        return orderOpLogDTO;
    }

    @Override
    public List<OrderOpLogDTO> doListToDTO(List<OrderOpLogDO> orderOpLogDOList) {
        if (orderOpLogDOList == null) {
            return null;
        }

        // The result is pre-sized to the input, keeps the input's order and has exactly one entry
        // per element. An empty input gives an empty list, while a null list gives null rather
        // than an empty list.
        List<OrderOpLogDTO> list = new ArrayList<OrderOpLogDTO>(orderOpLogDOList.size());
        for (OrderOpLogDO orderOpLogDO : orderOpLogDOList) {
            list.add(doToDTO(orderOpLogDO));
        }

        return list;
    }
}
