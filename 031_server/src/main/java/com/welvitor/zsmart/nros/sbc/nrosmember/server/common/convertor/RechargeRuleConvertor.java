/*
 * Declares the MapStruct mapper for recharge rules, typing IConvertor for rule params, queries,
 * DTOs, BOs and DOs, and adds a list conversion and a query-to-BO conversion.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RechargeRuleParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.RechargeRuleQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RechargeRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.RechargeRuleBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface RechargeRuleConvertor extends IConvertor<RechargeRuleParams, RechargeRuleQuery, RechargeRuleDTO, RechargeRuleBO, RechargeRuleDO> {

    RechargeRuleConvertor INSTANCE = Mappers.getMapper(RechargeRuleConvertor.class);

    /**
     * MapStruct implements this by applying the single DO-to-DTO mapping to each element in order.
     */
    List<RechargeRuleDTO> doListToDTO(List<RechargeRuleDO> list);

    /**
     * The generated code copies the properties whose names match between the query and the BO.
     */
    RechargeRuleBO queryToBO(RechargeRuleQuery rechargeRuleQuery);

}
