/*
 * Declares the MapStruct mapper for reverse-order batch data, with a bean-to-DO mapping and a
 * parameter-to-bean mapping reached through INSTANCE.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderBatchParam;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderBatchDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBatchBean;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ReverseOrderBatchConvertor {

    /**
     * Mappers.getMapper loads the class named after this interface with an Impl suffix, here
     * ReverseOrderBatchConvertorImpl.
     */
    ReverseOrderBatchConvertor INSTANCE = Mappers.getMapper(ReverseOrderBatchConvertor.class);


    ReverseOrderBatchDO beanToDo(ReverseOrderBatchBean reverseOrderBatchBean);


    ReverseOrderBatchBean paramToBean(ReverseOrderBatchParam reverseOrderBatchParam);
}
