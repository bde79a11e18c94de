/*
 * Converts split configuration records between the request param, query, business object, stored
 * data object and response DTO forms by copying fields one by one, and each method returns null
 * when its input is null. Every JSONObject field (creator, modifier, extInfo, applyRule) is passed
 * through a new JSONObject built from the source, and a null source leaves the target field null.
 * The split stage arrives as an enum constant name in the param, is held as the enum's state value
 * in the BO and DO, and is turned back into an enum and its display name in the DTO. The list
 * method runs the single-record DTO conversion on each element.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitConfigParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitConfigQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SplitStageEnum;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.SplitConfigDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.split.model.SplitConfigBO;

import java.util.ArrayList;
import java.util.List;

public class SplitConfigConvertorImpl implements SplitConfigConvertor {

    /**
     * Maps a business object to the stored data object; the split stage is already in value form
     * here, so it is copied without any enum lookup.
     */
    @Override
    public SplitConfigDO boToDO(SplitConfigBO splitConfigBO) {
        if (splitConfigBO == null) {
            return null;
        }
        SplitConfigDO splitConfigDO = new SplitConfigDO();
        splitConfigDO.setCreatorUserId(splitConfigBO.getCreatorUserId());
        splitConfigDO.setCreatorUserName(splitConfigBO.getCreatorUserName());
        splitConfigDO.setModifyUserId(splitConfigBO.getModifyUserId());
        splitConfigDO.setModifyUserName(splitConfigBO.getModifyUserName());
        splitConfigDO.setId(splitConfigBO.getId());
        splitConfigDO.setStatus(splitConfigBO.getStatus());
        splitConfigDO.setMerchantCode(splitConfigBO.getMerchantCode());
        // The branch keeps a missing creator as null on the target instead of building a
        // JSONObject around it; the same pattern repeats for modifier, extInfo and applyRule
        // below.
        JSONObject creator = splitConfigBO.getCreator();
        if (creator != null) {
            splitConfigDO.setCreator(new JSONObject(creator));
        } else {
            splitConfigDO.setCreator(null);
        }
        splitConfigDO.setGmtCreate(splitConfigBO.getGmtCreate());
        JSONObject modifier = splitConfigBO.getModifier();
        if (modifier != null) {
            splitConfigDO.setModifier(new JSONObject(modifier));
        } else {
            splitConfigDO.setModifier(null);
        }
        splitConfigDO.setGmtModified(splitConfigBO.getGmtModified());
        splitConfigDO.setAppId(splitConfigBO.getAppId());
        JSONObject extInfo = splitConfigBO.getExtInfo();
        if (extInfo != null) {
            splitConfigDO.setExtInfo(new JSONObject(extInfo));
        } else {
            splitConfigDO.setExtInfo(null);
        }
        splitConfigDO.setSplitCode(splitConfigBO.getSplitCode());
        splitConfigDO.setSequence(splitConfigBO.getSequence());
        JSONObject applyRule = splitConfigBO.getApplyRule();
        if (applyRule != null) {
            splitConfigDO.setApplyRule(new JSONObject(applyRule));
        } else {
            splitConfigDO.setApplyRule(null);
        }
        splitConfigDO.setSplitStage(splitConfigBO.getSplitStage());
        splitConfigDO.setSplitName(splitConfigBO.getSplitName());
        return splitConfigDO;
    }

    /**
     * Builds a data object from a query using only the shared identity and audit fields plus
     * extInfo; split code, name, sequence, apply rule and stage are never set here, so a query
     * cannot carry them into the DO through this method.
     */
    @Override
    public SplitConfigDO queryToDO(SplitConfigQuery splitConfigQuery) {
        if (splitConfigQuery == null) {
            return null;
        }
        SplitConfigDO splitConfigDO = new SplitConfigDO();
        splitConfigDO.setCreatorUserId(splitConfigQuery.getCreatorUserId());
        splitConfigDO.setCreatorUserName(splitConfigQuery.getCreatorUserName());
        splitConfigDO.setModifyUserId(splitConfigQuery.getModifyUserId());
        splitConfigDO.setModifyUserName(splitConfigQuery.getModifyUserName());
        splitConfigDO.setId(splitConfigQuery.getId());
        splitConfigDO.setStatus(splitConfigQuery.getStatus());
        splitConfigDO.setMerchantCode(splitConfigQuery.getMerchantCode());
        JSONObject creator = splitConfigQuery.getCreator();
        if (creator != null) {
            splitConfigDO.setCreator(new JSONObject(creator));
        } else {
            splitConfigDO.setCreator(null);
        }
        splitConfigDO.setGmtCreate(splitConfigQuery.getGmtCreate());
        JSONObject modifier = splitConfigQuery.getModifier();
        if (modifier != null) {
            splitConfigDO.setModifier(new JSONObject(modifier));
        } else {
            splitConfigDO.setModifier(null);
        }
        splitConfigDO.setGmtModified(splitConfigQuery.getGmtModified());
        splitConfigDO.setAppId(splitConfigQuery.getAppId());
        JSONObject extInfo = splitConfigQuery.getExtInfo();
        if (extInfo != null) {
            splitConfigDO.setExtInfo(new JSONObject(extInfo));
        } else {
            splitConfigDO.setExtInfo(null);
        }
        return splitConfigDO;
    }

    /**
     * Produces the response DTO; the stored stage value is resolved into both an enum and its
     * display name, each by a separate lookup on SplitStageEnum.
     */
    @Override
    public SplitConfigDTO doToDTO(SplitConfigDO splitConfigDO) {
        if (splitConfigDO == null) {
            return null;
        }
        SplitConfigDTO splitConfigDTO = new SplitConfigDTO();
        // extInfo is read twice in this method: once here into splitConfigExtDTO and again below
        // into extInfo, each time through its own new JSONObject, so the DTO exposes the same
        // extension data under two properties.
        JSONObject splitConfigExt = splitConfigDO.getExtInfo();
        if (splitConfigExt != null) {
            splitConfigDTO.setSplitConfigExtDTO(new JSONObject(splitConfigExt));
        } else {
            splitConfigDTO.setSplitConfigExtDTO(null);
        }
        splitConfigDTO.setCreatorUserId(splitConfigDO.getCreatorUserId());
        splitConfigDTO.setCreatorUserName(splitConfigDO.getCreatorUserName());
        splitConfigDTO.setModifyUserId(splitConfigDO.getModifyUserId());
        splitConfigDTO.setModifyUserName(splitConfigDO.getModifyUserName());
        splitConfigDTO.setId(splitConfigDO.getId());
        splitConfigDTO.setStatus(splitConfigDO.getStatus());
        splitConfigDTO.setMerchantCode(splitConfigDO.getMerchantCode());
        JSONObject creator = splitConfigDO.getCreator();
        if (creator != null) {
            splitConfigDTO.setCreator(new JSONObject(creator));
        } else {
            splitConfigDTO.setCreator(null);
        }
        splitConfigDTO.setGmtCreate(splitConfigDO.getGmtCreate());
        JSONObject modifier = splitConfigDO.getModifier();
        if (modifier != null) {
            splitConfigDTO.setModifier(new JSONObject(modifier));
        } else {
            splitConfigDTO.setModifier(null);
        }
        splitConfigDTO.setGmtModified(splitConfigDO.getGmtModified());
        splitConfigDTO.setAppId(splitConfigDO.getAppId());
        JSONObject extInfo = splitConfigDO.getExtInfo();
        if (extInfo != null) {
            splitConfigDTO.setExtInfo(new JSONObject(extInfo));
        } else {
            splitConfigDTO.setExtInfo(null);
        }
        JSONObject applyRule = splitConfigDO.getApplyRule();
        if (applyRule != null) {
            splitConfigDTO.setApplyRule(new JSONObject(applyRule));
        } else {
            splitConfigDTO.setApplyRule(null);
        }
        splitConfigDTO.setSplitCode(splitConfigDO.getSplitCode());
        splitConfigDTO.setSplitName(splitConfigDO.getSplitName());
        splitConfigDTO.setSequence(splitConfigDO.getSequence());
        // Both lookups take the same raw stage from the DO; what they return for a value that
        // matches no constant is decided by SplitStageEnum.
        splitConfigDTO.setSplitStage(SplitStageEnum.getEnumFromValue(splitConfigDO.getSplitStage()));
        splitConfigDTO.setSplitStageName(SplitStageEnum.getNameFromValue(splitConfigDO.getSplitStage()));
        return splitConfigDTO;
    }

    /**
     * Keeps the input order and size: a list of three DOs yields three DTOs in the same positions,
     * an empty list yields an empty list, a null element becomes a null entry because doToDTO
     * returns null for it, and a null list returns null rather than an empty list.
     */
    @Override
    public List<SplitConfigDTO> doListToDTO(List<SplitConfigDO> splitConfigDOList) {
        if (splitConfigDOList == null) {
            return null;
        }
        List<SplitConfigDTO> list = new ArrayList<SplitConfigDTO>(splitConfigDOList.size());
        for (SplitConfigDO splitConfigDO : splitConfigDOList) {
            list.add(doToDTO(splitConfigDO));
        }
        return list;
    }

    /**
     * Turns an incoming request into a business object; id, audit fields and JSON fields are
     * copied as given, and only the stage changes form.
     */
    @Override
    public SplitConfigBO paramToBO(SplitConfigParam splitConfigParam) {
        if (splitConfigParam == null) {
            return null;
        }
        SplitConfigBO splitConfigBO = new SplitConfigBO();
        splitConfigBO.setCreatorUserId(splitConfigParam.getCreatorUserId());
        splitConfigBO.setCreatorUserName(splitConfigParam.getCreatorUserName());
        splitConfigBO.setModifyUserId(splitConfigParam.getModifyUserId());
        splitConfigBO.setModifyUserName(splitConfigParam.getModifyUserName());
        splitConfigBO.setId(splitConfigParam.getId());
        splitConfigBO.setStatus(splitConfigParam.getStatus());
        splitConfigBO.setMerchantCode(splitConfigParam.getMerchantCode());
        JSONObject creator = splitConfigParam.getCreator();
        if (creator != null) {
            splitConfigBO.setCreator(new JSONObject(creator));
        } else {
            splitConfigBO.setCreator(null);
        }
        splitConfigBO.setGmtCreate(splitConfigParam.getGmtCreate());
        JSONObject modifier = splitConfigParam.getModifier();
        if (modifier != null) {
            splitConfigBO.setModifier(new JSONObject(modifier));
        } else {
            splitConfigBO.setModifier(null);
        }
        splitConfigBO.setGmtModified(splitConfigParam.getGmtModified());
        splitConfigBO.setAppId(splitConfigParam.getAppId());
        JSONObject extInfo = splitConfigParam.getExtInfo();
        if (extInfo != null) {
            splitConfigBO.setExtInfo(new JSONObject(extInfo));
        } else {
            splitConfigBO.setExtInfo(null);
        }
        splitConfigBO.setSplitCode(splitConfigParam.getSplitCode());
        splitConfigBO.setSequence(splitConfigParam.getSequence());
        splitConfigBO.setSplitName(splitConfigParam.getSplitName());
        // The param carries the stage as an enum constant name, which valueOf resolves and
        // getState turns into the stored value; a null stage stays null, but a name that matches
        // no constant makes valueOf throw IllegalArgumentException and the whole conversion fails.
        splitConfigBO.setSplitStage(splitConfigParam.getSplitStage() == null ? null
                : SplitStageEnum.valueOf(splitConfigParam.getSplitStage()).getState());
        return splitConfigBO;
    }

}
