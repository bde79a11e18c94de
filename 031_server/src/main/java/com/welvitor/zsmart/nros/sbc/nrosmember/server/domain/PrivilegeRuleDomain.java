/*
 * Stores and reads four kinds of member rule (point privilege, growth privilege, level keeping and
 * level change) and works out expiry dates for them. Each save method converts its params to a BO,
 * trims some text fields for the two privilege rules, and then either inserts or updates through
 * the one repository. Whether it inserts or updates depends only on whether the BO has an id. Each
 * find method returns the single stored rule of its kind. calculateExpDate needs no stored state;
 * it builds a date from the current time and the rule settings passed in.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.KeepLevelRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.LevelChangeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthPrivilegeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.KeepLevelRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.LevelChangeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointPrivilegeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.GrowthPrivilegeRuleConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.KeepLevelRuleConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.LevelChangeRuleConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.PointPrivilegeRuleConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.ExpireDateTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.GrowthPrivilegeRuleBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.KeepLevelRuleBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.LevelChangeRuleBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PointPrivilegeRuleBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.PrivilegeRuleRepository;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description 权益规则实体
 * @ClassName PrivilegeRuleDomain
 */
@Component
public class PrivilegeRuleDomain implements BaseDomain {

    /**
     * Every read and write in this class goes through this repository; the class holds no other
     * state.
     */
    @Autowired
    private PrivilegeRuleRepository privilegeRuleRepository;

    // 保存积分权益规则
    public void savePointPrivilegeRule(PointPrivilegeRuleAddParams params) {
        // Trimming below is done on the converted BO, so the caller's params object keeps its
        // original whitespace.
        PointPrivilegeRuleBO pointPrivilegeRuleBO = PointPrivilegeRuleConvertor.INSTANCE.paramToBO(params);
        // isNotEmpty is false for null, which keeps trim() from being called on a null field; a
        // value of only spaces passes the check and is stored as an empty string.
        if (StringUtils.isNotEmpty(pointPrivilegeRuleBO.getPointPrivilegeRuleDesc())) {
            pointPrivilegeRuleBO.setPointPrivilegeRuleDesc(pointPrivilegeRuleBO.getPointPrivilegeRuleDesc().trim());
        }
        if (StringUtils.isNotEmpty(pointPrivilegeRuleBO.getAfterReceiveYear())) {
            pointPrivilegeRuleBO.setAfterReceiveYear(pointPrivilegeRuleBO.getAfterReceiveYear().trim());
        }
        if (StringUtils.isNotEmpty(pointPrivilegeRuleBO.getExpiryDateType())) {
            pointPrivilegeRuleBO.setExpiryDateType(pointPrivilegeRuleBO.getExpiryDateType().trim());
        }
        if (StringUtils.isNotEmpty(pointPrivilegeRuleBO.getSpecifiedDate())) {
            pointPrivilegeRuleBO.setSpecifiedDate(pointPrivilegeRuleBO.getSpecifiedDate().trim());
        }

        // A null id means a new rule; any non-null id is treated as an update of an existing row.
        if (pointPrivilegeRuleBO.getId() == null) {
            privilegeRuleRepository.insertPointPrivilegeRule(pointPrivilegeRuleBO);
        } else {
            PointPrivilegeRuleDTO ruleDTO = privilegeRuleRepository.findPointPrivilegeRuleById(pointPrivilegeRuleBO.getId());
            // An id with no matching rule returns quietly, so nothing is written and the caller
            // gets no error.
            if (ruleDTO == null) {
                return;
            }
            privilegeRuleRepository.updatePointPrivilegeRule(pointPrivilegeRuleBO);
        }
    }

    // 保存成长值权益规则
    public void saveGrowthPrivilegeRule(GrowthPrivilegeRuleAddParams params) {
        GrowthPrivilegeRuleBO growthPrivilegeRuleBO = GrowthPrivilegeRuleConvertor.INSTANCE.paramToBO(params);
        if (StringUtils.isNotEmpty(growthPrivilegeRuleBO.getSpecifiedDate())) {
            growthPrivilegeRuleBO.setSpecifiedDate(growthPrivilegeRuleBO.getSpecifiedDate().trim());
        }
        if (StringUtils.isNotEmpty(growthPrivilegeRuleBO.getExpiryDateType())) {
            growthPrivilegeRuleBO.setExpiryDateType(growthPrivilegeRuleBO.getExpiryDateType().trim());
        }
        if (StringUtils.isNotEmpty(growthPrivilegeRuleBO.getAfterReceiveYear())) {
            growthPrivilegeRuleBO.setAfterReceiveYear(growthPrivilegeRuleBO.getAfterReceiveYear().trim());
        }
        if (StringUtils.isNotEmpty(growthPrivilegeRuleBO.getGrowthPrivilegeRuleDesc())) {
            growthPrivilegeRuleBO.setGrowthPrivilegeRuleDesc(growthPrivilegeRuleBO.getGrowthPrivilegeRuleDesc().trim());
        }

        if (growthPrivilegeRuleBO.getId() == null) {
            privilegeRuleRepository.insertGrowthPrivilegeRule(growthPrivilegeRuleBO);
        } else {
            GrowthPrivilegeRuleDTO ruleDTO = privilegeRuleRepository.findGrowthPrivilegeRuleById(growthPrivilegeRuleBO.getId());
            if (ruleDTO == null) {
                return;
            }
            privilegeRuleRepository.updateGrowthPrivilegeRule(growthPrivilegeRuleBO);
        }
    }

    // 保存会员等级保持规则
    public void saveKeepLevelRule(KeepLevelRuleAddParams params) {
        // Unlike the two privilege rules, no text fields are trimmed here, so the converted values
        // are stored as they come.
        KeepLevelRuleBO keepLevelRuleBO = KeepLevelRuleConvertor.INSTANCE.paramToBO(params);

        if (keepLevelRuleBO.getId() == null) {
            privilegeRuleRepository.insertKeepLevelRule(keepLevelRuleBO);
        } else {
            KeepLevelRuleDTO ruleDTO = privilegeRuleRepository.findKeepLevelRuleById(keepLevelRuleBO.getId());
            if (ruleDTO == null) {
                return;
            }
            privilegeRuleRepository.updateKeepLevelRule(keepLevelRuleBO);
        }
    }

    // 保存会员等级变更规则
    public void saveLevelChangeRule(LevelChangeRuleAddParams params) {
        // This follows the same insert-or-update-if-found steps as saveKeepLevelRule, with no
        // trimming.
        LevelChangeRuleBO levelChangeRuleBO = LevelChangeRuleConvertor.INSTANCE.paramToBO(params);

        if (levelChangeRuleBO.getId() == null) {
            privilegeRuleRepository.insertLevelChangeRule(levelChangeRuleBO);
        } else {
            LevelChangeRuleDTO ruleDTO = privilegeRuleRepository.findLevelChangeRuleById(levelChangeRuleBO.getId());
            if (ruleDTO == null) {
                return;
            }
            privilegeRuleRepository.updateLevelChangeRule(levelChangeRuleBO);
        }
    }

    // 查询积分权益规则
    public PointPrivilegeRuleDTO findPointPrivilegeRule() {
        // This takes no id or filter, so the repository decides which single rule to return.
        return privilegeRuleRepository.findPointPrivilegeRule();
    }

    // 查询成长值权益规则
    public GrowthPrivilegeRuleDTO findGrowthPrivilegeRule() {
        return privilegeRuleRepository.findGrowthPrivilegeRule();
    }

    // 查询会员等级保持规则
    public KeepLevelRuleDTO findKeepLevelRule() {
        return privilegeRuleRepository.findKeepLevelRule();
    }

    // 查询会员等级变更规则
    public LevelChangeRuleDTO findLevelChangeRule() {
        return privilegeRuleRepository.findLevelChangeRule();
    }

    /**
     * 根据有效期类型和过期时间描述计算过期时间
     */
    public Date calculateExpDate(String expiryDateType, String specifiedDate, String afterReceiveYear, Integer expiryDays) {
        // The DEADLINE branch needs both afterReceiveYear and specifiedDate to be non-blank; if
        // either is missing, control falls through to the next checks and ends with null. The type
        // is compared ignoring case.
        if (ExpireDateTypeEnum.DEADLINE.getState().equalsIgnoreCase(expiryDateType)
            && StringUtils.isNotBlank(afterReceiveYear) && StringUtils.isNotBlank(specifiedDate)) {
            // Integer.parseInt throws NumberFormatException if afterReceiveYear is not a whole
            // number; only a trimmed value from saving avoids the problem of surrounding spaces.
            Date diffDate = DateUtil.getEndDateByYear(DateUtil.getNow(), Integer.parseInt(afterReceiveYear));
            StringBuilder dateStr = new StringBuilder(DateUtil.dateToStr(diffDate));
            // This overwrites the five characters at positions 5 to 9 with specifiedDate; for a
            // string shaped like yyyy-MM-dd, those characters are the MM-dd part, so the year is
            // kept and the month and day come from the rule.
            dateStr.replace(5, 10, specifiedDate);
            return DateUtil.strToDate(dateStr.toString());
        } else if (ExpireDateTypeEnum.PAST_DAYS.getState().equalsIgnoreCase(expiryDateType) && expiryDays != null) {
            return DateUtil.getEndDateByDay(DateUtil.getNow(), expiryDays);
        } else {
            // An unknown type or missing inputs give no expiry date, so callers must handle null.
            return null;
        }
    }
}
