package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticRuleQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.FreightRuleDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.LogisticRuleBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * LogisticRuleConvertor.
 */
@Mapper
public interface LogisticRuleConvertor
        extends IConvertor<
                LogisticRuleParam, LogisticRuleQuery, LogisticRuleDTO, LogisticRuleBean, FreightRuleDO> {
    /**
     * MapStruct-generated singleton; use it instead of instantiating an implementation.
     */
    LogisticRuleConvertor INSTANCE = Mappers.getMapper(LogisticRuleConvertor.class);

    /**
     * Converts a list of data objects to DTOs.
     *
     * @param dataobjects dataobjects
     * @return List<LogisticRuleDTO>
     */
    List<LogisticRuleDTO> doListToDTO(List<FreightRuleDO> dataobjects);

    /**
     * Converts a list of params to beans.
     *
     * @param params params
     * @return List<LogisticRuleBean>
     */
    List<LogisticRuleBean> paramListToBO(List<LogisticRuleParam> params);

    /**
     * Converts a list of beans to data objects.
     *
     * @param beans beans
     * @return List<FreightRuleDO>
     */
    List<FreightRuleDO> boListToDO(List<LogisticRuleBean> beans);
}
