/*
 * Declares upkeep of split rules, keyed by a String splitCode, and of split configs, keyed by a
 * Long id, plus the stage, dimension and per-dimension rule lists returned as SplitEnumDTO, the
 * type BaseDataConvertor builds from StoreDTO.
 */
package com.welvitor.zsmart.nros.sbc.order.server.service;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitEnumDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitConfigParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitConfigQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitRuleQuery;
import com.welvitor.zsmart.nros.sbc.order.server.service.SplitConfigService;
import java.util.List;

/**
 * Service behind the order server's controllers; see SplitConfigServiceImpl.
 */
public interface SplitConfigService {

    /**
     * Paged form driven by SplitRuleQuery; the no-argument overload below returns a plain list
     * with no query criteria.
     */
    PageInfo<SplitRuleDTO> getSplitRule(SplitRuleQuery splitRuleQuery);

    List<SplitRuleDTO> getSplitRule();

    List<SplitEnumDTO> getSplitStage();

    List<SplitEnumDTO> getSplitDimension();

    /**
     * addSplitRule and updateSplitRule return Object, while addSplitConfig and updateSplitConfig
     * return Integer.
     */
    Object addSplitRule(SplitRuleParam splitRuleParam);

    SplitRuleDTO querySplitRule(String splitCode);

    Object updateSplitRule(SplitRuleParam splitRuleParam);

    Integer deleteSplitRule(String splitCode);

    Integer addSplitConfig(SplitConfigParam splitConfigParam);

    PageInfo<SplitConfigDTO> getSplitConfigList(SplitConfigQuery splitConfigQuery);

    SplitConfigDTO getSplitConfig(Long id);

    Integer updateSplitConfig(SplitConfigParam splitConfigParam);

    Integer deleteSplitConfig(Long id);

    List<SplitEnumDTO> getDimensionRules(String dimension);
}
