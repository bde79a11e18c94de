/*
 * Maps logistic range values between request params, queries, domain beans, freight range data
 * objects and DTOs, and turns a logistic rule bean into a freight range data object. Each
 * single-object method returns null for null input; otherwise it builds a fresh target and copies
 * fields one setter at a time. The JSONObject fields creator, modifier and extInfo are each put
 * into a new JSONObject when present and left null when absent. The list methods run paramToBO or
 * boToDO per element, so those null and field rules apply to every entry.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticRangeDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticRangeParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticRangeQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.FreightRangeDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.LogisticRangeBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.LogisticRuleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * convertor implement.
 */
public class LogisticRangeConvertorImpl implements LogisticRangeConvertor {

    /**
     * Builds a domain bean from a request param, carrying the audit fields, status, merchant, app
     * id, both address codes and the flow rule id; paramListToBO relies on it for each element.
     */
    @Override
    public LogisticRangeBean paramToBO(LogisticRangeParam param) {
        // Null in gives null out rather than an empty bean, which is what lets paramListToBO keep
        // null entries in place.
        if (param == null) {
            return null;
        }

        LogisticRangeBean logisticRangeBean = new LogisticRangeBean();

        logisticRangeBean.setCreatorUserId(param.getCreatorUserId());
        logisticRangeBean.setCreatorUserName(param.getCreatorUserName());
        logisticRangeBean.setModifyUserId(param.getModifyUserId());
        logisticRangeBean.setModifyUserName(param.getModifyUserName());
        logisticRangeBean.setId(param.getId());
        logisticRangeBean.setStatus(param.getStatus());
        logisticRangeBean.setMerchantCode(param.getMerchantCode());
        // Each JSON field is wrapped only when non-null, so a param without a creator gives a bean
        // whose creator is null, not an empty object.
        JSONObject jSONObject = param.getCreator();
        if (jSONObject != null) {
            logisticRangeBean.setCreator(new JSONObject(jSONObject));
        } else {
            logisticRangeBean.setCreator(null);
        }
        logisticRangeBean.setGmtCreate(param.getGmtCreate());
        JSONObject jSONObject1 = param.getModifier();
        if (jSONObject1 != null) {
            logisticRangeBean.setModifier(new JSONObject(jSONObject1));
        } else {
            logisticRangeBean.setModifier(null);
        }
        logisticRangeBean.setGmtModified(param.getGmtModified());
        logisticRangeBean.setAppId(param.getAppId());
        JSONObject jSONObject2 = param.getExtInfo();
        if (jSONObject2 != null) {
            logisticRangeBean.setExtInfo(new JSONObject(jSONObject2));
        } else {
            logisticRangeBean.setExtInfo(null);
        }
        // Address codes and flow rule id pass straight from getter to setter with no checks, so a
        // null code stays null.
        logisticRangeBean.setConsigneeAddressCode(param.getConsigneeAddressCode());
        logisticRangeBean.setDeliverAddressCode(param.getDeliverAddressCode());
        logisticRangeBean.setFlowRuleId(param.getFlowRuleId());

        return logisticRangeBean;
    }

    /**
     * Turns a bean into a freight range data object with the same field set as paramToBO, address
     * codes and flow rule id included; boListToDO calls it once per bean.
     */
    @Override
    public FreightRangeDO boToDO(LogisticRangeBean bo) {
        if (bo == null) {
            return null;
        }

        FreightRangeDO freightRangeDO = new FreightRangeDO();

        freightRangeDO.setCreatorUserId(bo.getCreatorUserId());
        freightRangeDO.setCreatorUserName(bo.getCreatorUserName());
        freightRangeDO.setModifyUserId(bo.getModifyUserId());
        freightRangeDO.setModifyUserName(bo.getModifyUserName());
        freightRangeDO.setId(bo.getId());
        freightRangeDO.setStatus(bo.getStatus());
        freightRangeDO.setMerchantCode(bo.getMerchantCode());
        JSONObject jSONObject = bo.getCreator();
        if (jSONObject != null) {
            freightRangeDO.setCreator(new JSONObject(jSONObject));
        } else {
            freightRangeDO.setCreator(null);
        }
        freightRangeDO.setGmtCreate(bo.getGmtCreate());
        JSONObject jSONObject1 = bo.getModifier();
        if (jSONObject1 != null) {
            freightRangeDO.setModifier(new JSONObject(jSONObject1));
        } else {
            freightRangeDO.setModifier(null);
        }
        freightRangeDO.setGmtModified(bo.getGmtModified());
        freightRangeDO.setAppId(bo.getAppId());
        JSONObject jSONObject2 = bo.getExtInfo();
        if (jSONObject2 != null) {
            freightRangeDO.setExtInfo(new JSONObject(jSONObject2));
        } else {
            freightRangeDO.setExtInfo(null);
        }
        freightRangeDO.setConsigneeAddressCode(bo.getConsigneeAddressCode());
        freightRangeDO.setDeliverAddressCode(bo.getDeliverAddressCode());
        freightRangeDO.setFlowRuleId(bo.getFlowRuleId());

        return freightRangeDO;
    }

    /**
     * Fills a data object from a query with the audit, status, merchant, app and JSON fields only.
     * consigneeAddressCode, deliverAddressCode and flowRuleId are not read from the query and keep
     * whatever a new FreightRangeDO starts with.
     */
    @Override
    public FreightRangeDO queryToDO(LogisticRangeQuery query) {
        if (query == null) {
            return null;
        }

        FreightRangeDO freightRangeDO = new FreightRangeDO();

        freightRangeDO.setCreatorUserId(query.getCreatorUserId());
        freightRangeDO.setCreatorUserName(query.getCreatorUserName());
        freightRangeDO.setModifyUserId(query.getModifyUserId());
        freightRangeDO.setModifyUserName(query.getModifyUserName());
        freightRangeDO.setId(query.getId());
        freightRangeDO.setStatus(query.getStatus());
        freightRangeDO.setMerchantCode(query.getMerchantCode());
        JSONObject jSONObject = query.getCreator();
        if (jSONObject != null) {
            freightRangeDO.setCreator(new JSONObject(jSONObject));
        } else {
            freightRangeDO.setCreator(null);
        }
        freightRangeDO.setGmtCreate(query.getGmtCreate());
        JSONObject jSONObject1 = query.getModifier();
        if (jSONObject1 != null) {
            freightRangeDO.setModifier(new JSONObject(jSONObject1));
        } else {
            freightRangeDO.setModifier(null);
        }
        freightRangeDO.setGmtModified(query.getGmtModified());
        freightRangeDO.setAppId(query.getAppId());
        // extInfo follows the same rule as creator and modifier, so all three JSON fields end up
        // either null or wrapped.
        JSONObject jSONObject2 = query.getExtInfo();
        if (jSONObject2 != null) {
            freightRangeDO.setExtInfo(new JSONObject(jSONObject2));
        } else {
            freightRangeDO.setExtInfo(null);
        }

        return freightRangeDO;
    }

    /**
     * Works in the reverse direction of boToDO: it reads a stored freight range and fills a DTO
     * with the same fields, again wrapping each JSON field that is present.
     */
    @Override
    public LogisticRangeDTO doToDTO(FreightRangeDO dataobject) {
        if (dataobject == null) {
            return null;
        }

        LogisticRangeDTO logisticRangeDTO = new LogisticRangeDTO();

        logisticRangeDTO.setCreatorUserId(dataobject.getCreatorUserId());
        logisticRangeDTO.setCreatorUserName(dataobject.getCreatorUserName());
        logisticRangeDTO.setModifyUserId(dataobject.getModifyUserId());
        logisticRangeDTO.setModifyUserName(dataobject.getModifyUserName());
        logisticRangeDTO.setId(dataobject.getId());
        logisticRangeDTO.setStatus(dataobject.getStatus());
        logisticRangeDTO.setMerchantCode(dataobject.getMerchantCode());
        JSONObject jSONObject = dataobject.getCreator();
        if (jSONObject != null) {
            logisticRangeDTO.setCreator(new JSONObject(jSONObject));
        } else {
            logisticRangeDTO.setCreator(null);
        }
        logisticRangeDTO.setGmtCreate(dataobject.getGmtCreate());
        JSONObject jSONObject1 = dataobject.getModifier();
        if (jSONObject1 != null) {
            logisticRangeDTO.setModifier(new JSONObject(jSONObject1));
        } else {
            logisticRangeDTO.setModifier(null);
        }
        logisticRangeDTO.setGmtModified(dataobject.getGmtModified());
        logisticRangeDTO.setAppId(dataobject.getAppId());
        JSONObject jSONObject2 = dataobject.getExtInfo();
        if (jSONObject2 != null) {
            logisticRangeDTO.setExtInfo(new JSONObject(jSONObject2));
        } else {
            logisticRangeDTO.setExtInfo(null);
        }
        // These three fields are the ones queryToDO skips, so a DTO read from storage can carry
        // address codes and a flow rule id that a query-built object never has.
        logisticRangeDTO.setConsigneeAddressCode(dataobject.getConsigneeAddressCode());
        logisticRangeDTO.setDeliverAddressCode(dataobject.getDeliverAddressCode());
        logisticRangeDTO.setFlowRuleId(dataobject.getFlowRuleId());

        return logisticRangeDTO;
    }

    /**
     * Maps each param, in order, through paramToBO. A null list yields null, an empty list yields
     * an empty ArrayList, and a null element yields a null entry, so [p1, null, p2] becomes [b1,
     * null, b2] with the size kept at 3.
     */
    @Override
    public List<LogisticRangeBean> paramListToBO(List<LogisticRangeParam> rangeParams) {
        if (rangeParams == null) {
            return null;
        }

        // The list is sized to the input up front because exactly one entry is added per element.
        List<LogisticRangeBean> list = new ArrayList<LogisticRangeBean>(rangeParams.size());
        for (LogisticRangeParam logisticRangeParam : rangeParams) {
            list.add(paramToBO(logisticRangeParam));
        }

        return list;
    }

    /**
     * Has the same shape as paramListToBO but passes each bean through boToDO. Output order and
     * length match the input, and null beans become null data objects.
     */
    @Override
    public List<FreightRangeDO> boListToDO(List<LogisticRangeBean> rangeBeans) {
        if (rangeBeans == null) {
            return null;
        }

        // Pre-sized like the param list; a list of 5 beans always produces 5 entries.
        List<FreightRangeDO> list = new ArrayList<FreightRangeDO>(rangeBeans.size());
        for (LogisticRangeBean logisticRangeBean : rangeBeans) {
            list.add(boToDO(logisticRangeBean));
        }

        return list;
    }

    /**
     * Builds a freight range data object from a rule bean, taking its audit fields, id, status,
     * merchant, app id, JSON fields and both address codes. Unlike boToDO, it does not set
     * flowRuleId.
     */
    @Override
    public FreightRangeDO ruleBOToDO(LogisticRuleBean ruleBean) {
        if (ruleBean == null) {
            return null;
        }

        FreightRangeDO freightRangeDO = new FreightRangeDO();

        freightRangeDO.setCreatorUserId(ruleBean.getCreatorUserId());
        freightRangeDO.setCreatorUserName(ruleBean.getCreatorUserName());
        freightRangeDO.setModifyUserId(ruleBean.getModifyUserId());
        freightRangeDO.setModifyUserName(ruleBean.getModifyUserName());
        // The rule bean's id goes unchanged into the id field of the range data object.
        freightRangeDO.setId(ruleBean.getId());
        freightRangeDO.setStatus(ruleBean.getStatus());
        freightRangeDO.setMerchantCode(ruleBean.getMerchantCode());
        JSONObject jSONObject = ruleBean.getCreator();
        if (jSONObject != null) {
            freightRangeDO.setCreator(new JSONObject(jSONObject));
        } else {
            freightRangeDO.setCreator(null);
        }
        freightRangeDO.setGmtCreate(ruleBean.getGmtCreate());
        JSONObject jSONObject1 = ruleBean.getModifier();
        if (jSONObject1 != null) {
            freightRangeDO.setModifier(new JSONObject(jSONObject1));
        } else {
            freightRangeDO.setModifier(null);
        }
        freightRangeDO.setGmtModified(ruleBean.getGmtModified());
        freightRangeDO.setAppId(ruleBean.getAppId());
        JSONObject jSONObject2 = ruleBean.getExtInfo();
        if (jSONObject2 != null) {
            freightRangeDO.setExtInfo(new JSONObject(jSONObject2));
        } else {
            freightRangeDO.setExtInfo(null);
        }
        // Address codes are the last fields copied here, and the result is returned with
        // flowRuleId left at its initial value.
        freightRangeDO.setConsigneeAddressCode(ruleBean.getConsigneeAddressCode());
        freightRangeDO.setDeliverAddressCode(ruleBean.getDeliverAddressCode());

        return freightRangeDO;
    }
}
