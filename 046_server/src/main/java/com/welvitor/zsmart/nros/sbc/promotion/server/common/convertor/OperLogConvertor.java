/*
 * Declares the operation-log BO-to-DO mapping; componentModel "spring" tells MapStruct to expose
 * the implementation as an injectable Spring bean.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.OperLogDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.log.model.OperLogBO;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface OperLogConvertor {

    /**
     * BO to DO
     * @param operLogBO
     * @return
     */
    OperLogDO boToDO(OperLogBO operLogBO);

}
