/*
 * Declares the mapper contract for logistic ranges. On top of the single-object conversions
 * inherited from IConvertor, it adds list mappings from params to beans and from beans to freight
 * range data objects, plus a mapping from a rule bean to a range data object.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticRangeDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticRangeParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticRangeQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.FreightRangeDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.LogisticRangeBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.LogisticRuleBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/** convertor. */
@Mapper
public interface LogisticRangeConvertor
        extends IConvertor<
                LogisticRangeParam,
                LogisticRangeQuery,
                LogisticRangeDTO,
                LogisticRangeBean,
                FreightRangeDO> {

    /**
     * Mappers.getMapper loads LogisticRangeConvertorImpl from this package, so callers share this
     * one instance.
     */
    LogisticRangeConvertor INSTANCE = Mappers.getMapper(LogisticRangeConvertor.class);

    List<LogisticRangeBean> paramListToBO(List<LogisticRangeParam> params);

    List<FreightRangeDO> boListToDO(List<LogisticRangeBean> beans);

    FreightRangeDO ruleBOToDO(LogisticRuleBean beans);
}
