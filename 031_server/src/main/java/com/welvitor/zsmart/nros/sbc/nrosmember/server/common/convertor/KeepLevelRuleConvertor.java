/*
 * Declares the MapStruct mapper for keep-level rules across add params, BaseQuery, DTO, BO and DO,
 * and adds a reverse mapping from a stored row back to add params.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.common.model.BaseQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.KeepLevelRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.KeepLevelRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.KeepLevelRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.KeepLevelRuleBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * With uses = AmountUtils, the mapping implementation calls AmountUtils methods wherever a
 * property's source and target types match one of them.
 */
@Mapper( uses = AmountUtils.class )
public interface KeepLevelRuleConvertor extends
    IConvertor<KeepLevelRuleAddParams, BaseQuery, KeepLevelRuleDTO, KeepLevelRuleBO, KeepLevelRuleDO> {

    KeepLevelRuleConvertor INSTANCE = Mappers.getMapper( KeepLevelRuleConvertor.class );

    KeepLevelRuleAddParams doToParam(KeepLevelRuleDO dataobject);

}
