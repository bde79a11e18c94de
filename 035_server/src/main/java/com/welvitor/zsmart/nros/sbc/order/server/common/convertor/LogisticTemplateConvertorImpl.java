/*
 * Copies logistic (freight) template data between the client-side types (LogisticTemplateParam,
 * LogisticTemplateQuery, LogisticTemplateDTO), the domain LogisticTemplateBO and the persistence
 * FreightTemplateDO, field by field under matching names. Params become BOs, BOs and queries
 * become DOs, and DOs become DTOs, so the methods chain as paramToBO then boToDO toward storage
 * and queryToDO then doToDTO or doListToDTO for reads. Every method returns null for a null input
 * instead of throwing. The three JSONObject fields are passed on as new JSONObject instances built
 * from the source's, and a null value stays null.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticTemplateDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticTemplateParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticTemplateQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.FreightTemplateDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.LogisticTemplateBO;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are copied explicitly, so a field added to the template types stays unset in the target
 * until a line is added to each method that should carry it.
 */
public class LogisticTemplateConvertorImpl implements LogisticTemplateConvertor {

    @Override
    public LogisticTemplateBO paramToBO(LogisticTemplateParam logisticTemplateDTO) {
        // A null param yields null rather than an empty BO, which is what makes paramListToBO turn
        // null elements into null entries.
        if (logisticTemplateDTO == null) {
            return null;
        }

        LogisticTemplateBO logisticTemplateBO = new LogisticTemplateBO();

        logisticTemplateBO.setCreatorUserId(logisticTemplateDTO.getCreatorUserId());
        logisticTemplateBO.setCreatorUserName(logisticTemplateDTO.getCreatorUserName());
        logisticTemplateBO.setModifyUserId(logisticTemplateDTO.getModifyUserId());
        logisticTemplateBO.setModifyUserName(logisticTemplateDTO.getModifyUserName());
        logisticTemplateBO.setId(logisticTemplateDTO.getId());
        logisticTemplateBO.setStatus(logisticTemplateDTO.getStatus());
        logisticTemplateBO.setMerchantCode(logisticTemplateDTO.getMerchantCode());
        JSONObject creator = logisticTemplateDTO.getCreator();
        // The JSONObject constructor is only called for a non-null source; a null creator is set
        // explicitly, so the BO field ends up null, not an empty object. The same pattern repeats
        // for modifier and extInfo and in every method below.
        if (creator != null) {
            logisticTemplateBO.setCreator(new JSONObject(creator));
        } else {
            logisticTemplateBO.setCreator(null);
        }

        logisticTemplateBO.setGmtCreate(logisticTemplateDTO.getGmtCreate());
        JSONObject modifier = logisticTemplateDTO.getModifier();
        if (modifier != null) {
            logisticTemplateBO.setModifier(new JSONObject(modifier));
        } else {
            logisticTemplateBO.setModifier(null);
        }

        logisticTemplateBO.setGmtModified(logisticTemplateDTO.getGmtModified());
        logisticTemplateBO.setAppId(logisticTemplateDTO.getAppId());
        JSONObject extInfo = logisticTemplateDTO.getExtInfo();
        if (extInfo != null) {
            logisticTemplateBO.setExtInfo(new JSONObject(extInfo));
        } else {
            logisticTemplateBO.setExtInfo(null);
        }

        // These are the four freight-template fields; itemType is carried here and also in boToDO
        // and doToDTO.
        logisticTemplateBO.setFreightTemplateNo(logisticTemplateDTO.getFreightTemplateNo());
        logisticTemplateBO.setFreightTemplateName(logisticTemplateDTO.getFreightTemplateName());
        logisticTemplateBO.setShipType(logisticTemplateDTO.getShipType());
        logisticTemplateBO.setItemType(logisticTemplateDTO.getItemType());

        return logisticTemplateBO;
    }

    /**
     * Prepares a BO for persistence with the same audit, JSON and template fields as paramToBO; of
     * the two conversions into FreightTemplateDO, this is the only one that carries itemType
     * across.
     */
    @Override
    public FreightTemplateDO boToDO(LogisticTemplateBO logisticTemplateBO) {
        if (logisticTemplateBO == null) {
            return null;
        }

        FreightTemplateDO freightTemplateDO = new FreightTemplateDO();

        freightTemplateDO.setCreatorUserId(logisticTemplateBO.getCreatorUserId());
        freightTemplateDO.setCreatorUserName(logisticTemplateBO.getCreatorUserName());
        freightTemplateDO.setModifyUserId(logisticTemplateBO.getModifyUserId());
        freightTemplateDO.setModifyUserName(logisticTemplateBO.getModifyUserName());
        freightTemplateDO.setId(logisticTemplateBO.getId());
        freightTemplateDO.setStatus(logisticTemplateBO.getStatus());
        freightTemplateDO.setMerchantCode(logisticTemplateBO.getMerchantCode());
        JSONObject creator = logisticTemplateBO.getCreator();
        if (creator != null) {
            freightTemplateDO.setCreator(new JSONObject(creator));
        } else {
            freightTemplateDO.setCreator(null);
        }

        freightTemplateDO.setGmtCreate(logisticTemplateBO.getGmtCreate());
        JSONObject modifier = logisticTemplateBO.getModifier();
        if (modifier != null) {
            freightTemplateDO.setModifier(new JSONObject(modifier));
        } else {
            freightTemplateDO.setModifier(null);
        }

        freightTemplateDO.setGmtModified(logisticTemplateBO.getGmtModified());
        freightTemplateDO.setAppId(logisticTemplateBO.getAppId());
        JSONObject extInfo = logisticTemplateBO.getExtInfo();
        if (extInfo != null) {
            freightTemplateDO.setExtInfo(new JSONObject(extInfo));
        } else {
            freightTemplateDO.setExtInfo(null);
        }

        freightTemplateDO.setItemType(logisticTemplateBO.getItemType());
        freightTemplateDO.setFreightTemplateNo(logisticTemplateBO.getFreightTemplateNo());
        freightTemplateDO.setFreightTemplateName(logisticTemplateBO.getFreightTemplateName());
        freightTemplateDO.setShipType(logisticTemplateBO.getShipType());

        return freightTemplateDO;
    }

    /**
     * Turns a query into a FreightTemplateDO with the same field set as boToDO except itemType,
     * which is never assigned here. The returned DO's itemType therefore keeps whatever
     * FreightTemplateDO initializes it to.
     */
    @Override
    public FreightTemplateDO queryToDO(LogisticTemplateQuery logisticTemplateQuery) {
        if (logisticTemplateQuery == null) {
            return null;
        }

        FreightTemplateDO freightTemplateDO = new FreightTemplateDO();

        freightTemplateDO.setCreatorUserId(logisticTemplateQuery.getCreatorUserId());
        freightTemplateDO.setCreatorUserName(logisticTemplateQuery.getCreatorUserName());
        freightTemplateDO.setModifyUserId(logisticTemplateQuery.getModifyUserId());
        freightTemplateDO.setModifyUserName(logisticTemplateQuery.getModifyUserName());
        freightTemplateDO.setId(logisticTemplateQuery.getId());
        freightTemplateDO.setStatus(logisticTemplateQuery.getStatus());
        freightTemplateDO.setMerchantCode(logisticTemplateQuery.getMerchantCode());
        JSONObject creator = logisticTemplateQuery.getCreator();
        if (creator != null) {
            freightTemplateDO.setCreator(new JSONObject(creator));
        } else {
            freightTemplateDO.setCreator(null);
        }

        freightTemplateDO.setGmtCreate(logisticTemplateQuery.getGmtCreate());
        JSONObject modifier = logisticTemplateQuery.getModifier();
        if (modifier != null) {
            freightTemplateDO.setModifier(new JSONObject(modifier));
        } else {
            freightTemplateDO.setModifier(null);
        }

        freightTemplateDO.setGmtModified(logisticTemplateQuery.getGmtModified());
        freightTemplateDO.setAppId(logisticTemplateQuery.getAppId());
        JSONObject extInfo = logisticTemplateQuery.getExtInfo();
        if (extInfo != null) {
            freightTemplateDO.setExtInfo(new JSONObject(extInfo));
        } else {
            freightTemplateDO.setExtInfo(null);
        }

        freightTemplateDO.setFreightTemplateNo(logisticTemplateQuery.getFreightTemplateNo());
        freightTemplateDO.setFreightTemplateName(logisticTemplateQuery.getFreightTemplateName());
        freightTemplateDO.setShipType(logisticTemplateQuery.getShipType());

        return freightTemplateDO;
    }

    /**
     * Read direction: every field taken from the DO, including itemType, is copied onto the client
     * DTO, and the JSON fields are again wrapped in new JSONObject instances.
     */
    @Override
    public LogisticTemplateDTO doToDTO(FreightTemplateDO freightTemplateDO) {
        if (freightTemplateDO == null) {
            return null;
        }

        LogisticTemplateDTO logisticTemplateDTO = new LogisticTemplateDTO();

        logisticTemplateDTO.setCreatorUserId(freightTemplateDO.getCreatorUserId());
        logisticTemplateDTO.setCreatorUserName(freightTemplateDO.getCreatorUserName());
        logisticTemplateDTO.setModifyUserId(freightTemplateDO.getModifyUserId());
        logisticTemplateDTO.setModifyUserName(freightTemplateDO.getModifyUserName());
        logisticTemplateDTO.setId(freightTemplateDO.getId());
        logisticTemplateDTO.setStatus(freightTemplateDO.getStatus());
        logisticTemplateDTO.setMerchantCode(freightTemplateDO.getMerchantCode());
        JSONObject creator = freightTemplateDO.getCreator();
        if (creator != null) {
            logisticTemplateDTO.setCreator(new JSONObject(creator));
        } else {
            logisticTemplateDTO.setCreator(null);
        }

        logisticTemplateDTO.setGmtCreate(freightTemplateDO.getGmtCreate());
        JSONObject modifier = freightTemplateDO.getModifier();
        if (modifier != null) {
            logisticTemplateDTO.setModifier(new JSONObject(modifier));
        } else {
            logisticTemplateDTO.setModifier(null);
        }

        logisticTemplateDTO.setGmtModified(freightTemplateDO.getGmtModified());
        logisticTemplateDTO.setAppId(freightTemplateDO.getAppId());
        JSONObject extInfo = freightTemplateDO.getExtInfo();
        if (extInfo != null) {
            logisticTemplateDTO.setExtInfo(new JSONObject(extInfo));
        } else {
            logisticTemplateDTO.setExtInfo(null);
        }

        logisticTemplateDTO.setFreightTemplateNo(freightTemplateDO.getFreightTemplateNo());
        logisticTemplateDTO.setFreightTemplateName(freightTemplateDO.getFreightTemplateName());
        logisticTemplateDTO.setShipType(freightTemplateDO.getShipType());
        logisticTemplateDTO.setItemType(freightTemplateDO.getItemType());

        return logisticTemplateDTO;
    }

    /**
     * Maps each DO through doToDTO, keeping order and size. For example, a list of three DOs with
     * a null in the middle gives three DTOs with a null in the middle. A null list returns null,
     * and an empty list returns a new empty list.
     */
    @Override
    public List<LogisticTemplateDTO> doListToDTO(List<FreightTemplateDO> list) {
        if (list == null) {
            return null;
        }

        // Presized to the source size, since exactly one entry is added per source element.
        List<LogisticTemplateDTO> list1 = new ArrayList<LogisticTemplateDTO>( list.size() );
        for (FreightTemplateDO freightTemplateDO : list) {
            list1.add(doToDTO(freightTemplateDO));
        }

        return list1;
    }

    /**
     * Uses the same element-by-element scheme as doListToDTO, but with boToDO: a null list gives
     * null, and null elements stay null at their positions.
     */
    @Override
    public List<FreightTemplateDO> boListToDO(List<LogisticTemplateBO> list) {
        if (list == null) {
            return null;
        }

        List<FreightTemplateDO> list1 = new ArrayList<>(list.size());
        for (LogisticTemplateBO logisticTemplateBO : list) {
            list1.add(boToDO(logisticTemplateBO));
        }

        return list1;
    }

    /**
     * Uses the same scheme with paramToBO, so a batch of params becomes a same-length list of BOs
     * that boListToDO can take directly.
     */
    @Override
    public List<LogisticTemplateBO> paramListToBO(List<LogisticTemplateParam> list) {
        if (list == null) {
            return null;
        }

        List<LogisticTemplateBO> list1 = new ArrayList<>(list.size());
        for (LogisticTemplateParam logisticTemplateParam : list) {
            list1.add(paramToBO(logisticTemplateParam));
        }

        return list1;
    }
}
