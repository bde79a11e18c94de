/*
 * Declares the MapStruct mapper for level change rules over params, BaseQuery, DTO, BO and DO
 * types. It adds doToParam for turning a stored rule back into add parameters. INSTANCE comes from
 * Mappers.getMapper, which loads the implementation class by its name.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.common.model.BaseQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.LevelChangeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.LevelChangeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.LevelChangeRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.LevelChangeRuleBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface LevelChangeRuleConvertor extends
        IConvertor<LevelChangeRuleAddParams, BaseQuery, LevelChangeRuleDTO, LevelChangeRuleBO, LevelChangeRuleDO> {

    LevelChangeRuleConvertor INSTANCE = Mappers.getMapper(LevelChangeRuleConvertor.class);

    LevelChangeRuleAddParams doToParam(LevelChangeRuleDO levelChangeRuleDO);
}
