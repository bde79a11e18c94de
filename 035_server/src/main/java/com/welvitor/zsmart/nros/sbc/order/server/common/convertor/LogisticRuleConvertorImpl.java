/*
 * Converts freight rule data between five shapes: the incoming parameter and query objects, the
 * domain bean, the stored data object and the outgoing DTO. Writes go from param to bean in
 * paramToBO and from bean to data object in boToDO, queries go straight to a data object in
 * queryToDO, and reads come back from data object to DTO in doToDTO. Each list method loops over
 * its single-object method. Every method returns null for a null source and builds a fresh target.
 * Numeric fields change type at each hop through Number methods such as floatValue, intValue,
 * shortValue and byteValue.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticRuleQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.FreightRuleDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.LogisticRuleBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The class has no fields, so calls share no state and one instance can serve any number of
 * conversions.
 */
public class LogisticRuleConvertorImpl implements LogisticRuleConvertor {

    /**
     * Builds a domain bean from an incoming parameter. Audit fields, ids and codes pass through
     * unchanged. Each numeric field is set only when the source is non-null, so a null leaves that
     * field as a freshly constructed LogisticRuleBean has it.
     */
    @Override
    public LogisticRuleBean paramToBO(LogisticRuleParam param) {
        if (param == null) {
            return null;
        }

        LogisticRuleBean logisticRuleBean = new LogisticRuleBean();

        logisticRuleBean.setCreatorUserId(param.getCreatorUserId());
        logisticRuleBean.setCreatorUserName(param.getCreatorUserName());
        logisticRuleBean.setModifyUserId(param.getModifyUserId());
        logisticRuleBean.setModifyUserName(param.getModifyUserName());
        logisticRuleBean.setId(param.getId());
        logisticRuleBean.setStatus(param.getStatus());
        logisticRuleBean.setMerchantCode(param.getMerchantCode());
        // A null JSON field stays null rather than being passed to the JSONObject constructor, and
        // a non-null one is wrapped in a new JSONObject.
        JSONObject creator = param.getCreator();
        if (creator != null) {
            logisticRuleBean.setCreator(new JSONObject(creator));
        } else {
            logisticRuleBean.setCreator(null);
        }
        logisticRuleBean.setGmtCreate(param.getGmtCreate());
        JSONObject modifier = param.getModifier();
        if (modifier != null) {
            logisticRuleBean.setModifier(new JSONObject(modifier));
        } else {
            logisticRuleBean.setModifier(null);
        }
        logisticRuleBean.setGmtModified(param.getGmtModified());
        logisticRuleBean.setAppId(param.getAppId());
        JSONObject extInfo = param.getExtInfo();
        if (extInfo != null) {
            logisticRuleBean.setExtInfo(new JSONObject(extInfo));
        } else {
            logisticRuleBean.setExtInfo(null);
        }
        logisticRuleBean.setFreightTemplateNo(param.getFreightTemplateNo());
        logisticRuleBean.setShipType(param.getShipType());
        // BigDecimal.valueOf takes a double, so the float is widened first and the decimal kept is
        // that double's shortest string form. For example, 12.5f becomes 12.5, while 0.1f becomes
        // 0.10000000149011612 because it has no exact binary form.
        if (param.getFixedCost() != null) {
            logisticRuleBean.setFixedCost(BigDecimal.valueOf(param.getFixedCost().floatValue()));
        }
        if (param.getFirstPiece() != null) {
            // For a non-integral Number, intValue truncates toward zero, so 2.9 gives 2.
            logisticRuleBean.setFirstPiece(param.getFirstPiece().intValue());
        }
        if (param.getFirstWeight() != null) {
            logisticRuleBean.setFirstWeight(BigDecimal.valueOf(param.getFirstWeight().floatValue()));
        }
        if (param.getFirstVolume() != null) {
            logisticRuleBean.setFirstVolume(BigDecimal.valueOf(param.getFirstVolume().floatValue()));
        }
        if (param.getFirstCost() != null) {
            logisticRuleBean.setFirstCost(BigDecimal.valueOf(param.getFirstCost().floatValue()));
        }
        if (param.getLowPrice() != null) {
            logisticRuleBean.setLowPrice(param.getLowPrice().intValue());
        }
        if (param.getHighPrice() != null) {
            logisticRuleBean.setHighPrice(param.getHighPrice().intValue());
        }
        if (param.getSecondWeight() != null) {
            logisticRuleBean.setSecondWeight(BigDecimal.valueOf(param.getSecondWeight().floatValue()));
        }
        // The second volume is passed straight through, with no null check or conversion, unlike
        // the other second-tier fields.
        logisticRuleBean.setSecondVolume(param.getSecondVolume());
        if (param.getSecondPiece() != null) {
            logisticRuleBean.setSecondPiece(param.getSecondPiece().intValue());
        }
        if (param.getSecondCost() != null) {
            logisticRuleBean.setSecondCost(BigDecimal.valueOf(param.getSecondCost().floatValue()));
        }

        // shortValue narrows to 16 bits, so a value outside -32768 to 32767 wraps around. The same
        // applies to channel and item type.
        if (param.getMemberLevel() != null) {
            logisticRuleBean.setMemberLevel(param.getMemberLevel().shortValue());
        }
        if (param.getChannel() != null) {
            logisticRuleBean.setChannel(param.getChannel().shortValue());
        }
        if (param.getItemType() != null) {
            logisticRuleBean.setItemType(param.getItemType().shortValue());
        }

        logisticRuleBean.setConsigneeAddressCode(param.getConsigneeAddressCode());
        logisticRuleBean.setDeliverAddressCode(param.getDeliverAddressCode());

        return logisticRuleBean;
    }

    /**
     * Maps the bean to the data object one field to one field. The bean's BigDecimal, int and
     * short fields are assigned without conversion, so a null stays null.
     */
    @Override
    public FreightRuleDO boToDO(LogisticRuleBean bo) {
        if (bo == null) {
            return null;
        }

        FreightRuleDO freightRuleDO = new FreightRuleDO();

        freightRuleDO.setCreatorUserId(bo.getCreatorUserId());
        freightRuleDO.setCreatorUserName(bo.getCreatorUserName());
        freightRuleDO.setModifyUserId(bo.getModifyUserId());
        freightRuleDO.setModifyUserName(bo.getModifyUserName());
        freightRuleDO.setId(bo.getId());
        freightRuleDO.setStatus(bo.getStatus());
        freightRuleDO.setMerchantCode(bo.getMerchantCode());
        JSONObject creator = bo.getCreator();
        if (creator != null) {
            freightRuleDO.setCreator(new JSONObject(creator));
        } else {
            freightRuleDO.setCreator(null);
        }
        freightRuleDO.setGmtCreate(bo.getGmtCreate());
        JSONObject modifier = bo.getModifier();
        if (modifier != null) {
            freightRuleDO.setModifier(new JSONObject(modifier));
        } else {
            freightRuleDO.setModifier(null);
        }
        freightRuleDO.setGmtModified(bo.getGmtModified());
        freightRuleDO.setAppId(bo.getAppId());
        JSONObject extInfo = bo.getExtInfo();
        if (extInfo != null) {
            freightRuleDO.setExtInfo(new JSONObject(extInfo));
        } else {
            freightRuleDO.setExtInfo(null);
        }
        freightRuleDO.setFreightTemplateNo(bo.getFreightTemplateNo());
        freightRuleDO.setShipType(bo.getShipType());
        freightRuleDO.setFixedCost(bo.getFixedCost());
        freightRuleDO.setFirstPiece(bo.getFirstPiece());

        freightRuleDO.setFirstWeight(bo.getFirstWeight());
        freightRuleDO.setFirstVolume(bo.getFirstVolume());

        freightRuleDO.setFirstCost(bo.getFirstCost());
        freightRuleDO.setLowPrice(bo.getLowPrice());
        freightRuleDO.setHighPrice(bo.getHighPrice());
        freightRuleDO.setSecondWeight(bo.getSecondWeight());
        freightRuleDO.setSecondVolume(bo.getSecondVolume());
        freightRuleDO.setSecondPiece(bo.getSecondPiece());

        freightRuleDO.setSecondCost(bo.getSecondCost());
        freightRuleDO.setMemberLevel(bo.getMemberLevel());
        freightRuleDO.setChannel(bo.getChannel());

        freightRuleDO.setItemType(bo.getItemType());
        return freightRuleDO;
    }

    /**
     * Goes straight from a query to a data object without passing through a bean. It repeats
     * paramToBO's null checks and Number conversions field for field, so an unset numeric
     * criterion stays unset.
     */
    @Override
    public FreightRuleDO queryToDO(LogisticRuleQuery query) {
        if (query == null) {
            return null;
        }

        FreightRuleDO freightRuleDO = new FreightRuleDO();

        freightRuleDO.setCreatorUserId(query.getCreatorUserId());
        freightRuleDO.setCreatorUserName(query.getCreatorUserName());
        freightRuleDO.setModifyUserId(query.getModifyUserId());
        freightRuleDO.setModifyUserName(query.getModifyUserName());
        freightRuleDO.setId(query.getId());
        freightRuleDO.setStatus(query.getStatus());
        freightRuleDO.setMerchantCode(query.getMerchantCode());
        JSONObject creator = query.getCreator();
        if (creator != null) {
            freightRuleDO.setCreator(new JSONObject(creator));
        } else {
            freightRuleDO.setCreator(null);
        }
        freightRuleDO.setGmtCreate(query.getGmtCreate());
        JSONObject modifier = query.getModifier();
        if (modifier != null) {
            freightRuleDO.setModifier(new JSONObject(modifier));
        } else {
            freightRuleDO.setModifier(null);
        }
        freightRuleDO.setGmtModified(query.getGmtModified());
        freightRuleDO.setAppId(query.getAppId());
        JSONObject extInfo = query.getExtInfo();
        if (extInfo != null) {
            freightRuleDO.setExtInfo(new JSONObject(extInfo));
        } else {
            freightRuleDO.setExtInfo(null);
        }
        freightRuleDO.setFreightTemplateNo(query.getFreightTemplateNo());
        freightRuleDO.setShipType(query.getShipType());
        // The float is widened to double before becoming a BigDecimal, as in paramToBO, so 3.75f
        // gives 3.75.
        if (query.getFixedCost() != null) {
            freightRuleDO.setFixedCost(BigDecimal.valueOf(query.getFixedCost().floatValue()));
        }
        if (query.getFirstPiece() != null) {
            freightRuleDO.setFirstPiece(query.getFirstPiece().intValue());
        }
        if (query.getFirstWeight() != null) {
            freightRuleDO.setFirstWeight(BigDecimal.valueOf(query.getFirstWeight().floatValue()));
        }
        if (query.getFirstVolume() != null) {
            freightRuleDO.setFirstVolume(BigDecimal.valueOf(query.getFirstVolume().floatValue()));
        }
        if (query.getFirstCost() != null) {
            freightRuleDO.setFirstCost(BigDecimal.valueOf(query.getFirstCost().floatValue()));
        }
        if (query.getLowPrice() != null) {
            freightRuleDO.setLowPrice(query.getLowPrice().intValue());
        }
        if (query.getHighPrice() != null) {
            freightRuleDO.setHighPrice(query.getHighPrice().intValue());
        }
        if (query.getSecondWeight() != null) {
            freightRuleDO.setSecondWeight(BigDecimal.valueOf(query.getSecondWeight().floatValue()));
        }
        // Passed through without a null check or conversion, as in paramToBO.
        freightRuleDO.setSecondVolume(query.getSecondVolume());
        if (query.getSecondPiece() != null) {
            freightRuleDO.setSecondPiece(query.getSecondPiece().intValue());
        }
        if (query.getSecondCost() != null) {
            freightRuleDO.setSecondCost(BigDecimal.valueOf(query.getSecondCost().floatValue()));
        }
        if (query.getMemberLevel() != null) {
            freightRuleDO.setMemberLevel(query.getMemberLevel().shortValue());
        }
        if (query.getChannel() != null) {
            freightRuleDO.setChannel(query.getChannel().shortValue());
        }
        if (query.getItemType() != null) {
            freightRuleDO.setItemType(query.getItemType().shortValue());
        }

        return freightRuleDO;
    }

    /**
     * Builds the outgoing DTO from a data object. Numeric fields become float through floatValue,
     * member level and channel become bytes, and item type becomes an int. Each is set only when
     * the source is non-null.
     */
    @Override
    public LogisticRuleDTO doToDTO(FreightRuleDO dataobject) {
        if (dataobject == null) {
            return null;
        }

        LogisticRuleDTO logisticRuleDTO = new LogisticRuleDTO();

        logisticRuleDTO.setCreatorUserId(dataobject.getCreatorUserId());
        logisticRuleDTO.setCreatorUserName(dataobject.getCreatorUserName());
        logisticRuleDTO.setModifyUserId(dataobject.getModifyUserId());
        logisticRuleDTO.setModifyUserName(dataobject.getModifyUserName());
        logisticRuleDTO.setStatus(dataobject.getStatus());
        logisticRuleDTO.setMerchantCode(dataobject.getMerchantCode());
        JSONObject creator = dataobject.getCreator();
        if (creator != null) {
            logisticRuleDTO.setCreator(new JSONObject(creator));
        } else {
            logisticRuleDTO.setCreator(null);
        }
        logisticRuleDTO.setGmtCreate(dataobject.getGmtCreate());
        JSONObject modifier = dataobject.getModifier();
        if (modifier != null) {
            logisticRuleDTO.setModifier(new JSONObject(modifier));
        } else {
            logisticRuleDTO.setModifier(null);
        }
        logisticRuleDTO.setGmtModified(dataobject.getGmtModified());
        logisticRuleDTO.setAppId(dataobject.getAppId());
        JSONObject extInfo = dataobject.getExtInfo();
        if (extInfo != null) {
            logisticRuleDTO.setExtInfo(new JSONObject(extInfo));
        } else {
            logisticRuleDTO.setExtInfo(null);
        }
        logisticRuleDTO.setId(dataobject.getId());
        logisticRuleDTO.setFreightTemplateNo(dataobject.getFreightTemplateNo());
        logisticRuleDTO.setShipType(dataobject.getShipType());
        if (dataobject.getFixedCost() != null) {
            // floatValue rounds to the nearest float, which holds about seven significant digits,
            // so 123456789 comes out as 1.23456792E8.
            logisticRuleDTO.setFixedCost(dataobject.getFixedCost().floatValue());
        }
        if (dataobject.getFirstPiece() != null) {
            // The piece count is turned into a float, and a whole number stays exact only up to
            // 16777216, which is 2 to the 24th.
            logisticRuleDTO.setFirstPiece(dataobject.getFirstPiece().floatValue());
        }

        if (dataobject.getFirstWeight() != null) {
            logisticRuleDTO.setFirstWeight(dataobject.getFirstWeight().floatValue());
        }

        if (dataobject.getFirstVolume() != null) {
            logisticRuleDTO.setFirstVolume(dataobject.getFirstVolume().floatValue());
        }

        if (dataobject.getFirstCost() != null) {
            logisticRuleDTO.setFirstCost(dataobject.getFirstCost().floatValue());
        }
        if (dataobject.getLowPrice() != null) {
            logisticRuleDTO.setLowPrice(dataobject.getLowPrice().floatValue());
        }
        if (dataobject.getHighPrice() != null) {
            logisticRuleDTO.setHighPrice(dataobject.getHighPrice().floatValue());
        }
        if (dataobject.getSecondPiece() != null) {
            logisticRuleDTO.setSecondPiece(dataobject.getSecondPiece().floatValue());
        }
        if (dataobject.getSecondWeight() != null) {
            logisticRuleDTO.setSecondWeight(dataobject.getSecondWeight().floatValue());
        }

        if (dataobject.getSecondVolume() != null) {
            logisticRuleDTO.setSecondVolume(dataobject.getSecondVolume().floatValue());
        }
        if (dataobject.getSecondCost() != null) {
            logisticRuleDTO.setSecondCost(dataobject.getSecondCost().floatValue());
        }

        if (dataobject.getMemberLevel() != null) {
            // byteValue keeps only the low 8 bits, so a stored level of 130 arrives as -126 and
            // one of 300 arrives as 44. The same holds for channel.
            logisticRuleDTO.setMemberLevel(dataobject.getMemberLevel().byteValue());
        }
        if (dataobject.getChannel() != null) {
            logisticRuleDTO.setChannel(dataobject.getChannel().byteValue());
        }

        if (dataobject.getItemType() != null) {
            // intValue widens the short item type, so no value is lost.
            logisticRuleDTO.setItemType(dataobject.getItemType().intValue());
        }


        return logisticRuleDTO;
    }

    /**
     * Converts each row in order, so the result has the same size as the input. A null element
     * becomes a null entry, because doToDTO returns null for it. A null list gives null, not an
     * empty list.
     */
    @Override
    public List<LogisticRuleDTO> doListToDTO(List<FreightRuleDO> ruleDOS) {
        if (ruleDOS == null) {
            return null;
        }

        // Presizing the list to the source size means it does not have to grow while rows are
        // added.
        List<LogisticRuleDTO> list = new ArrayList<LogisticRuleDTO>(ruleDOS.size());
        for (FreightRuleDO freightRuleDO : ruleDOS) {
            list.add(doToDTO(freightRuleDO));
        }

        return list;
    }

    /**
     * Converts each parameter through paramToBO in order. A null element becomes a null entry and
     * a null list gives null.
     */
    @Override
    public List<LogisticRuleBean> paramListToBO(List<LogisticRuleParam> ruleParams) {
        if (ruleParams == null) {
            return null;
        }

        List<LogisticRuleBean> list = new ArrayList<LogisticRuleBean>(ruleParams.size());
        for (LogisticRuleParam logisticRuleParam : ruleParams) {
            list.add(paramToBO(logisticRuleParam));
        }

        return list;
    }

    /**
     * Converts each bean through boToDO in order. A null element becomes a null entry and a null
     * list gives null.
     */
    @Override
    public List<FreightRuleDO> boListToDO(List<LogisticRuleBean> ruleBeans) {
        if (ruleBeans == null) {
            return null;
        }

        List<FreightRuleDO> list = new ArrayList<FreightRuleDO>(ruleBeans.size());
        for (LogisticRuleBean logisticRuleBean : ruleBeans) {
            list.add(boToDO(logisticRuleBean));
        }

        return list;
    }
}
