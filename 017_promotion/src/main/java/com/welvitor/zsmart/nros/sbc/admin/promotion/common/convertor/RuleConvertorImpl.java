/*
 * Spring bean that does the field-by-field RuleDTO to RuleVO copy declared abstract in
 * RuleConvertor. It copies the shared audit fields, then the rule settings. It hands the nested
 * condition list to an injected ConditionConvertor, so the bean only works once injection has
 * happened. The inherited list and detail methods call this dtoToVO, and the JSONObject fields get
 * new wrappers built from the source objects.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.RuleVO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RuleConvertorImpl extends RuleConvertor {

    /**
     * Set by Spring field injection; a RuleConvertorImpl created with new would have this null,
     * and dtoToVO would fail at the ruleConditions step.
     */
    @Autowired
    private ConditionConvertor conditionConvertor;

    @Override
    public RuleVO dtoToVO(RuleDTO ruleDTO) {
        // A null DTO returns null, which the inherited dtoToDetailVO relies on through its ruleVO
        // != null check.
        if (ruleDTO == null) {
            return null;
        }
        RuleVO ruleVO = new RuleVO();

        ruleVO.setCreatorUserId(ruleDTO.getCreatorUserId());
        ruleVO.setCreatorUserName(ruleDTO.getCreatorUserName());
        ruleVO.setModifyUserId(ruleDTO.getModifyUserId());
        ruleVO.setModifyUserName(ruleDTO.getModifyUserName());
        ruleVO.setId(ruleDTO.getId());
        ruleVO.setStatus(ruleDTO.getStatus());
        ruleVO.setMerchantCode(ruleDTO.getMerchantCode());
        // Each of creator, modifier and extInfo is wrapped in a fresh JSONObject only when
        // present; absent values stay null.
        JSONObject jSONObject = ruleDTO.getCreator();
        if (jSONObject != null) {
            ruleVO.setCreator(new JSONObject(jSONObject));
        } else {
            ruleVO.setCreator((JSONObject) null);
        }
        ruleVO.setGmtCreate(ruleDTO.getGmtCreate());
        JSONObject jSONObject1 = ruleDTO.getModifier();
        if (jSONObject1 != null) {
            ruleVO.setModifier(new JSONObject(jSONObject1));
        } else {
            ruleVO.setModifier((JSONObject) null);
        }
        ruleVO.setGmtModified(ruleDTO.getGmtModified());
        ruleVO.setAppId(ruleDTO.getAppId());
        JSONObject jSONObject2 = ruleDTO.getExtInfo();
        if (jSONObject2 != null) {
            ruleVO.setExtInfo(new JSONObject(jSONObject2));
        } else {
            ruleVO.setExtInfo((JSONObject) null);
        }
        ruleVO.setName(ruleDTO.getName());
        // multipleCondition, conditionLoop and discountType are copied as they are; dtoToDetailVO
        // later reads discountType to format discount values.
        ruleVO.setMultipleCondition(ruleDTO.getMultipleCondition());
        ruleVO.setConditionLoop(ruleDTO.getConditionLoop());
        ruleVO.setDiscountType(ruleDTO.getDiscountType());
        ruleVO.setModifyFlag(ruleDTO.getModifyFlag());
        // Nested conditions are converted last, through ConditionConvertor; how it treats a null
        // list is decided there.
        ruleVO.setRuleConditions(conditionConvertor.dtosToConditionVOS(ruleDTO.getRuleConditions()));
        return ruleVO;
    }
}
