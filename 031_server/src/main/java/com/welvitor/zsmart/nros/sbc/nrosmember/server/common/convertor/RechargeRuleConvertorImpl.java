/*
 * Maps recharge rules between four shapes: request params, query criteria, the BO, the stored DO
 * and the outward DTO. A typical write turns params into a BO with paramToBO, and boToDO then
 * turns that BO into the DO. Reads go back out through doToDTO or doListToDTO. Query criteria
 * become a DO or a BO through queryToDO and queryToBO. The class holds no fields, and every method
 * returns null for a null argument instead of throwing.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RechargeRuleParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.RechargeRuleQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RechargeRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.RechargeRuleBO;

import java.util.ArrayList;
import java.util.List;

public class RechargeRuleConvertorImpl implements RechargeRuleConvertor {

    /**
     * Only id, status, name, rechargeAmount, giftAmount and description cross over. The creator
     * and modifier data, timestamps, merchantCode, appId and extInfo stay null on the new BO, so a
     * later boToDO passes them on as null unless they are set on the BO in between.
     */
    @Override
    public RechargeRuleBO paramToBO(RechargeRuleParams params) {
        if (params == null) {
            return null;
        }

        RechargeRuleBO rechargeRuleBO = new RechargeRuleBO();

        rechargeRuleBO.setId(params.getId());
        rechargeRuleBO.setStatus(params.getStatus());
        rechargeRuleBO.setName(params.getName());
        rechargeRuleBO.setRechargeAmount(params.getRechargeAmount());
        rechargeRuleBO.setGiftAmount(params.getGiftAmount());
        rechargeRuleBO.setDescription(params.getDescription());

        return rechargeRuleBO;
    }

    /**
     * Copies every field the BO exposes here one to one, with no defaults: audit ids and names,
     * timestamps, merchantCode, appId, the three JSON holders and the rule values. A null on the
     * BO stays null on the DO.
     */
    @Override
    public RechargeRuleDO boToDO(RechargeRuleBO rechargeRuleBO) {
        if (rechargeRuleBO == null) {
            return null;
        }

        RechargeRuleDO rechargeRuleDO = new RechargeRuleDO();

        rechargeRuleDO.setCreatorUserId(rechargeRuleBO.getCreatorUserId());
        rechargeRuleDO.setCreatorUserName(rechargeRuleBO.getCreatorUserName());
        rechargeRuleDO.setModifyUserId(rechargeRuleBO.getModifyUserId());
        rechargeRuleDO.setModifyUserName(rechargeRuleBO.getModifyUserName());
        rechargeRuleDO.setId(rechargeRuleBO.getId());
        rechargeRuleDO.setStatus(rechargeRuleBO.getStatus());
        rechargeRuleDO.setMerchantCode(rechargeRuleBO.getMerchantCode());
        // Each JSON holder (creator, modifier, extInfo) follows the same pattern. A present value
        // is passed to new JSONObject(...) for the DO, and a missing one is set to null explicitly
        // rather than built into an empty object.
        JSONObject creator = rechargeRuleBO.getCreator();
        if (creator != null) {
            rechargeRuleDO.setCreator(new JSONObject(creator));
        } else {
            rechargeRuleDO.setCreator(null);
        }
        rechargeRuleDO.setGmtCreate(rechargeRuleBO.getGmtCreate());
        JSONObject modifier = rechargeRuleBO.getModifier();
        if (modifier != null) {
            rechargeRuleDO.setModifier(new JSONObject(modifier));
        } else {
            rechargeRuleDO.setModifier(null);
        }
        rechargeRuleDO.setGmtModified(rechargeRuleBO.getGmtModified());
        rechargeRuleDO.setAppId(rechargeRuleBO.getAppId());
        JSONObject extInfo = rechargeRuleBO.getExtInfo();
        if (extInfo != null) {
            rechargeRuleDO.setExtInfo(new JSONObject(extInfo));
        } else {
            rechargeRuleDO.setExtInfo(null);
        }
        rechargeRuleDO.setName(rechargeRuleBO.getName());
        rechargeRuleDO.setRechargeAmount(rechargeRuleBO.getRechargeAmount());
        rechargeRuleDO.setGiftAmount(rechargeRuleBO.getGiftAmount());
        rechargeRuleDO.setDescription(rechargeRuleBO.getDescription());

        return rechargeRuleDO;
    }

    /**
     * Only status, name and rechargeAmount are read from the query, so id, giftAmount, description
     * and all audit fields stay null on the returned DO. Example: a query with only status set
     * gives a DO whose only non-null field is status.
     */
    @Override
    public RechargeRuleDO queryToDO(RechargeRuleQuery rechargeRuleQuery) {
        if (rechargeRuleQuery == null) {
            return null;
        }

        RechargeRuleDO rechargeRuleDO = new RechargeRuleDO();

        rechargeRuleDO.setStatus(rechargeRuleQuery.getStatus());
        rechargeRuleDO.setName(rechargeRuleQuery.getName());
        rechargeRuleDO.setRechargeAmount(rechargeRuleQuery.getRechargeAmount());

        return rechargeRuleDO;
    }

    /**
     * Mirrors boToDO in the outward direction, with the same fields and the same JSON null
     * handling, so a DTO carries the stored audit data and timestamps exactly as they are on the
     * DO.
     */
    @Override
    public RechargeRuleDTO doToDTO(RechargeRuleDO rechargeRuleDO) {
        if (rechargeRuleDO == null) {
            return null;
        }

        RechargeRuleDTO rechargeRuleDTO = new RechargeRuleDTO();

        rechargeRuleDTO.setCreatorUserId(rechargeRuleDO.getCreatorUserId());
        rechargeRuleDTO.setCreatorUserName(rechargeRuleDO.getCreatorUserName());
        rechargeRuleDTO.setModifyUserId(rechargeRuleDO.getModifyUserId());
        rechargeRuleDTO.setModifyUserName(rechargeRuleDO.getModifyUserName());
        rechargeRuleDTO.setId(rechargeRuleDO.getId());
        rechargeRuleDTO.setStatus(rechargeRuleDO.getStatus());
        rechargeRuleDTO.setMerchantCode(rechargeRuleDO.getMerchantCode());
        JSONObject creator = rechargeRuleDO.getCreator();
        if (creator != null) {
            rechargeRuleDTO.setCreator(new JSONObject(creator));
        } else {
            rechargeRuleDTO.setCreator(null);
        }
        rechargeRuleDTO.setGmtCreate(rechargeRuleDO.getGmtCreate());
        JSONObject modifier = rechargeRuleDO.getModifier();
        if (modifier != null) {
            rechargeRuleDTO.setModifier(new JSONObject(modifier));
        } else {
            rechargeRuleDTO.setModifier(null);
        }
        rechargeRuleDTO.setGmtModified(rechargeRuleDO.getGmtModified());
        rechargeRuleDTO.setAppId(rechargeRuleDO.getAppId());
        JSONObject extInfo = rechargeRuleDO.getExtInfo();
        if (extInfo != null) {
            rechargeRuleDTO.setExtInfo(new JSONObject(extInfo));
        } else {
            rechargeRuleDTO.setExtInfo(null);
        }
        rechargeRuleDTO.setName(rechargeRuleDO.getName());
        rechargeRuleDTO.setRechargeAmount(rechargeRuleDO.getRechargeAmount());
        rechargeRuleDTO.setGiftAmount(rechargeRuleDO.getGiftAmount());
        rechargeRuleDTO.setDescription(rechargeRuleDO.getDescription());

        return rechargeRuleDTO;
    }

    /**
     * Keeps size and order: the result is pre-sized to records.size() and each element goes
     * through doToDTO. A null element becomes a null entry at the same index, an empty input gives
     * an empty list, and a null list returns null rather than an empty list.
     */
    @Override
    public List<RechargeRuleDTO> doListToDTO(List<RechargeRuleDO> records) {
        if (records == null) {
            return null;
        }

        List<RechargeRuleDTO> list = new ArrayList<RechargeRuleDTO>(records.size());
        for (RechargeRuleDO rechargeRuleDO : records) {
            list.add(doToDTO(rechargeRuleDO));
        }

        return list;
    }

    /**
     * Reads the same three fields as queryToDO (status, name and rechargeAmount) but fills a BO
     * instead, and every other BO field stays null.
     */
    @Override
    public RechargeRuleBO queryToBO(RechargeRuleQuery query) {
        if (query == null) {
            return null;
        }

        RechargeRuleBO rechargeRuleBO = new RechargeRuleBO();

        rechargeRuleBO.setStatus(query.getStatus());
        rechargeRuleBO.setName(query.getName());
        rechargeRuleBO.setRechargeAmount(query.getRechargeAmount());

        return rechargeRuleBO;
    }
}
