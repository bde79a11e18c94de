/*
 * Serves order-splitting configuration: split rules and split configs are read, added, updated and
 * deleted by delegating each call to SplitConfigDomain and returning its result unchanged. The
 * stage and dimension listings are built here from SplitStageEnum and SplitDimensionEnum, each
 * constant becoming a name/value pair. The dimension value handed out is the exact constant name
 * that getDimensionRules later looks up.
 */
package com.welvitor.zsmart.nros.sbc.order.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitEnumDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitConfigParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitConfigQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitRuleQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SplitDimensionEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SplitStageEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.split.SplitConfigDomain;
import com.welvitor.zsmart.nros.sbc.order.server.service.SplitConfigService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 拆单配置业务接口实现
 */
@Service
public class SplitConfigServiceImpl implements SplitConfigService {

    @Autowired
    private SplitConfigDomain splitConfigDomain;

    /**
     * The overload with a query returns a PageInfo page, and the no-argument overload below
     * returns every rule as a plain list.
     */
    @Override
    public PageInfo<SplitRuleDTO> getSplitRule(SplitRuleQuery splitRuleQuery) {
        return splitConfigDomain.selectAllRule(splitRuleQuery);
    }

    @Override
    public List<SplitRuleDTO> getSplitRule() {
        return splitConfigDomain.selectAllRule();
    }

    @Override
    public List<SplitEnumDTO> getSplitStage() {
        // Each constant, in declaration order, becomes a SplitEnumDTO whose name is the display
        // text from getName() and whose value is the Java constant name from name(). Clients send
        // the value back, and the name is only for display.
        SplitStageEnum[] splitStageEnums = SplitStageEnum.values();
        List<SplitEnumDTO> splitEnumDTOList = new ArrayList<>();
        for (int i = 0; i < splitStageEnums.length; i++) {
            SplitStageEnum splitStageEnum = splitStageEnums[i];
            SplitEnumDTO splitEnumDTO = SplitEnumDTO.builder()
                     .name(splitStageEnum.getName())
                     .value(splitStageEnum.name()).build();

            splitEnumDTOList.add(splitEnumDTO);
        }
        return splitEnumDTOList;
    }

    @Override
    public List<SplitEnumDTO> getSplitDimension() {
        // Built the same way as the stage list. The value of each entry is exactly the string
        // getDimensionRules accepts.
        SplitDimensionEnum[] splitDimensionEnums = SplitDimensionEnum.values();
        List<SplitEnumDTO> splitEnumDTOList = new ArrayList<>();
        for (int i = 0; i < splitDimensionEnums.length; i++) {
            SplitDimensionEnum splitStageEnum = splitDimensionEnums[i];
            SplitEnumDTO splitEnumDTO = SplitEnumDTO.builder()
                     .name(splitStageEnum.getName())
                     .value(splitStageEnum.name()).build();

            splitEnumDTOList.add(splitEnumDTO);
        }
        return splitEnumDTOList;
    }

    @Override
    public Object addSplitRule(SplitRuleParam splitRuleParam) {
        return splitConfigDomain.addSplitRule(splitRuleParam);
    }

    @Override
    public SplitRuleDTO querySplitRule(String splitCode) {
        return splitConfigDomain.querySplitRuleByCode(splitCode);
    }

    @Override
    public Object updateSplitRule(SplitRuleParam splitRuleParam) {
        return splitConfigDomain.updateSplitRule(splitRuleParam);
    }

    @Override
    public Integer deleteSplitRule(String splitCode) {
        return splitConfigDomain.deleteSplitRule(splitCode);
    }

    @Override
    public Integer addSplitConfig(SplitConfigParam splitConfigParam) {
        return splitConfigDomain.addSplitConfig(splitConfigParam);
    }

    @Override
    public PageInfo<SplitConfigDTO> getSplitConfigList(SplitConfigQuery splitConfigQuery) {
        return splitConfigDomain.getSplitConfigList(splitConfigQuery);
    }

    @Override
    public SplitConfigDTO getSplitConfig(Long id) {
        return splitConfigDomain.getSplitConfig(id);
    }

    @Override
    public Integer updateSplitConfig(SplitConfigParam splitConfigParam) {
        return splitConfigDomain.updateSplitConfig(splitConfigParam);
    }

    @Override
    public Integer deleteSplitConfig(Long id) {
        return splitConfigDomain.deleteSplitConfig(id);
    }

    @Override
    public List<SplitEnumDTO> getDimensionRules(String dimension) {
        // Enum.valueOf needs the exact constant name, case included. An unknown name throws
        // IllegalArgumentException, null throws NullPointerException, and the rule list is
        // whatever that constant's getData() holds.
        return SplitDimensionEnum.valueOf(dimension).getData();
    }
}
