/*
 * Implements the split rule conversions by hand, copying fields one by one between the param,
 * query, bean, stored data object and response DTO, and returning null for a null input.
 * JSONObject fields (creator, modifier, extInfo, defaultRule, applyRule) go through a new
 * JSONObject built from the source, while a null source stays null. configActions is held as a
 * SplitDimensionEnum value in the bean and DO: paramToBean converts it from a constant name, and
 * doToDTO expands it into an enum and a display name. doListToDTO applies doToDTO to each element.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitRuleQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SplitDimensionEnum;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.SplitRueDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.split.model.SplitRuleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * SplitRueDO 转换类
 */
public class SplitRuleConvertorImpl implements SplitRuleConvertor {

    /**
     * Copies every bean field to the DO, including both rule objects; configActions is already in
     * value form, so no enum lookup is done.
     */
    @Override
    public SplitRueDO beanToDO(SplitRuleBean splitRuleBean) {
        if (splitRuleBean == null) {
            return null;
        }
        SplitRueDO splitRueDO = new SplitRueDO();
        splitRueDO.setCreatorUserId(splitRuleBean.getCreatorUserId());
        splitRueDO.setCreatorUserName(splitRuleBean.getCreatorUserName());
        splitRueDO.setModifyUserId(splitRuleBean.getModifyUserId());
        splitRueDO.setModifyUserName(splitRuleBean.getModifyUserName());
        splitRueDO.setId(splitRuleBean.getId());
        splitRueDO.setStatus(splitRuleBean.getStatus());
        splitRueDO.setMerchantCode(splitRuleBean.getMerchantCode());
        // From here through extInfo the copy matches queryToDO below field for field, differing
        // only in the source type.
        JSONObject creator = splitRuleBean.getCreator();
        if (creator != null) {
            splitRueDO.setCreator(new JSONObject(creator));
        } else {
            splitRueDO.setCreator(null);
        }
        splitRueDO.setGmtCreate(splitRuleBean.getGmtCreate());
        JSONObject modifier = splitRuleBean.getModifier();
        if (modifier != null) {
            splitRueDO.setModifier(new JSONObject(modifier));
        } else {
            splitRueDO.setModifier(null);
        }
        splitRueDO.setGmtModified(splitRuleBean.getGmtModified());
        splitRueDO.setAppId(splitRuleBean.getAppId());
        JSONObject extInfo = splitRuleBean.getExtInfo();
        if (extInfo != null) {
            splitRueDO.setExtInfo(new JSONObject(extInfo));
        } else {
            splitRueDO.setExtInfo(null);
        }

        splitRueDO.setSplitCode(splitRuleBean.getSplitCode());
        splitRueDO.setSplitName(splitRuleBean.getSplitName());
        splitRueDO.setConfigActions(splitRuleBean.getConfigActions());
        // defaultRule and applyRule use the same null-preserving wrap as the audit JSON fields
        // above, so an absent rule stays null in the stored record.
        JSONObject defaultRule = splitRuleBean.getDefaultRule();
        if (defaultRule != null) {
            splitRueDO.setDefaultRule(new JSONObject(defaultRule));
        } else {
            splitRueDO.setDefaultRule(null);
        }
        JSONObject applyRule = splitRuleBean.getApplyRule();
        if (applyRule != null) {
            splitRueDO.setApplyRule(new JSONObject(applyRule));
        } else {
            splitRueDO.setApplyRule(null);
        }

        return splitRueDO;
    }


    /**
     * Builds the response from a stored rule; configActions is kept in its raw value form and is
     * also resolved into dimension and dimensionName at the end.
     */
    @Override
    public SplitRuleDTO doToDTO(SplitRueDO splitRueDO) {
        if (splitRueDO == null) {
            return null;
        }
        SplitRuleDTO splitRuleDTO = new SplitRuleDTO();

        splitRuleDTO.setCreatorUserId(splitRueDO.getCreatorUserId());
        splitRuleDTO.setCreatorUserName(splitRueDO.getCreatorUserName());
        splitRuleDTO.setModifyUserId(splitRueDO.getModifyUserId());
        splitRuleDTO.setModifyUserName(splitRueDO.getModifyUserName());
        splitRuleDTO.setId(splitRueDO.getId());
        splitRuleDTO.setStatus(splitRueDO.getStatus());
        splitRuleDTO.setMerchantCode(splitRueDO.getMerchantCode());
        JSONObject creator = splitRueDO.getCreator();
        if (creator != null) {
            splitRuleDTO.setCreator(new JSONObject(creator));
        } else {
            splitRuleDTO.setCreator(null);
        }
        splitRuleDTO.setGmtCreate(splitRueDO.getGmtCreate());
        JSONObject modifier = splitRueDO.getModifier();
        if (modifier != null) {
            splitRuleDTO.setModifier(new JSONObject(modifier));
        } else {
            splitRuleDTO.setModifier(null);
        }
        splitRuleDTO.setGmtModified(splitRueDO.getGmtModified());
        splitRuleDTO.setAppId(splitRueDO.getAppId());
        JSONObject extInfo = splitRueDO.getExtInfo();
        if (extInfo != null) {
            splitRuleDTO.setExtInfo(new JSONObject(extInfo));
        } else {
            splitRuleDTO.setExtInfo(null);
        }

        JSONObject applyRule = splitRueDO.getApplyRule();
        if (applyRule != null) {
            splitRuleDTO.setApplyRule(new JSONObject(applyRule));
        } else {
            splitRuleDTO.setApplyRule(null);
        }

        splitRuleDTO.setSplitName(splitRueDO.getSplitName());
        splitRuleDTO.setSplitCode(splitRueDO.getSplitCode());
        splitRuleDTO.setConfigActions(splitRueDO.getConfigActions());

        JSONObject defaultRule = splitRueDO.getDefaultRule();
        if (defaultRule != null) {
            splitRuleDTO.setDefaultRule(new JSONObject(defaultRule));
        } else {
            splitRuleDTO.setDefaultRule(null);
        }
        // Both lookups take the same configActions value from the DO; the result for a value with
        // no matching constant is decided by SplitDimensionEnum.
        splitRuleDTO.setDimension(SplitDimensionEnum.getEnumFromValue(splitRueDO.getConfigActions()));
        splitRuleDTO.setDimensionName(SplitDimensionEnum.getNameFromValue(splitRueDO.getConfigActions()));
        return splitRuleDTO;
    }

    /**
     * Output keeps input order and size; an empty list gives an empty list, a null element gives a
     * null entry since doToDTO returns null for it, and a null list returns null.
     */
    @Override
    public List<SplitRuleDTO> doListToDTO(List<SplitRueDO> splitRueDOList) {
        if (splitRueDOList == null) {
            return null;
        }
        List<SplitRuleDTO> list = new ArrayList<SplitRuleDTO>(splitRueDOList.size());
        for (SplitRueDO splitRueDO : splitRueDOList) {
            list.add(doToDTO(splitRueDO));
        }
        return list;
    }

    /**
     * Only split code, name, apply rule and configActions are taken from the request; id, status,
     * merchant code, audit fields, extInfo and defaultRule are never set here.
     */
    @Override
    public SplitRuleBean paramToBean(SplitRuleParam splitRuleParam) {
        if (splitRuleParam == null) {
            return null;
        }
        SplitRuleBean splitRuleBean = new SplitRuleBean();
        splitRuleBean.setSplitCode(splitRuleParam.getSplitCode());
        splitRuleBean.setSplitName(splitRuleParam.getSplitName());
        JSONObject applyRule = splitRuleParam.getApplyRule();
        if (applyRule != null) {
            splitRuleBean.setApplyRule(new JSONObject(applyRule));
        } else {
            splitRuleBean.setApplyRule(null);
        }

        // The request names a SplitDimensionEnum constant, which valueOf resolves and getValue
        // turns into the stored form; null passes through as null, and a name with no matching
        // constant makes valueOf throw IllegalArgumentException.
        splitRuleBean.setConfigActions(
                splitRuleParam.getConfigActions() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.SplitDimensionEnum.valueOf(splitRuleParam.getConfigActions()).getValue());
        return splitRuleBean;
    }

    /**
     * Fills only the shared identity and audit fields plus extInfo from the query; split code,
     * name, configActions and both rule objects are left unset, so a query cannot carry them into
     * the DO through this method.
     */
    @Override
    public SplitRueDO queryToDO(SplitRuleQuery splitRuleQuery) {
        if (splitRuleQuery == null) {
            return null;
        }
        SplitRueDO splitRueDO = new SplitRueDO();
        splitRueDO.setCreatorUserId(splitRuleQuery.getCreatorUserId());
        splitRueDO.setCreatorUserName(splitRuleQuery.getCreatorUserName());
        splitRueDO.setModifyUserId(splitRuleQuery.getModifyUserId());
        splitRueDO.setModifyUserName(splitRuleQuery.getModifyUserName());
        splitRueDO.setId(splitRuleQuery.getId());
        splitRueDO.setStatus(splitRuleQuery.getStatus());
        splitRueDO.setMerchantCode(splitRuleQuery.getMerchantCode());
        JSONObject creator = splitRuleQuery.getCreator();
        if (creator != null) {
            splitRueDO.setCreator(new JSONObject(creator));
        } else {
            splitRueDO.setCreator(null);
        }
        splitRueDO.setGmtCreate(splitRuleQuery.getGmtCreate());
        JSONObject modifier = splitRuleQuery.getModifier();
        if (modifier != null) {
            splitRueDO.setModifier(new JSONObject(modifier));
        } else {
            splitRueDO.setModifier(null);
        }
        splitRueDO.setGmtModified(splitRuleQuery.getGmtModified());
        splitRueDO.setAppId(splitRuleQuery.getAppId());
        JSONObject extInfo = splitRuleQuery.getExtInfo();
        if (extInfo != null) {
            splitRueDO.setExtInfo(new JSONObject(extInfo));
        } else {
            splitRueDO.setExtInfo(null);
        }

        return splitRueDO;
    }
}
